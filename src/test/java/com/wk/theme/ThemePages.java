package com.wk.theme;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import testsupport.Screens;

import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/** Test helpers of the theme pages: hosting, waiting for the app server's answers, drawing. */
final class ThemePages {

    private ThemePages() {
    }

    static AppCompatActivity host(Fragment fragment) {
        return Screens.host(fragment);
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        Screens.waitFor(condition);
    }

    /** Lays out and draws root at 360 x 640 into /tmp/<name>.png, to look at. */
    static void draw(View root, String name) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 360, 640);
        Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("/tmp/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

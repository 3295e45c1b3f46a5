package com.quavafen.callmodule.ui.permission;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.quavafen.callmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PermissionTipsDialogTest {

    @Test
    public void showsTheHintItIsGivenAndTakesANewOne() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionTipsDialog dialog = new PermissionTipsDialog();
        Bundle args = new Bundle();
        args.putString("", "Allow <b>phone</b> access");
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "tips");
        ShadowLooper.idleMainLooper();
        TextView hint = dialog.requireView().findViewById(R.id.tv_permission_toast);
        assertEquals("Allow phone access", hint.getText().toString());

        View root = dialog.requireDialog().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("/tmp/w11-permission-tips.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        dialog.setToastText("Now <i>contacts</i>");
        assertEquals("Now contacts", hint.getText().toString());
    }
}

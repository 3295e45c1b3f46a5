package com.quavetix.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;

import testsupport.Screens;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import appserver.AppServer;
import appserver.WallpaperRoutes;

/** Test helpers of the wallpaper pages: the content server filled with made-up images, hosting, waiting, drawing. */
public final class WallpaperPages {

    private WallpaperPages() {
    }

    /** Starts the server with categories 7 ("风景", three pictures) and 8 ("动漫", one picture). */
    static AppServer serverWithWallpapers(File dir) throws Exception {
        AppServer server = AppServer.start(0);
        WallpaperRoutes.clear();
        WallpaperRoutes.addCategory(7, "风景");
        WallpaperRoutes.addCategory(8, "动漫");
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.MAGENTA};
        for (int i = 0; i < colors.length; i++) {
            WallpaperRoutes.addWallpaper(i < 3 ? 7 : 8, "壁纸" + (i + 1), 2, image(dir, "w" + i + ".png", colors[i]));
        }
        return server;
    }

    /** The same server with a category 9 ("视频") that holds one video, for the home tabs (1 videos, 2 pictures). */
    static AppServer serverWithWallpapersAndAVideo(File dir) throws Exception {
        AppServer server = serverWithWallpapers(dir);
        WallpaperRoutes.addCategory(9, "视频");
        WallpaperRoutes.addWallpaper(9, "视频1", 1, image(dir, "v.png", Color.YELLOW));
        return server;
    }

    /**
     * Hands the router its own interceptor service, which pages' plain navigation() goes through.
     */
    static void routerWithInterceptors() throws Exception {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().addRouteGroup(
                new com.alibaba.android.arouter.routes.ARouter$$Group$$arouter());
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        // ARouter starts once per JVM and keeps the first test's application to start pages from.
        java.lang.reflect.Field context = router.getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, org.robolectric.RuntimeEnvironment.getApplication());
        java.lang.reflect.Method afterInit = router.getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
    }

    public static File image(File dir, String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static AppCompatActivity host(Fragment fragment) {
        return Screens.host(fragment);
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        Screens.waitFor(condition);
    }

    /** Draws the window into /tmp/<name>.png, to look at, and answers the picture. */
    public static Bitmap draw(AppCompatActivity activity, String name) throws Exception {
        for (int i = 0; i < 15; i++) {
            // lets Glide's loads come in
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 360, 640);
        Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("/tmp/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return bitmap;
    }
}

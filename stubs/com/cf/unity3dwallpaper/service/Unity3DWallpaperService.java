// Stand-in for the Unity live-wallpaper SDK's wallpaper service (com.cf.unity3dwallpaper, on the Unity engine:
// native, not served). The engine would render the chosen 3D scene; this plain live wallpaper fills the screen
// with one colour instead.
package com.cf.unity3dwallpaper.service;

import android.graphics.Canvas;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

public class Unity3DWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new Engine() {
            @Override
            public void onSurfaceCreated(SurfaceHolder holder) {
                super.onSurfaceCreated(holder);
                Canvas canvas = holder.lockCanvas();
                if (canvas != null) {
                    canvas.drawColor(Color.rgb(0x1E, 0x1E, 0x2E));
                    holder.unlockCanvasAndPost(canvas);
                }
            }
        };
    }
}

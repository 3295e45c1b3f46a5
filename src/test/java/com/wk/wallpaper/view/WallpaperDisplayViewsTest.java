package com.wk.wallpaper.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.wk.wallpaper.R;
import com.wk.wallpaper.bean.WallPaperSourceBean;
import com.wk.wallpaper.realpage.details.view.VideoPlayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperDisplayViewsTest {

    private static WallPaperSourceBean.RecordsBean record(int type) {
        WallPaperSourceBean.RecordsBean record = new WallPaperSourceBean.RecordsBean();
        record.setType(type);
        record.setSourceUrl("file:///none/wallpaper");
        record.setSourceUrlSmall("file:///none/cover");
        return record;
    }

    @Test
    public void theDisplayShowsAPictureOrAVideoWithItsCoverUntilThePreviewIsAskedFor() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LazyWallpaperDisplayView picture = new LazyWallpaperDisplayView(activity);
        picture.setData(record(0));
        assertEquals(View.VISIBLE, picture.findViewById(R.id.wallpaper_image).getVisibility());
        assertEquals(View.GONE, picture.findViewById(R.id.video_layout).getVisibility());

        LazyWallpaperDisplayView video = new LazyWallpaperDisplayView(activity);
        activity.setContentView(video);
        video.setData(record(1));
        VideoPlayView player = new VideoPlayView(activity);
        video.attachVideoPlayView(player, 3);
        assertEquals(View.VISIBLE, video.findViewById(R.id.video_layout).getVisibility());
        assertSame(video.findViewById(R.id.player_container), player.getParent());
        assertEquals(View.VISIBLE, LazyWallpaperDisplayView.getBinding(video).loadingView.getVisibility());
        assertSame(player, video.getVideoPlayView());

        LazyWallpaperDisplayView.getBinding(video).previewImage.setVisibility(View.GONE);
        video.showPreview();
        assertEquals(View.VISIBLE, LazyWallpaperDisplayView.getBinding(video).previewImage.getVisibility());

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("/tmp/wk-wallpaper-display.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

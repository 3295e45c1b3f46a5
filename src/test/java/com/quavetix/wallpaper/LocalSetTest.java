package com.quavetix.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavetix.wallpaper.localwp.AlbumActivity;
import com.quavetix.wallpaper.localwp.LocalWallpaperActivity;
import com.syteza.server.ctseligib.a.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import testsupport.ProcessState;
import unnamed.LoginConstants;
import unnamed.SpHelper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocalSetTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void albumPictureIsUploadedThenSetAsWallpaper() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProcessState.useCurrentApplication();
        WallpaperPages.routerWithInterceptors();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File sea = WallpaperPages.image(dir.getRoot(), "sea.png", Color.BLUE);
        LocalWallpaperTest.Media.ROWS.add(new Object[]{1L, sea.getPath(), "sea.png", "Camera", 0L});
        Robolectric.buildContentProvider(LocalWallpaperTest.Media.class).create("media");
        try {
            setPicture(app);
        } finally {
            LocalWallpaperTest.Media.ROWS.clear();
        }
    }

    private void setPicture(Application app) throws Exception {
        // The album's picture, selected, goes on to /fake/localSet.
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class,
                new Intent(app, AlbumActivity.class).putExtra("albumType", 2)).setup().get();
        RecyclerView grid = album.findViewById(R.id.rv_album);
        WallpaperPages.waitFor(() -> grid.getAdapter().getItemCount() == 1);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        album.findViewById(R.id.iv_preview_select).performClick();
        album.findViewById(R.id.tv_upload).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LocalWallpaperActivity.class.getName(), next.getComponent().getClassName());

        LocalWallpaperActivity page = Robolectric.buildActivity(LocalWallpaperActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, page.findViewById(R.id.photo_view).getVisibility());
        WallpaperPages.draw(page, "wall-local-set");

        // The simulated upload takes 3 to 6 s, then the set button shows.
        page.findViewById(R.id.tv_upload).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(View.GONE, page.findViewById(R.id.tv_upload).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.preview_button).getVisibility());

        // A member passes the ad gate (the ad SDK has no ad for anyone else): the picture becomes the wallpaper.
        SpHelper.putBoolean(LoginConstants.KEY_IS_VIP, true);
        page.findViewById(R.id.preview_button).performClick();
        WallpaperManager manager = WallpaperManager.getInstance(page);
        WallpaperPages.waitFor(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        assertEquals(Color.BLUE, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(5, 5));
        WallpaperPages.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("设置完啦！", ((TextView) done.findViewById(com.wk.wallpaper.R.id.wall_ad_ask_title)).getText().toString());
        assertTrue(SpHelper.getBoolean("USER_HAD_SET_WALLPAPER_ONCE"));
        WallpaperPages.draw(page, "wall-local-set-done");
    }

    @Test
    public void withoutARecordTheScreenCloses() {
        LocalWallpaperActivity page = Robolectric.buildActivity(LocalWallpaperActivity.class).setup().get();
        assertTrue(page.isFinishing());
    }
}

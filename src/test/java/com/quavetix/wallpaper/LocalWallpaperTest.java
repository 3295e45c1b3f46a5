package com.quavetix.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavetix.wallpaper.localwp.AlbumActivity;
import com.syteza.server.ctseligib.a.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import appserver.AppServer;
import unnamed.LiveDataBus;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocalWallpaperTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** The device's pictures: two in "Camera". */
    public static class Media extends ContentProvider {
        static final List<Object[]> ROWS = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.toString().contains("images")) {
                for (Object[] row : ROWS) cursor.addRow(row);
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void localTabOpensThePictureAlbumWhoseFilePickPostsThePath() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WallpaperPages.routerWithInterceptors();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File sea = WallpaperPages.image(dir.getRoot(), "sea.png", Color.BLUE);
        Media.ROWS.add(new Object[]{1L, sea.getPath(), "sea.png", "Camera", 0L});
        Media.ROWS.add(new Object[]{2L, WallpaperPages.image(dir.getRoot(), "sun.png", Color.YELLOW).getPath(), "sun.png", "Camera", 0L});
        Robolectric.buildContentProvider(Media.class).create("media");
        // Each file plays as a 1 s clip in the video view's player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        AppServer server = WallpaperPages.serverWithWallpapers(dir.getRoot());
        try {
            AppCompatActivity tab = WallpaperPages.host((Fragment) ARouter.getInstance().build("/fake/homeFragment").navigation());
            WallpaperPages.draw(tab, "wall-local-tab");
            tab.findViewById(R.id.btn_album_type_two).performClick();
            Intent album = shadowOf(app).getNextStartedActivity();
            assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());

            // File-pick mode: the picked picture's path goes out on the "filePath" bus and the album closes.
            album.putExtra("selectFile", true);
            AlbumActivity page = Robolectric.buildActivity(AlbumActivity.class, album).setup().get();
            RecyclerView grid = page.findViewById(R.id.rv_album);
            WallpaperPages.waitFor(() -> grid.getAdapter().getItemCount() == 2);
            assertEquals("全部", ((TextView) page.findViewById(R.id.tv_album_name)).getText().toString());
            WallpaperPages.draw(page, "wall-album");

            grid.findViewHolderForAdapterPosition(0).itemView.performClick();
            assertEquals(View.VISIBLE, page.findViewById(R.id.cl_preview).getVisibility());
            page.findViewById(R.id.iv_preview_select).performClick();
            WallpaperPages.draw(page, "wall-album-preview");

            List<String> paths = new ArrayList<>();
            LiveDataBus.observeString("filePath", tab, paths::add);
            page.findViewById(R.id.tv_upload).performClick();
            assertEquals(List.of(sea.getPath()), paths);
            assertTrue(page.isFinishing());
        } finally {
            server.stop();
        }
    }
}

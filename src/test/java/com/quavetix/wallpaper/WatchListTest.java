package com.quavetix.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavetix.wallpaper.mine.FakeMineWallpaperWatchActivity;
import com.wk.wallpaper.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import appserver.AppServer;
import appserver.WallpaperRoutes;
import testsupport.ProcessState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchListTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void minesLikesOpenTheGridOfTheWatchedAndLikedWallpapersLatestFirst() throws Exception {
        AppServer server = WallpaperPages.serverWithWallpapers(dir.getRoot());
        WallpaperRoutes.markWatched("2");
        WallpaperRoutes.markWatched("4");
        ProcessState.useCurrentApplication();
        try {
            AppCompatActivity mine = WallpaperPages.host((Fragment) ARouter.getInstance().build("/fake/FakeMineFrg").navigation());
            mine.findViewById(com.syteza.server.ctseligib.a.R.id.btn_like).performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(FakeMineWallpaperWatchActivity.class.getName(), next.getComponent().getClassName());

            AppCompatActivity page = Robolectric.buildActivity(FakeMineWallpaperWatchActivity.class, next).setup().get();
            RecyclerView grid = page.findViewById(R.id.recycler_view);
            WallpaperPages.waitFor(() -> grid.getAdapter().getItemCount() == 2 && grid.getChildCount() == 2);
            assertEquals("壁纸4", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
            assertEquals("壁纸2", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
            WallpaperPages.draw(page, "wall-watch-list");
        } finally {
            server.stop();
        }
    }
}

package com.quavetix.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavafen.wallpaper.home.FakeDailyRecommendActivity;
import com.syteza.server.ctseligib.a.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DailyPicksTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void dailyPicksRouteShowsEveryWallpaperInAThreeColumnGrid() throws Exception {
        AppServer server = WallpaperPages.serverWithWallpapers(dir.getRoot());
        try {
            // greenChannel: the interceptor service is not started on main yet.
            ARouter.getInstance().build("/fake/chosenNewDetail").greenChannel().navigation(RuntimeEnvironment.getApplication());
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(FakeDailyRecommendActivity.class.getName(), started.getComponent().getClassName());

            AppCompatActivity page = Robolectric.buildActivity(FakeDailyRecommendActivity.class, started).setup().get();
            RecyclerView grid = page.findViewById(R.id.rv_content);
            WallpaperPages.waitFor(() -> grid.getAdapter().getItemCount() == 4);
            WallpaperPages.draw(page, "wall-daily");
        } finally {
            server.stop();
        }
    }
}

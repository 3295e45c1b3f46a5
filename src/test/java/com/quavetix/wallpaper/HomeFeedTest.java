package com.quavetix.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetix.wallpaper.home.FakeHomeFragment;
import com.quavetix.wallpaper.home.HomeInnerFrg;
import com.syteza.server.ctseligib.a.R;
import com.wk.wallpaper.bean.WallPaperSourceBean;
import com.wk.wallpaper.databinding.FragmentLazyHomeInnerBinding;
import com.wk.wallpaper.realpage.middlepage.adapter.MiddlePaperAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import appserver.AppServer;
import testsupport.ProcessState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeFeedTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void homeShowsTheDynamicTabsFeedThenTheStaticTabsCategoriesAndRotatesSearchKeywords() throws Exception {
        AppServer server = WallpaperPages.serverWithWallpapersAndAVideo(dir.getRoot());
        ProcessState.useCurrentApplication();
        try {
            FakeHomeFragment home = new FakeHomeFragment();
            AppCompatActivity host = WallpaperPages.host(home);
            WallpaperPages.waitFor(() -> home.getChildFragmentManager().getFragments().size() == 2);
            HomeInnerFrg dynamic = (HomeInnerFrg) home.getChildFragmentManager().getFragments().get(0);
            HomeInnerFrg statics = (HomeInnerFrg) home.getChildFragmentManager().getFragments().get(1);

            // the dynamic tab: its one category with a video, whose feed holds the video and an ad slot with no ad
            WallpaperPages.waitFor(() -> labelCount(dynamic) == 1 && feed(dynamic) != null && feed(dynamic).getItems().size() == 2);
            assertEquals("视频", label(dynamic, 0));
            assertEquals("视频1", ((WallPaperSourceBean.RecordsBean) feed(dynamic).getItems().get(0).getData()).getTitle());
            assertEquals(3, feed(dynamic).getItems().get(1).getViewType());
            // lets the ad slot's delayed load answer (no ad) before the picture
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertEquals(View.VISIBLE, host.findViewById(R.id.indicator_dynamic).getVisibility());
            // the search box shows the server's keywords (its category names), one at a time
            WallpaperPages.waitFor(() -> "风景".equals(((TextView) host.findViewById(R.id.tv_search_text)).getText().toString()));
            WallpaperPages.draw(host, "wall-home-feed");

            host.findViewById(R.id.ll_tab_static).performClick();
            WallpaperPages.waitFor(() -> labelCount(statics) == 2 && feed(statics) != null && feed(statics).getItems().size() == 4);
            assertEquals(View.VISIBLE, host.findViewById(R.id.indicator_static).getVisibility());
            assertEquals(View.GONE, host.findViewById(R.id.indicator_dynamic).getVisibility());
            assertEquals("风景", label(statics, 0));
            assertEquals("动漫", label(statics, 1));
            WallpaperPages.draw(host, "wall-home-feed-static");
        } finally {
            server.stop();
        }
    }

    private static int labelCount(HomeInnerFrg tab) {
        RecyclerView labels = ((FragmentLazyHomeInnerBinding) tab.getBinding()).rvLabel;
        return labels.getAdapter() == null ? 0 : labels.getChildCount();
    }

    private static String label(HomeInnerFrg tab, int index) {
        RecyclerView labels = ((FragmentLazyHomeInnerBinding) tab.getBinding()).rvLabel;
        return ((TextView) labels.getChildAt(index).findViewById(com.wk.wallpaper.R.id.tv_label_name)).getText().toString();
    }

    private static MiddlePaperAdapter feed(HomeInnerFrg tab) {
        RecyclerView grid = ((FragmentLazyHomeInnerBinding) tab.getBinding()).viewPager.findViewById(R.id.rv_grid_paper_list);
        return grid == null ? null : (MiddlePaperAdapter) grid.getAdapter();
    }
}

package com.quavetix.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavetix.wallpaper.chosen.FakeChosenDetailActivity;
import com.syteza.server.ctseligib.a.R;
import com.wk.wallpaper.realpage.details.WallpaperDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import appserver.AppServer;
import testsupport.ProcessState;
import unnamed.LoginConstants;
import unnamed.SpHelper;
import unnamed.WallpaperListHolder;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollectionsTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void collectionsListOpensTheCollectionsGridWhoseTapOpensTheWallpaperPager() throws Exception {
        AppServer server = WallpaperPages.serverWithWallpapers(dir.getRoot());
        ProcessState.useCurrentApplication();
        try {
            Fragment page = (Fragment) ARouter.getInstance().build("/fake/chosenFragment").navigation();
            AppCompatActivity host = WallpaperPages.host(page);
            RecyclerView list = host.findViewById(R.id.list);
            WallpaperPages.waitFor(() -> list.getAdapter().getItemCount() == 2);
            WallpaperPages.draw(host, "wall-chosen");

            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(FakeChosenDetailActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(7, next.getIntExtra("categoryId", -1));

            AppCompatActivity detail = Robolectric.buildActivity(FakeChosenDetailActivity.class, next).setup().get();
            RecyclerView grid = detail.findViewById(R.id.rv_content);
            WallpaperPages.waitFor(() -> grid.getAdapter().getItemCount() == 3);
            WallpaperPages.draw(detail, "wall-chosen-detail");
            grid.findViewHolderForAdapterPosition(1).itemView.performClick();
            assertEquals("壁纸2", WallpaperListHolder.getRecords().get(1).getTitle());

            // the pager opens on the tapped wallpaper; the next page shows the next record, which a VIP sets
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            AppCompatActivity wallpaper = Robolectric.buildActivity(WallpaperDetailActivity.class, next).setup().get();
            ViewPager2 pager = wallpaper.findViewById(R.id.view_pager);
            WallpaperPages.waitFor(() -> pager.getCurrentItem() == 1 && page(pager, 1) != null);
            assertEquals("壁纸2", ((TextView) page(pager, 1).findViewById(R.id.wallpaper_title)).getText().toString());
            pager.setCurrentItem(2, false);
            WallpaperPages.waitFor(() -> page(pager, 2) != null);
            assertEquals("壁纸3", ((TextView) page(pager, 2).findViewById(R.id.wallpaper_title)).getText().toString());
            SpHelper.putBoolean(LoginConstants.KEY_IS_VIP, true);
            page(pager, 2).findViewById(R.id.wallpaper_set).performClick();
            WallpaperManager manager = WallpaperManager.getInstance(wallpaper);
            WallpaperPages.waitFor(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
            assertEquals(Color.BLUE, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(5, 5));
            ImageView cover = page(pager, 2).findViewById(R.id.cover_image);
            WallpaperPages.waitFor(() -> cover.getDrawable() instanceof TransitionDrawable); // the picture came
            WallpaperPages.draw(wallpaper, "wall-detail-pager"); // its cross-fade starts as it is first drawn
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(Color.BLUE, WallpaperPages.draw(wallpaper, "wall-detail-pager").getPixel(180, 200));
        } finally {
            server.stop();
        }
    }

    private static View page(ViewPager2 pager, int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}

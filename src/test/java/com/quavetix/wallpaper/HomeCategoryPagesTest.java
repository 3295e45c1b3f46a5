package com.quavetix.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quavetix.wallpaper.home.FakeHomeSecInnerFragment;
import com.wk.wallpaper.R;
import com.wk.wallpaper.bean.WallPaperSourceBean;
import com.wk.wallpaper.realpage.home.LazyHomeInnerFrg;
import com.wk.wallpaper.realpage.middlepage.adapter.MiddlePaperAdapter;
import com.wk.wallpaper.realpage.middlepage.data.AdapterData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import appserver.AppServer;
import appserver.WallpaperRoutes;
import testsupport.ProcessState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeCategoryPagesTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void staticTabListsItsCategoriesAndTheFirstCategorysWallpapersWithAnAdSlotThatGetsNoAd() throws Exception {
        AppServer server = WallpaperPages.serverWithWallpapersAndAVideo(dir.getRoot());
        ProcessState.useCurrentApplication();
        try {
            AppCompatActivity host = WallpaperPages.host(LazyHomeInnerFrg.Companion.newInstance(2, 0));
            RecyclerView labels = host.findViewById(R.id.rv_label);
            // the static tab (2) has the categories with pictures, not the one with only a video
            WallpaperPages.waitFor(() -> labels.getAdapter().getItemCount() == 2 && labels.getChildCount() == 2);
            assertEquals("风景", ((TextView) labels.getChildAt(0).findViewById(R.id.tv_label_name)).getText().toString());
            assertEquals("动漫", ((TextView) labels.getChildAt(1).findViewById(R.id.tv_label_name)).getText().toString());

            WallpaperPages.waitFor(() -> feed(host) != null && feed(host).getItems().size() == 4);
            MiddlePaperAdapter feed = feed(host);
            for (int i = 0; i < 3; i++) {
                assertEquals(2, feed.getItems().get(i).getViewType());
                assertEquals("壁纸" + (i + 1), ((WallPaperSourceBean.RecordsBean) feed.getItems().get(i).getData()).getTitle());
            }
            // the batch ends with a native-ad slot; the ad SDK answers no ad, so the cell shows its fallback
            assertEquals(3, feed.getItems().get(3).getViewType());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            RecyclerView grid = host.findViewById(com.syteza.server.ctseligib.a.R.id.rv_grid_paper_list);
            View adCell = grid.findViewHolderForAdapterPosition(3).itemView;
            assertEquals(View.VISIBLE, adCell.findViewById(R.id.layout_fallback).getVisibility());
            assertEquals(View.INVISIBLE, adCell.findViewById(R.id.layout_ad_area).getVisibility());
            WallpaperPages.draw(host, "wall-home-category");
        } finally {
            server.stop();
        }
    }

    @Test
    public void aCategoryFeedLoadsMoreUntilTheServerHasNoneAndPlacesAdSlotsByPage() throws Exception {
        AppServer server = AppServer.start(0);
        WallpaperRoutes.clear();
        WallpaperRoutes.addCategory(5, "海");
        File picture = WallpaperPages.image(dir.getRoot(), "sea.png", Color.CYAN);
        for (int i = 1; i <= 20; i++) {
            WallpaperRoutes.addWallpaper(5, "海" + i, 2, picture);
        }
        ProcessState.useCurrentApplication();
        try {
            AppCompatActivity host = WallpaperPages.host(LazyHomeInnerFrg.Companion.newInstance(2, 0));
            // the first page asks for 17, the load-more that its binding starts for the next 21 (3 left), then none
            WallpaperPages.waitFor(() -> feed(host) != null && feed(host).getItems().size() == 24);
            List<String> cells = new ArrayList<>();
            for (AdapterData<?> item : feed(host).getItems()) {
                cells.add(item.getViewType() == 3 ? "ad" : ((WallPaperSourceBean.RecordsBean) item.getData()).getTitle());
            }
            // first page: slots before its 4th and 11th wallpapers and after its last; a later page: one after its last
            assertEquals(Arrays.asList("海1", "海2", "海3", "ad", "海4", "海5", "海6", "海7", "海8", "海9", "海10", "ad",
                    "海11", "海12", "海13", "海14", "海15", "海16", "海17", "ad", "海18", "海19", "海20", "ad"), cells);
        } finally {
            server.stop();
        }
    }

    @Test
    public void aTabWithOneCategoryOpensOnItThoughTheSecondIsPicked() throws Exception {
        AppServer server = AppServer.start(0);
        WallpaperRoutes.clear();
        WallpaperRoutes.addCategory(5, "海");
        WallpaperRoutes.addWallpaper(5, "海1", 2, WallpaperPages.image(dir.getRoot(), "sea.png", Color.CYAN));
        ProcessState.useCurrentApplication();
        try {
            // 1 is newInstance's default pick, the second category; the server has only one
            AppCompatActivity host = WallpaperPages.host(LazyHomeInnerFrg.Companion.newInstance(2, 1));
            RecyclerView labels = host.findViewById(R.id.rv_label);
            WallpaperPages.waitFor(() -> labels.getAdapter().getItemCount() == 1 && feed(host) != null && feed(host).getItems().size() == 2);
            assertEquals("海1", ((WallPaperSourceBean.RecordsBean) feed(host).getItems().get(0).getData()).getTitle());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aFeedWhoseLoadMoreFailedLoadsMoreWhenScrolled() throws Exception {
        AppServer server = AppServer.start(0);
        String picture = WallpaperPages.image(dir.getRoot(), "sea.png", Color.CYAN).getAbsolutePath();
        AtomicInteger loadMores = new AtomicInteger();
        // the first page has 17 wallpapers; the first load-more fails (404), the next gets 3 more, then none
        server.route("/wallpaper/list", (path, query, body) -> query.contains("offset=0&") ? sea(picture, 1, 17)
                : loadMores.incrementAndGet() == 1 ? null : loadMores.get() == 2 ? sea(picture, 18, 20) : sea(picture, 1, 0));
        ProcessState.useCurrentApplication();
        try {
            FakeHomeSecInnerFragment page = FakeHomeSecInnerFragment.Companion.newInstance(5, 2, 0, "海");
            AppCompatActivity host = WallpaperPages.host(page);
            // the load-more that the first page's binding starts fails, and the feed says so
            WallpaperPages.waitFor(() -> loadMores.get() == 1 && page.getBinding().emptyView.getVisibility() == View.VISIBLE);
            page.getBinding().rvGridPaperList.scrollBy(0, 5000);
            WallpaperPages.waitFor(() -> feed(host).getItems().size() == 24);
            assertEquals("海20", ((WallPaperSourceBean.RecordsBean) feed(host).getItems().get(22).getData()).getTitle());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aCategoryFeedWhoseAnswerIsNotJsonShowsItsEmptyView() throws Exception {
        AppServer server = AppServer.start(0);
        server.route("/wallpaper/list", (path, query, body) -> "<html>busy</html>");
        ProcessState.useCurrentApplication();
        try {
            FakeHomeSecInnerFragment page = FakeHomeSecInnerFragment.Companion.newInstance(5, 2, 0, "海");
            WallpaperPages.host(page);
            WallpaperPages.waitFor(() -> page.getBinding().emptyView.getVisibility() == View.VISIBLE);
        } finally {
            server.stop();
        }
    }

    /** A list answer with the wallpapers 海[from] to 海[to], all the same picture. */
    private static String sea(String picture, int from, int to) {
        JSONArray records = new JSONArray();
        for (int i = from; i <= to; i++) {
            records.add(new JSONObject().fluentPut("id", String.valueOf(i)).fluentPut("title", "海" + i).fluentPut("type", 2)
                    .fluentPut("sourceUrlSmall", picture));
        }
        return new JSONObject().fluentPut("records", records).toJSONString();
    }

    private static MiddlePaperAdapter feed(AppCompatActivity host) {
        RecyclerView grid = host.findViewById(com.syteza.server.ctseligib.a.R.id.rv_grid_paper_list);
        return grid == null ? null : (MiddlePaperAdapter) grid.getAdapter();
    }
}

package com.quavetix.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wk.wallpaper.R;
import com.wk.wallpaper.bean.WallPaperSourceBean;
import com.wk.wallpaper.realpage.details.control.WallpaperController;
import com.wk.wallpaper.realpage.details.control.impl.LazyControlImpl;
import com.wk.wallpaper.realpage.details.view.VideoPlayView;
import com.wk.wallpaper.realpage.details.view.real.LazyDynamicWallpaperView;
import com.wk.wallpaper.realpage.details.view.real.LazyStaticWallpaperView;
import com.wk.wallpaper.realpage.details.vm.WallpaperViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import appserver.AppServer;
import testsupport.ProcessState;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import testsupport.Screens;
import unnamed.LoginConstants;
import unnamed.SpHelper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailPagesTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private AppServer server;
    private AppCompatActivity activity;
    private WallPaperSourceBean.RecordsBean record;
    private LazyStaticWallpaperView page;

    /** The server holds three pictures of category 7 (the first red); the view model loads them and the first one's page shows. */
    @Before
    public void showFirstPicture() throws Exception {
        ProcessState.useCurrentApplication();
        server = WallpaperPages.serverWithWallpapers(dir.getRoot());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        List<WallPaperSourceBean.RecordsBean> loaded = new ArrayList<>();
        new WallpaperViewModel(activity, 0).fetchRecords("7", 360, 640, 1, 0, "风景", loaded::addAll);
        Screens.waitFor(() -> loaded.size() == 3);
        record = loaded.get(0);
        assertEquals("风景", record.getCategoryName());

        page = new LazyStaticWallpaperView(activity);
        activity.setContentView(page);
        page.bindData(record, 0, "");
        settle(); // the page's first favourite-state request is answered
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void pageFavouritesThePictureAndAVipSetsItAsWallpaper() throws Exception {
        assertEquals("壁纸1", ((TextView) page.findViewById(R.id.wallpaper_title)).getText().toString());
        assertEquals("Favourite", favouriteButton().getText().toString());

        favouriteButton().performClick();
        Screens.waitFor(() -> favouriteButton().getText().toString().equals("Favourited"));
        // the controller asks the server again, through BooleanResponseCallback
        List<Boolean> states = new ArrayList<>();
        new WallpaperController(activity).fetchWallpaperStatus(record, false, states::add);
        Screens.waitFor(() -> !states.isEmpty());
        assertEquals(List.of(true), states);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the picture's cross-fade
        WallpaperPages.draw(activity, "wall-detail-static");

        SpHelper.putBoolean(LoginConstants.KEY_IS_VIP, true);
        page.findViewById(R.id.wallpaper_set).performClick();
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        Screens.waitFor(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        assertEquals(Color.RED, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(5, 5));
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutVipTheAdGateHasNoAdAndTheWallpaperStays() throws Exception {
        page.findViewById(R.id.wallpaper_set).performClick();
        Screens.waitFor(() -> "Setting failed".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(View.GONE, page.findViewById(R.id.wallpaper_loading).getVisibility());
    }

    /** The page's record played as a video through the pager's control: its cover and loading go as the video renders. */
    @Test
    public void videoPageFollowsThePlayer() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(1000, 0);
            info.scheduleInfoAtOffset(0, IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            info.scheduleInfoAtOffset(100, IMediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
            return info;
        });
        record.setType(1);
        LazyDynamicWallpaperView video = new LazyDynamicWallpaperView(activity);
        activity.setContentView(video);
        video.bindData(record, 0, "");
        video.attachVideo(new VideoPlayView(activity), 0);
        new LazyControlImpl(activity).onWallpaperShown(video, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertEquals(View.GONE, video.findViewById(R.id.cover_image).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.wallpaper_loading).getVisibility());
    }

    private TextView favouriteButton() {
        return page.findViewById(R.id.wallpaper_favorite);
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}

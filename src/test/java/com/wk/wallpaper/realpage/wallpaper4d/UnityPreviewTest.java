package com.wk.wallpaper.realpage.wallpaper4d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cf.unity3dwallpaper.service.Unity3DWallpaperService;
import com.quavafen.template.StringDecoder;
import com.quavetix.wallpaper.WallpaperPages;
import com.wk.wallpaper.R;
import com.wk.wallpaper.realpage.dialog.VipOrAdBottomDialog;
import com.wk.wallpaper.realpage.wallpaper4d.activity.UnityPreviewActivity;
import com.wk.wallpaper.realpage.wallpaper4d.view.BaseUnityContentView;
import com.wk.wallpaper.view.LoadingDialog;
import com.wk.wallpapersdk.activity.LiveWallpaperSettingDelegateActivity;
import com.xm.interaction.model.Wp3DItemData;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

import testsupport.ProcessState;
import testsupport.Screens;
import unnamed.LiveDataBus;
import unnamed.LoginConstants;
import unnamed.SpHelper;
import unnamed.Wp3DDataManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UnityPreviewTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** The open page, destroyed after each test so that its bus observer goes (the bus outlives the test). */
    private ActivityController<UnityPreviewActivity> controller;

    @After
    public void close() {
        if (controller != null) {
            controller.destroy();
        }
    }

    private UnityPreviewActivity open() throws Exception {
        File root = dir.getRoot();
        Wp3DDataManager.setList(Arrays.asList(
                scene("Bubbles", WallpaperPages.image(root, "b.png", Color.GREEN)),
                scene("Cubes", WallpaperPages.image(root, "c.png", Color.YELLOW))));
        ProcessState.useCurrentApplication();
        ARouter.getInstance().build("/wallpaper/unityPreview").withInt("style", 11).withInt("startPosition", 0)
                .navigation(RuntimeEnvironment.getApplication());
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UnityPreviewActivity.class.getName(), start.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        controller = Robolectric.buildActivity(UnityPreviewActivity.class, start).setup();
        UnityPreviewActivity page = controller.get();
        RecyclerView pages = page.findViewById(R.id.recycler_view);
        Screens.waitFor(() -> pages.getChildCount() > 0);
        return page;
    }

    private static Wp3DItemData scene(String name, File preview) {
        Wp3DItemData item = new Wp3DItemData();
        item.setTitle(name);
        item.setScene_name(name);
        item.setUnity_config("{\"speed\":1}");
        item.setPreview_img(preview.getAbsolutePath());
        return item;
    }

    @Test
    public void previewTakesTheAlbumsBackgroundAndRefusesToSetForANonVipWithoutAd() throws Exception {
        UnityPreviewActivity page = open();
        BaseUnityContentView scene = page.findViewById(R.id.unity_content_view);

        // the album posts the picked picture's path on the bus; the page has it cropped, then shows it
        File album = new File(Environment.getExternalStorageDirectory(), "DCIM");
        album.mkdirs();
        LiveDataBus.post(StringDecoder.decode(""), WallpaperPages.image(album, "mine.png", Color.RED).getAbsolutePath());
        Screens.waitFor(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        Intent crop = shadowOf(page).getNextStartedActivityForResult().intent;
        shadowOf(page).receiveResult(crop, Activity.RESULT_OK, null);
        assertTrue(scene.getUnityConfig(), scene.getUnityConfig().contains("\"background\""));
        assertTrue(scene.getUnityConfig().contains("\"speed\":1"));
        WallpaperPages.draw(page, "wall-unity-preview");

        page.findViewById(R.id.ll_setting).performClick();
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate instanceof VipOrAdBottomDialog);
        gate.findViewById(R.id.wall_vip_ad_watch).performClick();
        Screens.waitFor(() -> true);
        assertNull(shadowOf(page).getNextStartedActivityForResult());
        // the ad stand-in answers no ad, so the loading dialog shown while it was asked for goes again
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        Screens.waitFor(() -> !loading.isShowing());
    }

    @Test
    public void aVipSetsTheSceneThroughTheLiveWallpaperPreview() throws Exception {
        UnityPreviewActivity page = open();
        SpHelper.putBoolean(LoginConstants.KEY_IS_VIP, true);
        page.findViewById(R.id.ll_setting).performClick();
        Intent set = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(LiveWallpaperSettingDelegateActivity.class.getName(), set.getComponent().getClassName());
        assertEquals(Unity3DWallpaperService.class.getName(), set.getStringExtra(StringDecoder.decode("")));
    }
}

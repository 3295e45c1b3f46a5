package com.quavetix.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syteza.server.ctseligib.a.R;
import com.wk.wallpaper.utils.MMVK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ActivityHelper;
import unnamed.LoginConstants;
import unnamed.SpHelper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineTest {

    @Test
    public void minePageShowsLoginAndUnpaidStateSwitchesSoundAndRestoresTheSystemWallpaper() throws Exception {
        AppCompatActivity host = WallpaperPages.host((Fragment) ARouter.getInstance().build("/fake/FakeMineFrg").navigation());
        TextView name = host.findViewById(R.id.tv_nickname);
        assertEquals("立即登录", name.getText().toString());
        // Sign-in can't be had: asking to log in leaves the page logged out.
        host.findViewById(R.id.btn_login).performClick();
        assertEquals("立即登录", name.getText().toString());

        // A signed-in user without a membership is told so and still offered it.
        SpHelper.putString(LoginConstants.KEY_USER_INFO, "{\"nickname\":\"小明\"}");
        host.getSupportFragmentManager().getFragments().get(0).onResume();
        WallpaperPages.waitFor(() -> name.getText().toString().equals("小明"));
        assertEquals("暂未开通会员", ((TextView) host.findViewById(R.id.tv_user_desc)).getText().toString());
        assertEquals(View.VISIBLE, host.findViewById(R.id.btn_vip).getVisibility());
        WallpaperPages.draw(host, "wall-mine");

        SwitchCompat sound = host.findViewById(R.id.switch_wallpaper_sound);
        assertTrue(sound.isChecked());
        sound.performClick();
        assertTrue(ActivityHelper.isMute(host));

        host.findViewById(R.id.btn_restore_wallpaper).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.wk.wallpaper.R.id.wall_dialog_second).performClick();
        WallpaperPages.waitFor(() -> MMVK.INSTANCE.getBoolean("WALLPAPER_RESTORE_DEFAULT"));
        assertFalse(dialog.isShowing());
    }
}

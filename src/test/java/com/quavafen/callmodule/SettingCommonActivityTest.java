package com.quavafen.callmodule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.quavafen.callmodule.ui.activity.SettingCommonActivity;
import com.quavafen.callmodule.ui.view.SettingItemSwitchView;
import com.quavafen.callmodule.util.CallSettings;
import com.xiang.yun.privacyAgreement.PrivacyAgreementDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingCommonActivityTest {

    @Test
    public void turningCallShowOffAsksFirstAndPushAndLogoutAreHandedOn() throws Exception {
        SettingCommonActivity activity = Robolectric.buildActivity(SettingCommonActivity.class).setup().get();
        CallTestSupport.savePng(activity, "settings");
        SettingItemSwitchView callShow = activity.findViewById(R.id.item_call_show);
        assertTrue(callShow.isChecked());

        callShow.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("the confirmation is shown", dialog.isShowing());
        assertTrue("nothing changes before the user confirms", CallSettings.isCallShowEnabled());
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertFalse(CallSettings.isCallShowEnabled());
        assertFalse(dialog.isShowing());

        activity.findViewById(R.id.item_call_push).performClick();
        assertFalse(CallSettings.isCallPushEnabled());

        activity.findViewById(R.id.item_logout_account).performClick();
        assertTrue("the log-out asks to withdraw consent", ShadowDialog.getLatestDialog() instanceof PrivacyAgreementDialog);
    }

    @Test
    public void cancellingTheConfirmationKeepsCallShowOn() {
        SettingCommonActivity activity = Robolectric.buildActivity(SettingCommonActivity.class).setup().get();
        View callShow = activity.findViewById(R.id.item_call_show);
        callShow.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();

        assertTrue(CallSettings.isCallShowEnabled());
    }
}

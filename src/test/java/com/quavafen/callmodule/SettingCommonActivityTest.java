package com.quavafen.callmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.role.RoleManager;
import android.content.Intent;
import android.telecom.TelecomManager;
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

import testsupport.Screens;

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
        assertTrue("the switch shows call show on again", ((SettingItemSwitchView) callShow).isChecked());
    }

    @Test
    public void turningCallShowOnWaitsForThePhoneAppRole() throws Exception {
        CallSettings.setCallShowEnabled(false);
        SettingCommonActivity activity = Robolectric.buildActivity(SettingCommonActivity.class).setup().get();
        activity.findViewById(R.id.item_call_show).performClick();
        Intent[] request = new Intent[1];
        Screens.waitFor(() -> (request[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals("the phone-app role is asked", RoleManager.ACTION_REQUEST_ROLE, request[0].getAction());
        assertTrue("asked for a result, or the system screen closes at once",
                shadowOf(activity).getNextStartedActivityForResult().requestCode >= 0);
        assertFalse("call show stays off while the app lacks the role", CallSettings.isCallShowEnabled());

        SettingCommonActivity again = Robolectric.buildActivity(SettingCommonActivity.class).setup().get();
        shadowOf(again.getSystemService(TelecomManager.class)).setDefaultDialerPackage(again.getPackageName());
        again.findViewById(R.id.item_call_show).performClick();
        Screens.waitFor(CallSettings::isCallShowEnabled);
    }
}

package com.pelmetor.degen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UndoActivityTest {

    @Test
    public void refusingClosesTheAppAndKeepsNoConsent() {
        Application app = RuntimeEnvironment.getApplication();
        UndoActivity activity = Robolectric.buildActivity(UndoActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.wp.host.R.id.disagree).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(app.getSharedPreferences("sp_data", 0).getBoolean("agree", false));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

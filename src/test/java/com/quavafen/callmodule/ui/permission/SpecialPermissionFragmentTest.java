package com.quavafen.callmodule.ui.permission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class SpecialPermissionFragmentTest {

    @Test
    public void opensTheSettingPageAndHandsOnItsResult() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> results = new ArrayList<>();
        SpecialPermissionFragment.Companion.newInstance(activity.getSupportFragmentManager(), true, (code, result, data) -> {
            results.add(code + ":" + result);
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(SpecialPermissionFragment.REQUEST_CODE + ":" + Activity.RESULT_OK), results);
    }
}

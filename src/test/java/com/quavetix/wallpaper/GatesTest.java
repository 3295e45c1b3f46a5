package com.quavetix.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import testsupport.ProcessState;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityHelper;
import unnamed.ConfigManager;
import unnamed.LiveDataBus;

@RunWith(RobolectricTestRunner.class)
public class GatesTest {

    @Test
    public void busGivesObserversOnlyLaterValuesAndSettingsAndConfigHoldTheirState() throws Exception {
        ProcessState.useCurrentApplication();
        AppCompatActivity owner = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LiveDataBus.postInt("EVENT_AI_CREATE_SUCCESS", 1);
        List<Object> seen = new ArrayList<>();
        LiveDataBus.observe("EVENT_AI_CREATE_SUCCESS", owner, seen::add);
        assertTrue(seen.isEmpty());
        LiveDataBus.postInt("EVENT_AI_CREATE_SUCCESS", 2);
        assertEquals(List.of(2), seen);

        // Ads are off by default (the stored switch is under a hidden key, which other settings share).
        assertFalse(ConfigManager.instance.isAdEnabled());

        // Settings outlive the helper's calls (in the MMKV stand-in's store).
        assertFalse(ActivityHelper.isMute(RuntimeEnvironment.getApplication()));
        ActivityHelper.setMute(true, RuntimeEnvironment.getApplication());
        assertTrue(ActivityHelper.isMute(RuntimeEnvironment.getApplication()));

        assertSame(ConfigManager.INSTANCE, ConfigManager.instance);
    }
}

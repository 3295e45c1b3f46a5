package com.quavetix.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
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
    public void busGivesObserversOnlyLaterValuesAndSettingsAndConfigHoldTheirState() {
        AppCompatActivity owner = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LiveDataBus.postInt("EVENT_AI_CREATE_SUCCESS", 1);
        List<Object> seen = new ArrayList<>();
        LiveDataBus.observe("EVENT_AI_CREATE_SUCCESS", owner, seen::add);
        assertTrue(seen.isEmpty());
        LiveDataBus.postInt("EVENT_AI_CREATE_SUCCESS", 2);
        assertEquals(List.of(2), seen);

        // Settings outlive the helper's calls (MMKV can't load here: they stay in its SharedPreferences).
        assertFalse(ActivityHelper.isMute(RuntimeEnvironment.getApplication()));
        ActivityHelper.setMute(true, RuntimeEnvironment.getApplication());
        assertTrue(ActivityHelper.isMute(RuntimeEnvironment.getApplication()));

        assertSame(ConfigManager.INSTANCE, ConfigManager.instance);
        assertFalse(ConfigManager.instance.isAdEnabled());
    }
}

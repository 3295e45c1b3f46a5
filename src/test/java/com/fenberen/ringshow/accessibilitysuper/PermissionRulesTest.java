package com.fenberen.ringshow.accessibilitysuper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.provider.Settings;
import android.view.accessibility.AccessibilityEvent;

import com.fenberen.ringshow.accessibilitysuper.model.PermissionRuleManager;
import com.fenberen.ringshow.accessibilitysuper.util.PermissionDeviceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;

import testsupport.ProcessState;
import unnamed.AccessibilityConstants;
import unnamed.AccessibilityServiceHolder;

@RunWith(RobolectricTestRunner.class)
public class PermissionRulesTest {

    @Before
    public void setUp() throws Exception {
        ProcessState.useCurrentApplication();
    }

    @Test
    public void aRomWithoutItsOwnFileGetsTheShippedDefaultRules() {
        PermissionRuleManager rules = PermissionRuleManager.getInstance();
        rules.loadRuleFromRom(4711);
        assertTrue(rules.isRuleLoaded());
        assertEquals(3, rules.getRuleList().size());
        Intent overlay = rules.buildRuleIntent(31);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        assertEquals("com.android.settings", overlay.getComponent().getPackageName());
        assertEquals("package:com.pelmetor.degen", overlay.getDataString());
        assertTrue((overlay.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertFalse(rules.isRuleSupported(100));
        assertNull(rules.buildRuleIntent(100));
        // a rule the file does not name
        assertTrue(rules.isRuleSupported(7));
        assertEquals(1, rules.getRuleMode(7));
    }

    @Test
    public void aDownloadedRulesFileWinsOverTheShippedOne() throws Exception {
        File file = new File(PermissionDeviceUtils.getConfigDir(), "12.json");
        try (FileWriter out = new FileWriter(file)) {
            out.write("{\"version\":3,\"rules\":[{\"id\":1,\"intentInfo\":{\"action\":\"a\",\"packageName\":\"p\","
                    + "\"className\":\"p.C\",\"extras\":\"tab=perm\"}}]}");
        }
        PermissionRuleManager rules = PermissionRuleManager.getInstance();
        rules.loadRuleFromRom(12);
        assertEquals(3, rules.getRuleVersion());
        assertEquals("perm", rules.buildRuleIntent(1).getStringExtra("tab"));
        assertFalse(rules.loadRuleConfig("{not json") && rules.getRuleList() != null);
    }

    @Test
    public void accessibilityCountsOnlyWhenOurServiceIsConnectedAndEnabled() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                "other/x.Y:" + app.getPackageName() + "/" + AccessibilityConstants.SERVICE_CLASS_NAME);
        assertFalse(PermissionDeviceUtils.isAccessibilityServiceEnabled(app));
        AccessibilityServiceHolder.getInstance().setAccessibilityService(new AccessibilityService() {
            @Override public void onAccessibilityEvent(AccessibilityEvent event) { }
            @Override public void onInterrupt() { }
        });
        try {
            assertTrue(PermissionDeviceUtils.isAccessibilityServiceEnabled(app));
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "other/x.Y");
            assertFalse(PermissionDeviceUtils.isAccessibilityServiceEnabled(app));
        } finally {
            AccessibilityServiceHolder.getInstance().setAccessibilityService(null);
        }
    }
}

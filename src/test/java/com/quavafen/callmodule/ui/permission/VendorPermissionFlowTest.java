package com.quavafen.callmodule.ui.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.RomUtils;
import com.fenberen.ringshow.accessibilitysuper.util.PermissionDeviceUtils;
import com.test.rommatch.util.RomMatchUtil;
import com.quavafen.callmodule.R;
import com.quavafen.callmodule.util.SystemUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import testsupport.ProcessState;
import unnamed.AccessibilityConstants;
import unnamed.AccessibilityServiceHolder;

/** The call-show switch (SystemUtil.updateCallShow) runs the permission flow of the device's ROM. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VendorPermissionFlowTest {

    /** The Huawei flow's runtime group (hidden permission names). */
    private static final List<String> HUAWEI_GROUP = Arrays.asList(
            "Rufjl0ys5t0lWkXuG0l86Reg8360SyHb8ZF6vpr/qQPKnT2yKaPc39p+6u6910n7",
            "Rufjl0ys5t0lWkXuG0l86VZcOHPgmYJlIl2tr6uFvzdsEpH/ROlUY65yf7gRvNmZ");

    private final List<Boolean> turnedOn = new ArrayList<>();
    private FragmentActivity activity;

    private void startOn(String maker, String... granted) throws Exception {
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", maker);
        ReflectionHelpers.setStaticField(Build.class, "BRAND", maker);
        ReflectionHelpers.setStaticField(RomUtils.class, "bean", null);
        ProcessState.useCurrentApplication();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(granted);
        SystemUtil.updateCallShow(activity, () -> turnedOn.add(true));
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(RomUtils.class, "bean", null);
        AccessibilityServiceHolder.getInstance().setAccessibilityService(null);
        new File(PermissionDeviceUtils.getConfigDir(), RomMatchUtil.DEFAULT_ROM_ID + ".json").delete();
        RomMatchUtil.refresh();
    }

    private void grantAskedPermissions() {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        int[] grants = new int[asked.requestedPermissions.length];
        Arrays.fill(grants, PackageManager.PERMISSION_GRANTED);
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, grants);
        ShadowLooper.idleMainLooper();
    }

    private Intent nextPage() {
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    private void returnFrom(Intent page) {
        shadowOf(activity).receiveResult(page, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
    }

    private DialogFragment dialog(String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void draw(DialogFragment dialog, String png) throws Exception {
        View root = dialog.requireDialog().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void huaweiAsksTheRuntimePermissionsThenTheOverlayPageAndAsksAgainAfterARefusal() throws Exception {
        startOn("HUAWEI");
        assertEquals(HUAWEI_GROUP, Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        grantAskedPermissions();

        Intent overlayPage = nextPage();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlayPage.getAction());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("SpecialPermissionFragment"));
        // back from the page with the overlay still off: the flow asks again
        returnFrom(overlayPage);
        DialogFragment again = dialog("PermissionRequestAgainDialog");
        assertNotNull(again);
        draw(again, "/tmp/w11-permission-again.png");
        again.requireView().findViewById(R.id.open).performClick();
        ShadowLooper.idleMainLooper();

        overlayPage = nextPage();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlayPage.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        returnFrom(overlayPage);
        assertEquals(Arrays.asList(true), turnedOn);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("SpecialPermissionFragment"));
    }

    @Test
    public void oppoWithTheRuntimePermissionsAsksTheSpecialOnesInItsDialogThenTheDialerRole() throws Exception {
        // the flow's runtime permissions have hidden names, which can't be asked: they are granted
        startOn("OPPO", "");

        DialogFragment special = dialog("");
        assertTrue(special instanceof OVSpecialPermissionDialog);
        draw(special, "/tmp/w11-ov-special.png");
        Intent accessibilityPage = nextPage();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, accessibilityPage.getAction());

        // the user switches the app's accessibility service and the overlay on
        AccessibilityServiceHolder.getInstance().setAccessibilityService(new AccessibilityService() {
            @Override public void onAccessibilityEvent(AccessibilityEvent event) { }
            @Override public void onInterrupt() { }
        });
        Settings.Secure.putInt(activity.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                activity.getPackageName() + "/" + AccessibilityConstants.SERVICE_CLASS_NAME);
        ShadowSettings.setCanDrawOverlays(true);
        returnFrom(accessibilityPage);
        assertFalse(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OVSpecialPermissionDialog));

        // then the page where the app becomes the phone app
        Intent rolePage = nextPage();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, rolePage.getAction());
        assertTrue(turnedOn.isEmpty());
        shadowOf(activity.getSystemService(TelecomManager.class)).setDefaultDialerPackage(activity.getPackageName());
        returnFrom(rolePage);
        assertEquals(Arrays.asList(true), turnedOn);
    }

    @Test
    public void oppoOnARomWhoseRulesHaveNoAccessibilityPageFailsWithAHintInsteadOfTheDialog() throws Exception {
        ProcessState.useCurrentApplication();
        try (FileWriter out = new FileWriter(new File(PermissionDeviceUtils.getConfigDir(), RomMatchUtil.DEFAULT_ROM_ID + ".json"))) {
            out.write("{\"version\":2,\"rules\":[{\"id\":1,\"supported\":false}]}");
        }
        RomMatchUtil.refresh();
        startOn("OPPO", "");
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
        assertTrue(ShadowToast.shownToastCount() > 0);
        assertTrue(turnedOn.isEmpty());
    }
}

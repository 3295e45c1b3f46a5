package com.quavafen.callmodule.simple.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.quavafen.callmodule.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import testsupport.ProcessState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PermissionAsKDialogTest {

    /** A hinted permission (its name and hint are hidden strings). */
    private static final String HINTED = "Rufjl0ys5t0lWkXuG0l86S+8TxuejC4dlA71qjzjH1s=";

    private final List<String> results = new ArrayList<>();
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        ProcessState.useCurrentApplication();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private void request(String... permissions) {
        PermissionManager.INSTANCE.request(activity, Arrays.asList(permissions), new PermissionManager.Callback() {
            @Override public void onGranted() { results.add("granted"); }
            @Override public void onDenied() { results.add("denied"); }
            @Override public void onPermanentlyDenied() { results.add("permanently denied"); }
        });
        ShadowLooper.idleMainLooper();
    }

    private void answer(boolean grant) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        int[] grants = new int[asked.requestedPermissions.length];
        Arrays.fill(grants, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, grants);
        ShadowLooper.idleMainLooper();
    }

    private DialogFragment dialog() {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PermissionAsKDialog");
    }

    @Test
    public void asksEachPermissionInTurnWithItsHintAndOneRefusalMeansDenied() throws Exception {
        request(HINTED, Manifest.permission.CAMERA);
        TextView hint = dialog().requireView().findViewById(R.id.tv_permission_toast);
        assertEquals("R/j/+jSn34mKE/X8oBus/Cj+KrbF1fHy5bl5Lm1G9IRxA1cEbr8aNTGRwuNNzvGxXgl2BlpXfADmTWimAIgsrPXaJe18s4pRwg+TI5IcKo0jc0VxJCaBBfR0xxddQ6yODtHaxgpQJVhua5QUue6dwuH/7HWfU/q2iEjo3l9Bp74=",
                hint.getText().toString());
        View root = dialog().getDialog().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("/tmp/w11-permission-ask.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        answer(false);
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        answer(true);
        assertEquals(Arrays.asList("denied"), results);
        assertNull(dialog());

        // the refusal showed no rationale, so it was stored: the next ask reports it at once
        ShadowActivity.PermissionsRequest last = shadowOf(activity).getLastRequestedPermission();
        request(HINTED);
        assertEquals(Arrays.asList("denied", "permanently denied"), results);
        assertSame(last, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void grantedPermissionsLeadOnToGranted() {
        request(Manifest.permission.READ_CONTACTS);
        answer(true);
        assertEquals(Arrays.asList("granted"), results);
        assertNull(dialog());
    }
}

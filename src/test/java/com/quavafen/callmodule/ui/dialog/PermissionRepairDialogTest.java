package com.quavafen.callmodule.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.test.rommatch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import testsupport.ProcessState;

/** ui/dialog/PermissionTipsDialog: the one-key repair list of the ROM's permission rules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PermissionRepairDialogTest {

    private static List<String> rows(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        RecyclerView list = root.findViewById(R.id.dialog_permissiontps_top_list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.permission_name)).getText() + ": "
                    + ((TextView) row.findViewById(R.id.permission_state)).getText());
        }
        return rows;
    }

    @Test
    public void listsTheRulesPermissionsAndOpensEachOneStillOffInTurn() throws Exception {
        ProcessState.useCurrentApplication();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        List<Boolean> repaired = new ArrayList<>();
        PermissionTipsDialog dialog = new PermissionTipsDialog(activity);
        dialog.bindDismissCallback(() -> repaired.add(true));
        dialog.show();
        ShadowLooper.idleMainLooper();

        View root = dialog.requireDialog().getWindow().getDecorView();
        assertEquals(Arrays.asList("Accessibility: To fix", "Display over other apps: To fix"), rows(root));
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("/tmp/w11-permission-repair.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        View repair = dialog.requireView().findViewById(R.id.dialog_permissiontps_repair);
        repair.performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        repair.performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        // back from the pages: the overlay is on now, the accessibility service still off
        ShadowSettings.setCanDrawOverlays(true);
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("Accessibility: To fix", "Display over other apps: On"), rows(root));

        // both pages were opened once: nothing is left to open, the repair ends
        repair.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(true), repaired);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PermissionTipsDialog"));
    }
}

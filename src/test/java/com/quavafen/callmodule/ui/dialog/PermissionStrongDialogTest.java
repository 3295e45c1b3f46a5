package com.quavafen.callmodule.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.xm.ark.base.common.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PermissionStrongDialogTest {

    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event.getWhat());
    }

    @Test
    public void confirmClosesTheDialogAndTellsTheListenerAndTheBus() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionStrongDialog dialog = new PermissionStrongDialog(PermissionStrongDialog.Companion.getType4(), activity);
        List<String> closed = new ArrayList<>();
        dialog.bindCloseListener(() -> closed.add("closed"));
        dialog.show(activity.getSupportFragmentManager(), "strong");
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isCancelable());

        View root = dialog.requireDialog().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth() > 0 ? root.getWidth() : 600, root.getHeight() > 0 ? root.getHeight() : 400, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("/tmp/w11-permission-strong.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        EventBus.getDefault().register(this);
        try {
            dialog.requireBinding().btnConfirm.performClick();
            ShadowLooper.idleMainLooper();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, closed.size());
        assertEquals(List.of(36), events);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("strong"));
    }
}

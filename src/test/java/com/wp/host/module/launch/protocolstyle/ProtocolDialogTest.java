package com.wp.host.module.launch.protocolstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.wp.host.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProtocolDialogTest {

    @Test
    public void agreeAndDisagreeReachTheListenerAndCloseTheDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();
        ProtocolDialog.ProtocolListener listener = new ProtocolDialog.ProtocolListener() {
            @Override
            public void onDisagree() {
                answers.add("disagree");
            }

            @Override
            public void onAgree() {
                answers.add("agree");
            }
        };

        ProtocolDialog dialog = ProtocolDialog.createDialog(activity);
        dialog.setListener(listener);
        dialog.show();
        dialog.findViewById(R.id.agree).performClick();
        assertFalse(dialog.isShowing());

        dialog = ProtocolDialog.createDialog(activity);
        dialog.setListener(listener);
        dialog.show();
        dialog.findViewById(R.id.disagree).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("agree", "disagree"), answers);
    }
}

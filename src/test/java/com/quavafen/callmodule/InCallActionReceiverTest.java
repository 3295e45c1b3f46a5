package com.quavafen.callmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.telecom.Call;

import com.quavafen.callmodule.call.CallManager;
import com.quavafen.callmodule.call.CallService;
import com.quavafen.callmodule.call.InCallActionReceiver;
import com.quavafen.callmodule.ui.activity.CallActivity;
import com.quavafen.template.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class InCallActionReceiverTest {

    @Test
    public void speakerActionTogglesTheSpeakerAndTheNotificationBringsBackTheCallScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CallService service = CallTestSupport.bindService();
        Call call = CallTestSupport.newCall(new ArrayList<>(), Call.STATE_ACTIVE);
        CallManager.getInstance().addCall(call);
        Robolectric.buildActivity(CallActivity.class).setup();
        shadowOf(app).clearNextStartedActivities();

        // The notification's speaker action: the same hidden extra CallNotificationManager puts.
        Intent speaker = new Intent(app, InCallActionReceiver.class)
                .putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        new InCallActionReceiver().onReceive(app, speaker);
        assertTrue(CallManager.getInstance().isSpeakerOn());
        new InCallActionReceiver().onReceive(app, speaker);
        assertFalse(CallManager.getInstance().isSpeakerOn());

        NotificationManager nm = app.getSystemService(NotificationManager.class);
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        shown.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), started.getComponent().getClassName());
        CallManager.getInstance().removeCall(call);
    }
}

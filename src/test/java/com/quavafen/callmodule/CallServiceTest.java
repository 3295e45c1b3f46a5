package com.quavafen.callmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.telecom.Call;
import android.widget.TextView;

import com.quavafen.callmodule.call.CallManager;
import com.quavafen.callmodule.call.CallService;
import com.quavafen.callmodule.ui.activity.CallActivity;
import com.xm.ark.base.common.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallServiceTest {

    private final List<Integer> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        posted.add(event.getWhat());
    }

    @Test
    public void incomingCallOpensTheCallScreenWhoseButtonsAnswerThenHangUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CallService service = CallTestSupport.bindService();
        List<String> log = new ArrayList<>();
        Call call = CallTestSupport.newCall(log, Call.STATE_RINGING);

        service.onCallAdded(call);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), started.getComponent().getClassName());
        CallActivity activity = Robolectric.buildActivity(CallActivity.class, started).setup().get();
        CallTestSupport.savePng(activity, "call-screen");
        activity.findViewById(R.id.btn_accept).performClick();
        assertEquals(List.of("answerCall"), log);

        shadowOf(call).setState(Call.STATE_ACTIVE);
        activity.findViewById(R.id.btn_reject).performClick();
        assertEquals(List.of("answerCall", "disconnectCall"), log);
        assertTrue(activity.isFinishing());
        service.onCallRemoved(call);
    }

    @Test
    public void callScreenOfARingingNumberShowsItsProvinceAndCity() {
        // As CallRecorder opens it for a ringing number.
        Intent ringing = new Intent(RuntimeEnvironment.getApplication(), CallActivity.class)
                .putExtra(CallActivity.EXTRA_PHONE_NUMBER, "13705550101");
        CallActivity activity = Robolectric.buildActivity(CallActivity.class, ringing).setup().get();
        assertEquals("安徽省 马鞍山市", ((TextView) activity.findViewById(R.id.tv_phone_area)).getText().toString());
    }

    @Test
    public void rejectingARingingCallRejectsIt() {
        CallService service = CallTestSupport.bindService();
        List<String> log = new ArrayList<>();
        Call call = CallTestSupport.newCall(log, Call.STATE_RINGING);
        service.onCallAdded(call);

        CallActivity activity = Robolectric.buildActivity(CallActivity.class).setup().get();
        activity.findViewById(R.id.btn_reject).performClick();

        assertEquals(List.of("rejectCall"), log);
        service.onCallRemoved(call);
    }

    @Test
    public void removedCallIsPostedOnEventBusAndClosesTheCallScreen() {
        CallService service = CallTestSupport.bindService();
        Call call = CallTestSupport.newCall(new ArrayList<>(), Call.STATE_DIALING);
        service.onCallAdded(call);
        ActivityController<CallActivity> controller = Robolectric.buildActivity(CallActivity.class).setup();
        EventBus.getDefault().register(this);
        try {
            service.onCallRemoved(call);
        } finally {
            EventBus.getDefault().unregister(this);
        }

        assertEquals(List.of(3), posted);
        assertTrue(controller.get().isFinishing());
        assertEquals(null, CallManager.getInstance().getCurrentCall());
    }
}

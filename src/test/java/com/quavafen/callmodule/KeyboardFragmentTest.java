package com.quavafen.callmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.telecom.Call;
import android.view.View;
import android.widget.EditText;

import com.quavafen.callmodule.call.CallManager;
import com.quavafen.callmodule.call.CallService;
import com.quavafen.callmodule.ui.activity.CallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeyboardFragmentTest {

    @Test
    public void pressedKeysAreTypedAndSentAsDtmfAndCloseHidesTheKeypad() throws Exception {
        CallService service = CallTestSupport.bindService();
        List<String> log = new ArrayList<>();
        Call call = CallTestSupport.newCall(log, Call.STATE_RINGING);
        service.onCallAdded(call);
        CallActivity activity = Robolectric.buildActivity(CallActivity.class).setup().get();
        activity.findViewById(R.id.btn_accept).performClick();
        log.clear();

        View five = activity.findViewById(R.id.key_five);
        five.setPressed(true);
        five.setPressed(false);
        activity.findViewById(R.id.key_pound).setPressed(true);

        EditText number = activity.findViewById(R.id.et_number);
        assertEquals("5#", number.getText().toString());
        assertEquals(List.of("playDtmfTone:5", "stopDtmfTone", "playDtmfTone:#"), log);
        CallTestSupport.savePng(activity, "call-keypad");

        activity.findViewById(R.id.iv_close_keyboard).performClick();
        View container = activity.findViewById(R.id.fragment_call_container);
        assertEquals(View.GONE, container.getVisibility());
        service.onCallRemoved(call);
        assertTrue(activity.isFinishing());
    }
}

package com.quavafen.callmodule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.quavafen.callmodule.data.model.CallEndedData;
import com.quavafen.callmodule.ui.activity.CallEndedActivity;
import com.test.rommatch.entity.IntentExtras;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallEndedActivityTest {

    @Test
    public void showsTheFinishedCallAndCallsBackOrTextsTheNumber() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, CallEndedActivity.class)
                .putExtra(IntentExtras.CALL_ENDED_DATA, new CallEndedData("10086", 65_000L));
        CallEndedActivity activity = Robolectric.buildActivity(CallEndedActivity.class, intent).setup().get();
        CallTestSupport.savePng(activity, "call-ended");

        assertEquals("10086", ((TextView) activity.findViewById(R.id.tv_phone_number)).getText().toString());
        // mm and ss, joined by a hidden separator
        assertEquals("0105", ((TextView) activity.findViewById(R.id.tv_call_time)).getText().toString());

        activity.findViewById(R.id.btn_call).performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals("tel:10086", call.getDataString());

        activity.findViewById(R.id.btn_sms).performClick();
        Intent sms = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:10086", sms.getDataString());
    }

    @Test
    public void callsLongerThanAnHourShowHours() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallEndedActivity.class)
                .putExtra(IntentExtras.CALL_ENDED_DATA, new CallEndedData("10086", 3_725_000L));
        CallEndedActivity activity = Robolectric.buildActivity(CallEndedActivity.class, intent).setup().get();

        assertEquals("010205", ((TextView) activity.findViewById(R.id.tv_call_time)).getText().toString());
    }
}

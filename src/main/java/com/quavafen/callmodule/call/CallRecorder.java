package com.quavafen.callmodule.call;

import android.content.Context;
import android.content.Intent;

import com.quavafen.callmodule.data.model.CallEndedData;
import com.quavafen.callmodule.ui.activity.CallEndedActivity;
import com.quavafen.callmodule.ui.activity.CallActivity;
import com.quavafen.callmodule.util.ActivityStarter;
import com.quavafen.callmodule.util.CallSettings;
import com.test.rommatch.entity.IntentExtras;
import com.xm.ark.base.common.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * What CallReceiver sees of a call when the app is not the phone app: a ringing call opens the
 * call screen (if call show is on), a finished call opens the after-call screen.
 */
public class CallRecorder {

    private static CallRecorder instance;

    private final Context context;
    private String ringingNumber;

    private CallRecorder(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized CallRecorder getInstance(Context context) {
        if (instance == null) {
            instance = new CallRecorder(context);
        }
        return instance;
    }

    public void onRinging(String number) {
        ringingNumber = number;
        if (!CallSettings.isCallShowEnabled()) {
            return;
        }
        Intent intent = new Intent(context, CallActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(CallActivity.EXTRA_PHONE_NUMBER, number);
        ActivityStarter.start(context, intent);
    }

    /** The ringing is over (answered or ended): the call screen it opened closes. */
    public void reset() {
        if (ringingNumber != null) {
            ringingNumber = null;
            EventBus.getDefault().post(new MessageEvent(3));
        }
    }

    public void onCallFinished(String number, long duration) {
        Intent intent = new Intent(context, CallEndedActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(IntentExtras.CALL_ENDED_DATA, new CallEndedData(number, duration));
        ActivityStarter.start(context, intent);
    }
}

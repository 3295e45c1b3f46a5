package com.quavafen.callmodule.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.quavafen.callmodule.ui.view.CallNotificationManager;
import com.quavafen.callmodule.util.CallSettings;
import com.quavafen.template.StringDecoder;

public class InCallActionReceiver extends BroadcastReceiver {

    public static final String ACTION_IN_CALL_BUTTON = StringDecoder.decode("");

    private static final String TAG = InCallActionReceiver.class.getSimpleName();


    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        String action = intent.getAction();
        if (TextUtils.equals(ACTION_IN_CALL_BUTTON, action)) {
            boolean incallSpeakerStatus = intent.getBooleanExtra(StringDecoder.decode(""), CallSettings.isSpeakerOn());
            String message = StringDecoder.decode("") + incallSpeakerStatus;
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return;
            }

            String type = intent.getStringExtra(StringDecoder.decode(""));
            if (StringDecoder.decode("").equals(type)) {
                if (CallManager.getInstance().isSpeakerOn()) {
                    CallManager.getInstance().setSpeakerOn(false);
                } else {
                    CallManager.getInstance().setSpeakerOn(true);
                }

                if (CallNotificationManager.getInstance() != null) {
                    CallNotificationManager.getInstance().updateNotification();
                }
            } else {
                CallManager.getInstance().showCallView();
            }
        }
    }

}

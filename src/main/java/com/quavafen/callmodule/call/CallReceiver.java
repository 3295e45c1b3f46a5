package com.quavafen.callmodule.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.quavafen.callmodule.util.CallStatistics;
import com.quavafen.callmodule.util.SystemUtil;
import com.quavafen.template.StringDecoder;
import com.obraren.tool.utils.PreferenceUtils;

public class CallReceiver extends BroadcastReceiver {

    public static final String ACTION_START_LISTENING = StringDecoder.decode("");
    public static final String ACTION_CALL_EVENT = StringDecoder.decode("");

    private static final String TAG = CallReceiver.class.getSimpleName();
    private static boolean hasRung = false;
    private static boolean wasOffHook = false;
    private static int lastCallState = TelephonyManager.CALL_STATE_IDLE;

    private static TelephonyManager telephonyManager;
    private static long callStartMillis;

    private static CallRecorder recorder;
    private static String pendingNumber;
    private Context context;

    private static PhoneStateListener phoneStateListener = new PhoneStateListener() {
        public void onCallStateChanged(int state, final String incomingNumber){
            super.onCallStateChanged(state, incomingNumber);

            String number = incomingNumber;
            if (!TextUtils.isEmpty(incomingNumber)) {
                number = incomingNumber.replace(" ", "");
            }

            // 如果已经通过InCallService接管就不继续处理逻辑
            if (CallManager.getInstance().getService() != null) {
                return;
            }

            int callState = telephonyManager.getCallState();
            String stateStr = StringDecoder.decode("") + callState + StringDecoder.decode("") + number;

            if (lastCallState == callState) {
                return;
            }

            lastCallState = callState;
            switch (callState) {
                case TelephonyManager.CALL_STATE_RINGING:
                    // phone ringing
                    String ringing = StringDecoder.decode("");
                    ringStartMillis = System.currentTimeMillis();
                    try {
                        hasRung = true;
                        if (PreferenceUtils.getBoolean(StringDecoder.decode(""), true)) {
                            recorder.onRinging(TextUtils.isEmpty(number) ? pendingNumber : number);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case TelephonyManager.CALL_STATE_OFFHOOK:
                    // phone offhook (accept incoming call or make outgoing call)
                    String offhook = StringDecoder.decode("");
                    inCall = true;
                    wasOffHook = true;
                    callStartMillis = System.currentTimeMillis();
                    recorder.reset();
                    break;

                case TelephonyManager.CALL_STATE_IDLE:
                    // phone idle (reject incoming call or outgoing call end)
                    String idle = StringDecoder.decode("");

                    if (CallManager.getInstance().getCallState() != 2) {
                        return;
                    }

                    try {
                        recorder.reset();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (hasRung && wasOffHook && !TextUtils.isEmpty(number)) {
                        recorder.onCallFinished(number, System.currentTimeMillis() - callStartMillis);

                        hasRung = false;
                        wasOffHook = false;
                    }

                    inCall = false;
                    break;
            }
        }
    };

    // 当前是否在通话
    public static boolean inCall = false;
    // 来电响铃开始时间
    public static long ringStartMillis = 0l;

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        if (intent == null) {
            return;
        }

        this.context = context;
        String action = intent.getAction();
        String logMessage = StringDecoder.decode("") + action;
        if (TextUtils.equals(ACTION_START_LISTENING, action)) {
            // 已经响了
            hasRung = true;

            if (recorder == null) {
                recorder = CallRecorder.getInstance(context);
            }

            if (telephonyManager == null) {
                telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        } else if (TextUtils.equals(StringDecoder.decode(""), action)) {
            CallStatistics.report(1);
            SystemUtil.handle(context, intent.getStringExtra(StringDecoder.decode("")));
        } else {
            String incomingNumber = intent.getStringExtra(StringDecoder.decode(""));
            String intentNumber = StringDecoder.decode("") + incomingNumber;

            if (!TextUtils.isEmpty(incomingNumber)) {
                pendingNumber = incomingNumber;
            }

            if (recorder == null) {
                recorder = CallRecorder.getInstance(context);
            }

            if (telephonyManager == null) {
                telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        }
    }
}

package com.quavafen.callmodule.call;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.InCallService;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.RomUtils;
import com.quavafen.callmodule.ui.activity.CallActivity;
import com.quavafen.callmodule.util.ActivityStarter;
import com.quavafen.callmodule.util.CallSettings;
import com.quavafen.template.StringDecoder;
import com.xm.ark.base.common.BaseEvent;
import com.xm.ark.base.common.MessageEvent;

import org.greenrobot.eventbus.EventBus;

@RequiresApi(api = Build.VERSION_CODES.M)
public class CallService extends InCallService {

    private static final String TAG = CallService.class.getSimpleName();

    @Override
    public void onBringToForeground(boolean showDialpad) {
        super.onBringToForeground(showDialpad);
    }

    @Override
    public void onCallAdded(Call call) {
        super.onCallAdded(call);
        String logMessage = StringDecoder.decode("");
        if (RomUtils.isOppo()) {
            acquireWakeLock();
        }

        // 用户操作
        Intent userOperationIntent = new Intent(this, InCallActionReceiver.class);
        userOperationIntent.setAction(StringDecoder.decode(""));
        userOperationIntent.putExtra(StringDecoder.decode(""), false);
        sendBroadcast(userOperationIntent);

        int callState = call.getState();
        logMessage = StringDecoder.decode("") + callState;

        CallManager.getInstance().addCall(call);
        // 状态
        CallManager.getInstance().setCallState(callState);

        if (callState == Call.STATE_RINGING) {
            // 来电响铃
            if (RomUtils.isOppo()) {
                // oppo接管来电
                Intent oppoConnectedReceiverIntent = new Intent(this, CallReceiver.class);
                oppoConnectedReceiverIntent.setAction(StringDecoder.decode(""));
                sendBroadcast(oppoConnectedReceiverIntent);
            } else {
                Intent callIntent = new Intent(this, CallActivity.class);
                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                callIntent.putExtra(StringDecoder.decode(""), true);
                ActivityStarter.start(this, callIntent);
            }
        } else if (callState == Call.STATE_CONNECTING || callState == Call.STATE_DIALING) {
            // 电话拨出
            Intent callIntent = new Intent(this, CallActivity.class);
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            callIntent.putExtra(StringDecoder.decode(""), true);
            ActivityStarter.start(CallService.this, callIntent);
        } else if (callState == Call.STATE_SELECT_PHONE_ACCOUNT) {
            // 等待选择通话账户
            Intent callIntent = new Intent(this, CallActivity.class);
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            callIntent.putExtra(StringDecoder.decode(""), true);
            ActivityStarter.start(CallService.this, callIntent);
        }
    }

    @Override
    public void onCallAudioStateChanged(CallAudioState audioState) {
        super.onCallAudioStateChanged(audioState);
    }

    @Override
    public void onCallRemoved(Call call) {
        super.onCallRemoved(call);
        String logMessage = StringDecoder.decode("");
        CallManager.getInstance().removeCall(call);
        CallManager.getInstance().setCallState(2);

        // 发送通话移除事件
        BaseEvent<String> event = new MessageEvent();
        event.setWhat(3);
        EventBus.getDefault().post(event);

        // 用户操作
        Intent userOperationIntent = new Intent(this, InCallActionReceiver.class);
        userOperationIntent.setAction(StringDecoder.decode(""));
        userOperationIntent.putExtra(StringDecoder.decode(""), CallSettings.isEnabled());
        sendBroadcast(userOperationIntent);
    }

    @Override
    public void onCanAddCallChanged(boolean canAddCall) {
        super.onCanAddCallChanged(canAddCall);
    }

    @Override
    public IBinder onBind(Intent intent) {
        CallManager.getInstance().setService(this);
        return super.onBind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        CallManager.getInstance().setService(null);
        return super.onUnbind(intent);
    }

    @Override
    public void onConnectionEvent(Call call, String event, Bundle extras) {
        super.onConnectionEvent(call, event, extras);
    }

    @Override
    public void onSilenceRinger() {
        super.onSilenceRinger();
    }

    private void acquireWakeLock() {
        PowerManager pm = (PowerManager) getApplicationContext().getSystemService(StringDecoder.decode(""));
        // 这个锁会让屏幕亮起来
        PowerManager.WakeLock m_WakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_DIM_WAKE_LOCK, StringDecoder.decode(""));
        //点亮屏幕
        m_WakeLock.acquire(60*1000L);
    }
}

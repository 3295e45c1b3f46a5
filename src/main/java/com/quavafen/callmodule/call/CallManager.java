package com.quavafen.callmodule.call;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.InCallService;
import android.telecom.VideoProfile;

import com.blankj.utilcode.util.Utils;
import com.quavafen.callmodule.ui.activity.CallActivity;
import com.quavafen.callmodule.util.ActivityStarter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the calls that CallService is handed by the system and passes the call screen's actions
 * (answer, reject, hang up, speaker, keypad tones) on to the current one.
 */
public class CallManager {

    private static final CallManager INSTANCE = new CallManager();

    private final List<Call> calls = new ArrayList<>();
    private InCallService service;
    private int callState;

    public static CallManager getInstance() {
        return INSTANCE;
    }

    public InCallService getService() {
        return service;
    }

    public void setService(InCallService service) {
        this.service = service;
    }

    public int getCallState() {
        return callState;
    }

    public void setCallState(int callState) {
        this.callState = callState;
    }

    public void addCall(Call call) {
        calls.add(call);
    }

    public void removeCall(Call call) {
        calls.remove(call);
    }

    /** The latest call that is still held, or null. */
    public Call getCurrentCall() {
        return calls.isEmpty() ? null : calls.get(calls.size() - 1);
    }

    public String getPhoneNumber() {
        Call call = getCurrentCall();
        if (call == null || call.getDetails() == null) {
            return "";
        }
        Uri handle = call.getDetails().getHandle();
        return handle == null ? "" : handle.getSchemeSpecificPart();
    }

    public void answer() {
        Call call = getCurrentCall();
        if (call != null) {
            call.answer(VideoProfile.STATE_AUDIO_ONLY);
        }
    }

    public void reject() {
        Call call = getCurrentCall();
        if (call != null) {
            call.reject(false, null);
        }
    }

    public void hangUp() {
        Call call = getCurrentCall();
        if (call != null) {
            call.disconnect();
        }
    }

    public boolean isSpeakerOn() {
        CallAudioState state = service == null ? null : service.getCallAudioState();
        return state != null && state.getRoute() == CallAudioState.ROUTE_SPEAKER;
    }

    public void setSpeakerOn(boolean on) {
        if (service != null) {
            service.setAudioRoute(on ? CallAudioState.ROUTE_SPEAKER : CallAudioState.ROUTE_WIRED_OR_EARPIECE);
        }
    }

    /** Brings the call screen back to the front. */
    public void showCallView() {
        Context context = service != null ? service : Utils.getApp();
        Intent intent = new Intent(context, CallActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityStarter.start(context, intent);
    }

    public void playKey(char key) {
        Call call = getCurrentCall();
        if (call != null) {
            call.playDtmfTone(key);
        }
    }

    public void stopTone() {
        Call call = getCurrentCall();
        if (call != null) {
            call.stopDtmfTone();
        }
    }
}

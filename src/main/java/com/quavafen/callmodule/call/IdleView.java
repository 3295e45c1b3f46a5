package com.quavafen.callmodule.call;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

public class IdleView extends FrameLayout implements View.OnClickListener {

    private View rootView;

    private View idleView;

    private ImageView closeButton;

    private TextView phoneNumberView;

    private TextView callTimeView;

    private ImageView callButton;

    private ImageView smsButton;

    private OnUserActionListener userActionListener;

    private String phoneNumber;

    public IdleView(@NonNull Context context) {
        super(context);
        init();
    }

    public IdleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IdleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_idle, null);
        addView(view);

        rootView = findViewById(R.id.root_view);
        idleView = findViewById(R.id.idle_view);
        closeButton = findViewById(R.id.btn_close);
        phoneNumberView = findViewById(R.id.tv_phone_number);
        callTimeView = findViewById(R.id.tv_call_time);
        callButton = findViewById(R.id.btn_call);
        smsButton = findViewById(R.id.btn_sms);

        rootView.setOnClickListener(this);
        idleView.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        callButton.setOnClickListener(this);
        smsButton.setOnClickListener(this);
    }

    private void init() {
        initViews();
    }

    public String formatHoursTime(long time) {
        long hour = time / 3600;
        String hourStr = String.valueOf(hour / 10) + hour % 10;
        long minutes = time / 60 % 60;
        String minutesStr = String.valueOf(minutes / 10) + minutes % 10;
        long seconds = time % 60;
        String secondsStr = String.valueOf(seconds / 10) + seconds % 10;

        return hourStr + StringDecoder.decode("") +
                minutesStr + StringDecoder.decode("") +
                secondsStr;
    }

    public String formatMinutesTime(long time) {
        long minutes = time / 60;
        String minutesStr = String.valueOf(minutes / 10) + minutes % 10;
        long seconds = time % 60;
        String secondsStr = String.valueOf(seconds / 10) + seconds % 10;

        return minutesStr + StringDecoder.decode("") +
                secondsStr;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.root_view || id == R.id.btn_close) {
            if (userActionListener != null) {
                userActionListener.onCloseClick();
            }
        } else if (id == R.id.btn_call) {
            if (userActionListener != null) {
                userActionListener.onCallClick();
            }
        } else if (id == R.id.btn_sms) {
            if (userActionListener != null) {
                userActionListener.onSmsClick();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setCallInfo(String phoneNumber, long duration) {
        this.phoneNumber = phoneNumber;
        phoneNumberView.setText(phoneNumber);

        String duratinoString = "";
        if (duration < 1000 * 60 * 60) {
            duratinoString = formatMinutesTime(duration / 1000);
        } else {
            duratinoString = formatHoursTime(duration / 1000);
        }

        callTimeView.setText(StringDecoder.decode("") + duratinoString);
    }

    public void setOnUserActionListener(OnUserActionListener listener) {
        userActionListener = listener;
    }

    public interface OnUserActionListener {

        void onAdClick();

        void onCloseClick();

        void onCallClick();

        void onSmsClick();
    }

}

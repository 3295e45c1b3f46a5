package com.wp.host.module.launch.protocolstyle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.host.R;

import unnamed.AppMarketLauncher;
import unnamed.ChannelHelper2;
import unnamed.NavigationHelper;
import com.quavafen.template.StringDecoder;

public class ShuHongProtocolDialog extends ProtocolDialog {

    public ShuHongProtocolDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.protocol_dialog_shuhong;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void setupDialog() {
        setCancelable(false);
        initViews();

        findViewById(R.id.agree).setOnClickListener(this::onAgreeClicked);
        findViewById(R.id.disagree).setOnClickListener(this::onDisagreeClicked);
    }

    @SensorsDataInstrumented
    private void onAgreeClicked(View v) {
        dismissDialog();
        if (listener != null) {
            listener.onAgree();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onDisagreeClicked(View v) {
        dismissDialog();
        if (listener != null) {
            listener.onDisagree();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void initViews() {
        TextView tvDesc = findViewById(R.id.tv_desc);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvDetail = findViewById(R.id.tv_detail);
        String color = StringDecoder.decode("");
        tvTitle.setText(StringDecoder.decode(""));
        tvDetail.setText(buildProtocolText(tvDetail, color));
        tvDesc.setText(StringDecoder.decode(""));
    }

    private CharSequence buildProtocolText(TextView textView, final String color) {
        SpannableStringBuilder stringBuilder = SpanUtils.with(null)
                .append(StringDecoder.decode("") + AppUtils.getAppName()
                        + StringDecoder.decode(""))
                .create();
        stringBuilder.append(SpanUtils.with(textView)
                .append(StringDecoder.decode(""))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(@NonNull View widget) {
                        if (ChannelHelper2.getChannel(Utils.getApp()).equals(StringDecoder.decode(""))) {
                            AppMarketLauncher.launchMarket(textView.getContext());
                        } else {
                            NavigationHelper.openUrl(getContext(), StringDecoder.decode(""), false);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor(color));
                    }
                }).create())
                .append(StringDecoder.decode(""))
                .append(SpanUtils.with(textView)
                        .append(StringDecoder.decode(""))
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(@NonNull View widget) {
                                if (ChannelHelper2.getChannel(Utils.getApp()).equals(StringDecoder.decode(""))) {
                                    AppMarketLauncher.openAppStore(widget.getContext());
                                } else {
                                    NavigationHelper.openUrl(getContext(), StringDecoder.decode(""), false);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(Color.parseColor(color));
                            }
                        }).create())
                .append(StringDecoder.decode(""));
        stringBuilder.append(StringDecoder.decode(""));
        return stringBuilder;
    }
}

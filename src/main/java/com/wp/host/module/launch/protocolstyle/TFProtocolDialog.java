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

public class TFProtocolDialog extends ProtocolDialog {
    private Runnable agreeAction;
    private Runnable disagreeAction;

    public TFProtocolDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void setupDialog() {
        setCancelable(false);

        bindContent();

        findViewById(R.id.agree).setOnClickListener(this::onAgreeClick);
        findViewById(R.id.disagree).setOnClickListener(this::onDisagreeClick);

    }

    @SensorsDataInstrumented
    private void onAgreeClick(View view) {
        dismissDialog();
        if (listener != null) {
            listener.onAgree();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @SensorsDataInstrumented
    private void onDisagreeClick(View view) {
        dismissDialog();
        if (listener != null) {
            listener.onDisagree();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void bindContent() {
        TextView tvDesc = findViewById(R.id.tv_desc);

        TextView tvTitle = findViewById(R.id.tv_title);

        tvTitle.setText(StringDecoder.decode(""));

        TextView tvDetail = findViewById(R.id.tv_detail);

        tvDetail.setText(buildAgreementText(tvDetail, StringDecoder.decode("")));

        tvDesc.setText(StringDecoder.decode(""));

    }




    private CharSequence buildAgreementText(TextView textView, String colorHighlight) {

        String appName = AppUtils.getAppName();

        SpannableStringBuilder spannableStringBuilder = SpanUtils.with(null)
                .append(StringDecoder.decode("") + appName +
                        StringDecoder.decode(""))
                .create();

        spannableStringBuilder.append(String.format(StringDecoder.decode(""), appName, StringDecoder.decode("")));

        spannableStringBuilder.append(StringDecoder.decode("")).append("\n");

        spannableStringBuilder.append(StringDecoder.decode(""));

        spannableStringBuilder.append(SpanUtils.with(textView).append(StringDecoder.decode(""))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(@NonNull View widget) {
                        // The channel decides how the linked page is opened
                        if(ChannelHelper2.getChannel(Utils.getApp()).equals(StringDecoder.decode(""))){
                            AppMarketLauncher.openFirstProtocol(textView.getContext());
                        }else {
                            NavigationHelper.navigate(getContext(), StringDecoder.decode(""), false);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor(colorHighlight));
                    }
                }).create());

        spannableStringBuilder.append(StringDecoder.decode("")).append(SpanUtils.with(textView).append(StringDecoder.decode(""))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(@NonNull View widget) {
                        if(ChannelHelper2.getChannel(Utils.getApp()).equals(StringDecoder.decode(""))){
                            AppMarketLauncher.openSecondProtocol(widget.getContext());
                        }else {
                            NavigationHelper.navigate(getContext(), StringDecoder.decode(""), false);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor(colorHighlight));
                    }
                }).create());

        spannableStringBuilder.append(StringDecoder.decode(""));

        spannableStringBuilder.append(StringDecoder.decode(""));

        return spannableStringBuilder;
    }

    @Override
    public int getLayoutId() {
        return R.layout.protocol_dialog_tf;
    }
}

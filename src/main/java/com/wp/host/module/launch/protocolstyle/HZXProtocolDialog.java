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

public class HZXProtocolDialog extends ProtocolDialog {

    public HZXProtocolDialog(@NonNull Context context) {
        super(context);
    }

    private Runnable disagreeAction;
    private Runnable agreeAction;

    private CharSequence buildProtocolText(final TextView textView, String highlightColor){
        String appName = AppUtils.getAppName();
        SpannableStringBuilder spanString = SpanUtils.with(null)
                .append(StringDecoder.decode("") + appName + StringDecoder.decode(""))
                .create();
        spanString.append(String.format(StringDecoder.decode(""), appName, StringDecoder.decode(""))); // 添加文字
        spanString.append(StringDecoder.decode("")).append("\n"); // 添加文字+换行
        spanString.append(StringDecoder.decode("")); // 添加文字

        spanString.append(SpanUtils.with(textView)
                .append(StringDecoder.decode(""))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(@NonNull View widget) {
                        if (ChannelHelper2.getChannel(Utils.getApp()).equals(StringDecoder.decode(""))){
                            AppMarketLauncher.openAppMarket(textView.getContext());
                        } else {
                            NavigationHelper.navigate(
                                    getContext(),
                                    StringDecoder.decode(""),
                                    false);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor(highlightColor)); // 添加高亮颜色
                    }
                })
                .create());
        spanString.append(StringDecoder.decode("")); // 添加文字

        // 添加超链接到 spanString
        spanString.append(SpanUtils.with(textView)
                .append(StringDecoder.decode(""))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(@NonNull View widget) {
                        if (ChannelHelper2.getChannel(Utils.getApp()).equals(StringDecoder.decode(""))){
                            AppMarketLauncher.openMarketPage(widget.getContext());
                        } else {
                            NavigationHelper.navigate(
                                    getContext(),
                                    StringDecoder.decode(""),
                                    false
                            );
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor(highlightColor)); // 添加高亮颜色
                    }
                }).create());
        spanString.append(StringDecoder.decode("")); // 添加更多文字

        spanString.append(StringDecoder.decode(""));

        return spanString;
    }

    @Override
    public int getLayoutId() {
        return R.layout.protocol_dialog_hzx;
    }

    private void bindViews(){
        TextView desc = findViewById(R.id.tv_desc);
        TextView title = findViewById(R.id.tv_title);
        title.setText(StringDecoder.decode(""));
        TextView tvDetail = findViewById(R.id.tv_detail);
        tvDetail.setText(buildProtocolText(tvDetail, StringDecoder.decode("")));
        desc.setText(StringDecoder.decode(""));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setupContent() {
        setCancelable(false);
        bindViews();
        findViewById(R.id.agree).setOnClickListener(this::onAgreeClick);
        findViewById(R.id.disagree).setOnClickListener(this::onDisagreeClick);
    }

    @SensorsDataInstrumented
    private void onAgreeClick(View view) {
        dismissDialog();
        if (listener != null) listener.onAgree();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onDisagreeClick(View view) {
        dismissDialog();
        if (listener != null) listener.onDisagree();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

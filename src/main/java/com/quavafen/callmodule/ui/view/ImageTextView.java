package com.quavafen.callmodule.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

public class ImageTextView extends LinearLayout {

    private LinearLayout buttonContainer;
    private ImageView leftIcon;
    public TextView contentText;

    public ImageTextView(Context context) {
        this(context, null);
    }

    public void showAdStyle() {
        leftIcon.setImageResource(R.drawable.icon_sys_ad_black_24);
        contentText.setText(StringDecoder.decode(""));
    }

    public void showPhoneStyle() {
        leftIcon.setImageResource(R.drawable.icon_phone_black_24);
        contentText.setText(StringDecoder.decode(""));
    }

    public void hideIconShowText() {
        leftIcon.setVisibility(GONE);
        contentText.setText(StringDecoder.decode(""));
    }

    public void showTextOnly() {
        leftIcon.setVisibility(GONE);
        contentText.setText(StringDecoder.decode(""));
    }

    public void setThemeResource(boolean isTheme) {
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(""));
        inflater.inflate(R.layout.view_image_text, this);

        buttonContainer = findViewById(R.id.ll_btn_container);
        leftIcon = findViewById(R.id.iv_left_icon);
        contentText = findViewById(R.id.tv_content);
    }


    public void setWechatResource(boolean isTrialShow) {
        if (isTrialShow) {
            buttonContainer.setBackgroundResource(R.drawable.bg_btn_setted);
            contentText.setText(StringDecoder.decode(""));
        } else {
            buttonContainer.setBackgroundResource(R.drawable.bg_btn_wx_call_gradient_trial_horizontal);
            contentText.setText(StringDecoder.decode(""));
        }

        leftIcon.setImageResource(R.drawable.icon_wechat_black_24);
    }

    public void reset() {
    }
}

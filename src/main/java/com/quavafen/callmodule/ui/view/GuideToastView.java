package com.quavafen.callmodule.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;
import com.obraren.tool.utils.AppNameUtils;

public class GuideToastView extends FrameLayout {
    private ImageView logoImage;
    private ImageView logoTipsImage;

    private TextView contentText;

    private TextView appNameTipsText;
    private TextView appNameText;

    private TextView permissionTipsText;
    private TextView permissionNameText;

    private View normalLayout;
    private View vivoLayout;

    public GuideToastView(@NonNull Context context) {
        this(context, null);
    }

    public GuideToastView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideToastView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.guide_toast_view, this, true);

        normalLayout = findViewById(R.id.normalLayout);
        vivoLayout = findViewById(R.id.vivoLayout);

        contentText = findViewById(R.id.content);
        logoImage = findViewById(R.id.logo);
        logoTipsImage = findViewById(R.id.logo_tips);
        appNameTipsText = findViewById(R.id.appNameTips);
        appNameText = findViewById(R.id.appName);
        permissionTipsText = findViewById(R.id.permissionNameTips);
        permissionNameText = findViewById(R.id.permissionName);


        String appName = AppNameUtils.getAppName(context, context.getPackageName());
        appNameTipsText.setText(StringDecoder.decode("") + appName + StringDecoder.decode(""));
        appNameText.setText(appName);
    }

    public GuideToastView setContentText(CharSequence content) {
        contentText.setText(content);

        permissionTipsText.setText(StringDecoder.decode("") + content + StringDecoder.decode(""));
        permissionNameText.setText(content);

        return this;
    }

    public GuideToastView setContentHtml(String html) {
        contentText.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));

        return this;
    }

    public GuideToastView setLogo(Drawable logo) {
        logoImage.setImageDrawable(logo);
        logoTipsImage.setImageDrawable(logo);

        return this;
    }

    public GuideToastView setLogoResource(int logoResource) {
        logoImage.setImageResource(logoResource);
        logoTipsImage.setImageResource(logoResource);

        return this;
    }

    public GuideToastView setVivoMode(boolean isVivoMode) {
        if (isVivoMode) {
            normalLayout.setVisibility(GONE);
            vivoLayout.setVisibility(VISIBLE);
        } else {
            normalLayout.setVisibility(VISIBLE);
            vivoLayout.setVisibility(GONE);
        }

        return this;
    }

}

package com.wk.wallpaper.realpage.details.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.TextureView;

public class CallTextureView extends TextureView {

    private final static String TAG = CallTextureView.class.getSimpleName();

    public CallTextureView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void applyCenterCrop(int videoWidth, int videoHeight) {
        // 获取textureView的宽高
        final int textureViewWidth = getWidth();
        final int textureViewHeight = getHeight();

        // 创建Matrix对象
        Matrix matrix = new Matrix();

        // 计算textureView和视频的宽高比例
        double scaleX = 1.0F * textureViewWidth / videoWidth;
        double scaleY = 1.0F * textureViewHeight / videoHeight;

        // 设置缩放比例为较大的那个
        double scale = Math.max(scaleX, scaleY);

        // 设置缩放比例为较大的那个
        matrix.setScale((float) (scale / scaleX), (float) (scale / scaleY), textureViewWidth / 2, textureViewHeight / 2);

        // 设置Matrix变换
        setTransform(matrix);
    }

    public CallTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CallTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}

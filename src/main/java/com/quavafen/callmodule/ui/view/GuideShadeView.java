package com.quavafen.callmodule.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/** The dimmed shade laid over a page behind a guide. */
public class GuideShadeView extends View {

    public GuideShadeView(Context context) {
        this(context, null);
    }

    public GuideShadeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.argb(153, 0, 0, 0));
    }
}

package com.pelmetor.degen;

import a.b.h.z;

import android.content.Context;
import android.util.AttributeSet;

public class CustomBoldTextView extends z
{
    public CustomBoldTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Fake bold is drawn by the paint itself, so it applies whatever typeface or text style
        // the attributes set.
        getPaint().setFakeBoldText(true);
    }
}

/*
 * Text view that always draws its text in synthetic bold, switched on once in the constructor.
 */
package com.pelmetor.degen;

import androidx.appcompat.widget.AppCompatTextView;

import android.content.Context;
import android.util.AttributeSet;

public class CustomBoldTextView extends AppCompatTextView
{
    public CustomBoldTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Fake bold thickens strokes when drawing, so text looks bold even if the typeface has no
        // bold style.
        getPaint().setFakeBoldText(true);
    }
}

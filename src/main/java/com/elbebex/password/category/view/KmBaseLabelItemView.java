/*
 * Abstract LinearLayout base for label item views, giving an editable entry and a display item the
 * same setIcon, setSelect and setText contract. Callers can hold either kind through this one
 * type, and each subclass decides which of the three calls actually does something.
 */
package com.elbebex.password.category.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class KmBaseLabelItemView extends LinearLayout {
    public KmBaseLabelItemView(Context context) {
        super(context);
    }

    public KmBaseLabelItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public KmBaseLabelItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setIcon(Drawable drawableId);
    public abstract void setSelect(boolean isSelect);

    public abstract void setText(String s);
}

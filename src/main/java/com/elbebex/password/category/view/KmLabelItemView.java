/*
 * Display form of a label: inflates a layout holding a name TextView and an icon ImageView.
 * setText and getText work on the name, trimming on read. setIcon sets the icon and makes it
 * visible, and setSelect shows or hides it. Selection therefore shows up only as whether the icon
 * is visible.
 */
package com.elbebex.password.category.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.password.R;

public class KmLabelItemView extends KmBaseLabelItemView {

    public TextView nameText;
    public ImageView iconView;
    public Context context;

    public KmLabelItemView(Context context) {
        super(context);
        initView(context);
    }

    public KmLabelItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public KmLabelItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context ctx) {
        this.context = ctx;
        LayoutInflater inflater = LayoutInflater.from(this.context);
        inflater.inflate(R.layout.km_label_item_view, this);
        // Looks up the same id name the input view uses for its EditText, but here it is read as a
        // TextView in the item layout.
        nameText = findViewById(R.id.km_label_name_input);
        iconView = findViewById(R.id.km_label_item_icon);
    }

    public String getText() {
        if (null != nameText) {
            return nameText.getText().toString().trim();
        }
        return "";
    }

    @Override
    public void setIcon(Drawable drawableId) {
        // Always makes the icon visible, so calling setIcon after setSelect(false) shows it again;
        // set the icon first and the selection second.
        iconView.setImageDrawable(drawableId);
        iconView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSelect(boolean isSelect) {
        // Only visibility changes; the drawable set by setIcon is kept, so selecting again shows
        // the same icon.
        if (isSelect) {
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setText(String s) {
        nameText.setText(s);
    }
}

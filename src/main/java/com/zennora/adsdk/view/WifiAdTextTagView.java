/*
 * Draws one text tag: the AdCreative's name centred on a background whose fill and stroke colours
 * come from the model. setModel does the work up front: it picks the text size, sets the text
 * colour and alpha, measures the name into tagWidth and tagHeight, and recolours the background
 * drawable. onMeasure then reports exactly those sizes, and onDraw only places the text. A model
 * whose getHeight() is 0 gets the normal text size with no padding; any other value gets the small
 * size plus padding. The border width and paddings are static, loaded once and shared by every
 * instance.
 */
package com.zennora.adsdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.zennora.adsdk.R;

import wifi.ad.util.DimenCache;

import ad.feed.AdCreative;

import config.DisplayConfig;

/**
 * 文本标签
 */

public class WifiAdTextTagView extends View {


    public Paint paint;

    public AdCreative model;

    public Rect textBounds;

    /**
     * Static, so the first instance reads it from resources and later instances reuse it; 0 means
     * not yet loaded.
     */
    public static int borderStrokeWidth;

    public float tagWidth;                     // 背景宽度
    public float tagHeight;                    // 背景高度

    public DisplayConfig displayConfig;
    /**
     * Each padding is twice the dimension, one for each side. Both are loaded lazily in setModel
     * only for models with a non-zero getHeight(), and are shared across instances.
     */
    public static float extraHeightPadding;
    public static float extraWidthPadding;

    public WifiAdTextTagView(Context context) {
        super(context);

        initView();
    }

    public WifiAdTextTagView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public WifiAdTextTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    public final void initView() {
        textBounds = new Rect();        // 构建，重复使用

        paint = new Paint();
        paint.setAntiAlias(true);       // 取消锯齿
        paint.setTextAlign(Paint.Align.CENTER);

        // Default size; setModel replaces it for each model.
        paint.setTextSize(DimenCache.getDimenPx(getContext(), R.dimen.feed_text_size_tag));

        // setModel recolours this background only if it turns out to be a GradientDrawable.
        setBackgroundResource(R.drawable.feed_tag_bg);
        if(borderStrokeWidth == 0){
            borderStrokeWidth = DimenCache.getDimenPixelSize(getContext(), R.dimen.feed_width_border_stroke);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Without a model or a name nothing is drawn, though the background still is.
        if( model == null || TextUtils.isEmpty(model.getAdName())){
            return;
        }

        textBounds.set(0, 0, getWidth(), getHeight());

        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Centres the text vertically in tagHeight. The gap above the text box is (tagHeight −
        // text height)/2, and ascent is negative, so subtracting it moves down to the baseline.
        // Example: tagHeight 40, ascent −22, descent 6 gives text height 28, gap 6, baseline 28.
        float baseline = textBounds.top + (tagHeight - (float)Math.ceil(fontMetricsInt.descent - fontMetricsInt.ascent))/2 - fontMetricsInt.ascent;
        // The x value is the centre because the paint uses Align.CENTER.
        canvas.drawText(model.getAdName(), textBounds.centerX(), baseline, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure specs are ignored; before setModel both sizes are 0, so the view measures 0×0.
        setMeasuredDimension((int)tagWidth, (int)tagHeight);
    }

    /**
     * model must not be null, since its getters are called without a check.
     */
    public void setModel(AdCreative model) {
        this.model = model;

        if (model.getHeight() != 0) {
            paint.setTextSize(DimenCache.getDimenPx(getContext(), R.dimen.feed_text_size_tag_small));
            if (extraHeightPadding == 0)
                extraHeightPadding = DimenCache.getDimenPx(getContext(), R.dimen.feed_padding_tag_height) * 2;
            if (extraWidthPadding == 0)
                extraWidthPadding = DimenCache.getDimenPx(getContext(), R.dimen.feed_padding_tag_width) * 2;
        } else {
            paint.setTextSize(DimenCache.getDimenPx(getContext(), R.dimen.feed_text_size_tag));
        }

        paint.setColor(model.getMaxBitrate());
        // Must follow setColor, which replaces the alpha with the colour's own. getAspectRatio()
        // is taken as a 0–1 fraction: 0.5 gives (int)127.5 = 127.
        paint.setAlpha((int) (model.getAspectRatio() * 255.0));

        float width = paint.measureText(model.getAdName());
        float height =  (float) Math.ceil(paint.getFontMetrics().descent - paint.getFontMetrics().ascent);
        // The padding applies only in the small-text mode, so the padded box is what onMeasure
        // reports.
        if (model.getHeight() != 0) {
            width += extraWidthPadding;
            height += extraHeightPadding;
        }
        Drawable background = getBackground();
        if(background instanceof GradientDrawable){
            // mutate() gives this view its own drawable state, so recolouring does not change
            // other views built from the same resource.
            GradientDrawable drawable = (GradientDrawable) background.mutate();
            int width1 = model.getWidth();
            drawable.setColor(width1);
            // Alpha is applied only when getWidth() is non-zero; a zero fill keeps the drawable's
            // alpha as it was.
            if(width1!=0){
                drawable.setAlpha((int) (model.getAspectRatio() * 255.0));
            }
            // The stroke colour comes from getWidth() when getHeight() is 0, otherwise from
            // getHeight().
            if (model.getHeight() == 0)
                drawable.setStroke(borderStrokeWidth, model.getWidth());
            else
                drawable.setStroke(borderStrokeWidth, model.getHeight());
        }

        // A changed size needs requestLayout so onMeasure reports the new box; with the same size
        // a redraw is enough.
        if(height != tagHeight || width != tagWidth){
            this.tagHeight = height;
            tagWidth = width;

            requestLayout();
        } else {
            postInvalidate();
        }
    }

    public void setDisplayConfig(DisplayConfig displayConfig) {
        this.displayConfig = displayConfig;
    }
}

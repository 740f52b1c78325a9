/*
 * Draws a white label, its text centred inside a rounded stroked border, sized for use as an
 * ImageSpan image. Every setter that changes the size calls updateBounds, which recomputes the
 * bounds from the current text, text size, padding and stroke. The setters may therefore be called
 * in any order. draw then fits the border and text to those bounds.
 */
package span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A tag drawn as a picture for an ImageSpan: its text inside a rounded border, in white (the tags
 * sit on the video). Its bounds follow the text, the padding and the border; sizes are in dp.
 */
public class LinkImageSpanDrawable extends Drawable {

    private final float density;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF border = new RectF();
    private String text = "";
    private float iconPadding;
    private float cornerRadius;

    public LinkImageSpanDrawable(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setIconPadding(int padding) {
        iconPadding = padding * density;
        updateBounds();
    }

    public void setTextSize(int size) {
        textPaint.setTextSize(size * density);
        updateBounds();
    }

    public void setCornerRadius(int radius) {
        // The radius does not change the size, so the bounds are left as they are.
        cornerRadius = radius * density;
    }

    public void setBorderWidth(int width) {
        borderPaint.setStrokeWidth(width * density);
        updateBounds();
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        updateBounds();
    }

    private void updateBounds() {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Example: density 2, padding 4 and border 1 give an edge of 8 + 2 = 10 px, so 40 px of
        // text makes the bounds 60 px wide.
        float edge = iconPadding + borderPaint.getStrokeWidth();
        setBounds(0, 0, (int) Math.ceil(textPaint.measureText(text) + 2 * edge),
                (int) Math.ceil(metrics.descent - metrics.ascent + 2 * edge));
    }

    @Override
    public void draw(Canvas canvas) {
        float half = borderPaint.getStrokeWidth() / 2;
        border.set(getBounds());
        // The stroke is centred on the path, so insetting by half its width keeps the stroke
        // inside the bounds.
        border.inset(half, half);
        canvas.drawRoundRect(border, cornerRadius, cornerRadius, borderPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // ascent is negative, so this centres the glyph box; ascent -20 and descent 5 put the
        // baseline 7.5 px below the centre.
        float baseline = border.centerY() - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(text, border.centerX(), baseline, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        borderPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        textPaint.setColorFilter(colorFilter);
        borderPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

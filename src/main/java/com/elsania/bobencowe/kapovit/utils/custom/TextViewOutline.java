/*
 * Draws outlined text by painting each frame twice. The first pass strokes the glyphs with
 * outlineSize and outlineColor plus the stored shadow. The second pass fills them in textColor
 * with the shadow cleared. Outline and shadow values are read from TextViewOutline XML attributes
 * at construction and cached in fields. setTextColor and setShadowLayer update that cache, so
 * onDraw can switch between the two paint states on every frame.
 */
package com.elsania.bobencowe.kapovit.utils.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dragon.maps.mods.egg.baby.addon.R;

@SuppressLint("AppCompatCustomView")
public class TextViewOutline extends TextView {

    public int outlineSize;
    public int outlineColor;

    /**
     * Fill color for the second draw pass, kept apart from the outline color that the paint holds
     * during the first pass.
     */
    public int textColor;

    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public int shadowColor;

    public TextViewOutline(Context context) {
        this(context, null);
    }

    public TextViewOutline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttributes(attrs);
    }

    private void setAttributes(AttributeSet attrs) {
        outlineSize = 0;
        outlineColor = 0;

        // Read after super(context, attrs) has applied XML text attributes, so it captures the
        // declared text color.
        textColor = getCurrentTextColor();

        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewOutline);

            // Indices into the TextViewOutline styleable array
            if (array.hasValue(6)) {
                outlineSize = (int)array.getDimension(6, 0);
            }
            if (array.hasValue(5)) {
                outlineColor = array.getColor(5, 0);
            }
            // If any one shadow attribute is present, all four are read and missing ones become 0.
            // Setting only a radius gives dx 0, dy 0 and color 0, which is transparent.
            if (array.hasValue(3) || array.hasValue(1) ||
                    array.hasValue(2) || array.hasValue(0)) {
                shadowRadius = array.getFloat(3, 0);
                shadowDx = array.getFloat(1, 0);
                shadowDy = array.getFloat(2, 0);
                shadowColor = array.getColor(0, 0);
            }

            array.recycle();
        }
    }

    /**
     * Calls the super setters so the overrides below do not overwrite the cached textColor and
     * shadow fields.
     */
    public final void applyOutline() {
        TextPaint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outlineSize);
        super.setTextColor(outlineColor);
        super.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        getPaint().setStrokeJoin(Paint.Join.ROUND);
        applyOutline();
        super.onDraw(canvas);

        //Apply text characteristics and redraw
        TextPaint paint = getPaint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        super.setTextColor(textColor);
        // Clears the shadow through super, so the cached shadow values survive for the next
        // outline pass.
        super.setShadowLayer(0, 0, 0, 0);
        getPaint().setStrokeJoin(Paint.Join.ROUND);
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        applyOutline();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Only stores the value; the change appears at the next onDraw.
     */
    public void setOutlineColor(int outlineColor) {
        this.outlineColor = outlineColor;
    }

    public void setOutlineSize(int outlineSize) {
        this.outlineSize = outlineSize;
    }

    @Override
    public void setShadowLayer(float radius, float dx, float dy, int color) {
        this.shadowRadius = radius;
        this.shadowDx = dx;
        this.shadowDy = dy;
        this.shadowColor = color;

        super.setShadowLayer(radius, dx, dy, color);
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        this.textColor = color;
    }
}

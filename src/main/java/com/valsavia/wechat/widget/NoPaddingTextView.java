/*
 * A TextView that draws its text flush against its top-left corner. measureText fills textBounds
 * with the tight glyph bounds of the current text. onMeasure can shrink the view to exactly those
 * bounds, and drawTrimmedText shifts the drawing origin so the glyphs start at the view's origin.
 */
package com.valsavia.wechat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.valsavia.wechat.R;

/**
 * 去除文字边距 <br/>
 * 实现思路：measureText（测量文字占用的rect）->drawText（把文字往左上角偏移对齐rect）
 */
public class NoPaddingTextView extends AppCompatTextView {

    /**
     * The TextView's own paint, so the text size and typeface follow the view's settings. Drawing
     * also sets its color and anti-aliasing.
     */
    private Paint paint = this.getPaint();
    private Rect textBounds = new Rect();
    /**
     * Stays false with the one-argument constructor, which reads no attributes.
     */
    private Boolean removeDefaultPadding = false;

    public NoPaddingTextView(Context context) {
        super(context);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (removeDefaultPadding) {
            measureText();
            int w = textBounds.right - textBounds.left;
            // Bounds are measured from the baseline, so top is negative: top -30 and bottom 8 give
            // a height of 38. Padding is not added.
            int h = -textBounds.top + textBounds.bottom;
            setMeasuredDimension(w, h);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so the text is drawn trimmed, as one drawText line, whether
        // or not removeDefaultPadding is set. The flag only changes measuring.
        drawTrimmedText(canvas);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NoPaddingTextView);
        removeDefaultPadding = a.getBoolean(R.styleable.NoPaddingTextView_removeDefaultPadding, false);
        a.recycle();
    }

    //测量文字
    private String measureText() {
        String drawText = getText().toString();
        int textLength = drawText.length();
        paint.getTextBounds(drawText, 0, textLength, textBounds);
        // Empty text is forced to zero width.
        if (textLength == 0) {
            textBounds.right = textBounds.left;
        }
        return drawText;
    }

    //绘制文字
    private void drawTrimmedText(Canvas canvas) {
        String drawedText = measureText();
        int left = textBounds.left;
        int bottom = textBounds.bottom;
        textBounds.offset(-textBounds.left, -textBounds.top);

        paint.setAntiAlias(true);
        paint.setColor(getCurrentTextColor());

        // After the offset the rect spans 0 to bottom - top, so yOffset equals -top and the
        // baseline sits just below the tallest glyph. Left 2 and top -30 give x -2 and a baseline
        // at 30.
        int yOffset = textBounds.bottom - bottom;
        canvas.drawText(drawedText, -left, yOffset, paint);
    }
}

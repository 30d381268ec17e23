/*
 * Draws 28 index labels stacked evenly down the view and maps a touch height back to a label. The
 * height left between the top and bottom padding is split into equal cells, and drawing and hit
 * testing use the same cell height, so each label's touch band matches the place where it is
 * drawn. The listener hears about a letter only when the touched cell changes, and gets onTouchUp
 * when the gesture ends.
 */
package com.valsavia.wechat.contact;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.tordadex.weishang.DensityUtil;

/**
 * The letter strip beside the contact list. Touching or sliding over a letter reports it and
 * shows it large in the given TextView until the finger lifts.
 */
public class QuickIndexBar extends View {
    /**
     * This order fixes which index each cell maps to: the arrow is first and # is last.
     */
    private static final String[] LETTERS = {"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView textView;
    private OnLetterChangedListener listener;
    /**
     * These are pixel values converted from dp by the setters, kept apart from the view's own
     * padding.
     */
    private int paddingTop;
    private int paddingBottom;
    /**
     * -1 means no cell is touched, so the first ACTION_DOWN of a gesture always reports its
     * letter.
     */
    private int touchedIndex = -1;

    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#555555"));
        paint.setTextSize(DensityUtil.dip2px(11));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    /**
     * Space in dp kept free above the first letter.
     */
    public void setPaddingTop(int dp) {
        paddingTop = DensityUtil.dip2px(dp);
        invalidate();
    }

    /**
     * Space in dp kept free below the last letter.
     */
    public void setPaddingBottom(int dp) {
        paddingBottom = DensityUtil.dip2px(dp);
        invalidate();
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    private float cellHeight() {
        // Example: a height of 600 px with 20 px padding on each side leaves 560 px, so each of
        // the 28 cells is 20 px high.
        return (getHeight() - paddingTop - paddingBottom) / (float) LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellHeight();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            // Centres the text in its cell. Ascent is negative, so subtracting half of ascent plus
            // descent moves the baseline below the cell centre by half the glyph height.
            float baseline = paddingTop + cell * i + cell / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = (int) ((event.getY() - paddingTop) / cellHeight());
                // Clamps the index so a finger above the first label or below the last one still
                // reports the end letters. With 20 px cells and 20 px top padding, y = 700 gives
                // (700-20)/20 = 34, which is clamped to 27, the #.
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                if (index != touchedIndex) {
                    touchedIndex = index;
                    if (textView != null) {
                        textView.setText(LETTERS[index]);
                        textView.setVisibility(VISIBLE);
                    }
                    if (listener != null) {
                        listener.onLetterChanged(LETTERS[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedIndex = -1;
                if (textView != null) {
                    textView.setVisibility(GONE);
                }
                if (listener != null) {
                    listener.onTouchUp();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnLetterChangedListener {
        void onTouchUp();

        void onLetterChanged(String letter);
    }
}

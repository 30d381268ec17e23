/*
 * A LinearLayout the user can drag with a finger. onTouchEvent saves the down point and time, then
 * moves the view by the finger's offset on each move, clamped between minTop and a bottom limit
 * from screen metrics. A release within a short time is reported to the OnTapListener as a tap.
 * The event cases share their state through the down, up and limit fields.
 */
package com.valsavia.wechat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.tordadex.weishang.StatusBarUtils;
import com.tordadex.weishang.ScreenUtils;

public class MoveLinearLayout extends LinearLayout {
    private int downX, downY;

    private long downTime;
    private long upTime;

    private OnTapListener listener;

    //是否只允许垂直移动
    private boolean verticalOnly = true;
    //最高高度做限制
    private int minTop = 0;
    //实际底部高度
    private int bottomLimit;
    //底部边
    private int bottomMargin = 0;

    public MoveLinearLayout(Context context) {
        this(context, null);
    }

    public MoveLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoveLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The bottom limit is computed once, when the view is created, and is not updated
        // afterwards.
        computeBottomLimit();
    }

    private void computeBottomLimit() {
        //实际的高度减去头部和底部导航栏
        bottomLimit = ScreenUtils.getScreenHeight() - StatusBarUtils.getStatusBarHeight() - StatusBarUtils.getNavigationBarHeight();
    }

    public void setOnTapListener(OnTapListener listener) {
        this.listener = listener;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                upTime = System.currentTimeMillis();
                // A tap is judged by time alone: any touch released within 200 ms counts, even
                // after a drag. setOnTapListener must have been called before this.
                if (upTime - downTime < 200) {
                    listener.onTap();
                }

                break;
            case MotionEvent.ACTION_MOVE:
                // getY is measured inside this view, which is itself relaid out on each move, so
                // the difference from downY is the step the view must take to stay under the
                // finger.
                int newTop = getTop() + (y - downY);
                if (newTop < minTop) {
                    newTop = minTop;
                }
                int newBottom = newTop + getHeight();
                // This check comes after the top clamp and overrides it. Height 200, bottomLimit
                // 1800, margin 0 and a new top of 1700 give bottom 1800 and top 1600.
                if (newBottom > bottomLimit - bottomMargin) {
                    newBottom = bottomLimit - bottomMargin;
                    newTop = newBottom - getHeight();
                }

                if (verticalOnly) {
                    layout(getLeft(), newTop, getRight(), newBottom);
                } else {
                    int offsetX = x - downX;
                    layout(getLeft() + offsetX, newTop, getRight() + offsetX, newBottom);
                }


                break;
        }

        // Returning true for every action keeps the rest of the gesture, move and up events
        // included, delivered to this view.
        return true;
    }

    public interface OnTapListener {
        void onTap();
    }
}

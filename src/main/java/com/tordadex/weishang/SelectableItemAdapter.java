package com.tordadex.weishang;

import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import java.util.List;

/**
 * adapter for item can be slide and drag
 *
 */

public abstract class SelectableItemAdapter<T, K extends BaseViewHolder> extends BaseItemAdapter<T, K> {

    protected ItemTouchHelper itemTouchHelper;
    /**
     * define the view can trigger drag event.
     * if childViewId = 0 and dragEnabled is true, then this item view, you can long press to trigger drag.
     * if childViewId is not 0 and dragEnabled is true, then the child view with this id gets the drag listener.
     */
    protected int childViewId = 0;
    /**
     * switch of the drag function
     */
    protected boolean dragEnabled = false;
    /**
     * switch of the swipe delete function
     */
    protected boolean swipeEnabled = false;
    /**
     * If it is true, the child drag view gets the long click listener.
     * If it is false, the child drag view gets the touch listener.
     */
    protected boolean useLongClick = true;

    protected View.OnLongClickListener longClickListener;

    protected View.OnTouchListener touchListener;

    public SelectableItemAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        super.onBindViewHolder(holder, position);
        int viewType = holder.getItemViewType();
        // Without an ItemTouchHelper, no drag listeners are attached, even when dragEnabled is
        // true.
        if (itemTouchHelper == null) return;
        // header, loading, footer and empty views cannot be dragged
        if (dragEnabled && viewType != HEADER_VIEW && viewType != 546 && viewType != 819 && viewType != 1365) {
            if (childViewId == 0) {
                // The holder is stored as a tag so it can be reached from the view alone.
                holder.itemView.setTag(com.chad.library.R.id.BaseQuickAdapter_viewholder_support, holder);
                holder.itemView.setOnLongClickListener(longClickListener);
            } else {
                View dragView = holder.getView(childViewId);
                // If the layout has no view with childViewId, this item silently gets no drag
                // listener.
                if (dragView == null) return;
                dragView.setTag(com.chad.library.R.id.BaseQuickAdapter_viewholder_support, holder);
                // useLongClick chooses between long press and touch to start a drag on the child
                // view.
                if (useLongClick) {
                    dragView.setOnLongClickListener(longClickListener);
                } else {
                    dragView.setOnTouchListener(touchListener);
                }
            }
        }
    }

}

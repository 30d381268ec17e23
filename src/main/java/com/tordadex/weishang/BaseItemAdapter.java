/*
 * Keeps the item list and an optional header container and maps RecyclerView positions onto them:
 * when the header exists it takes adapter position 0, and item i sits at position i + 1.
 * onCreateViewHolder wires each row's click listeners, and onBindViewHolder calls convert with the
 * matching item. Subclasses change row kinds through getDefItemViewType and onCreateDefViewHolder.
 */
package com.tordadex.weishang;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list adapter that inflates one row layout per item and binds it in convert. Header views,
 * when added, sit together in one row at position 0; positions handed to the item listeners and
 * to convert count items only.
 */
public abstract class BaseItemAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    /** View type of the header row. */
    public static final int HEADER_VIEW = 273;

    /**
     * The list is held by reference: the list passed in is the one changed by addData and
     * removeItem, and getData hands out that same list to callers.
     */
    protected List<T> mData;
    private final int layoutResId;
    private LinearLayout headerLayout;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public interface OnItemClickListener {
        void onItemClick(BaseItemAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseItemAdapter adapter, View view, int position);
    }

    /** A null list starts the adapter empty. */
    public BaseItemAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public void addData(Collection<? extends T> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            // The container is created on the first header, and later headers are appended to it,
            // so they all share one row.
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    /**
     * Either 0 or 1, since all headers live in one container row.
     */
    private int getHeaderCount() {
        return headerLayout == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            return HEADER_VIEW;
        }
        // Subtracting the header row gives the item index; for example, adapter position 3 with a
        // header is item 2.
        return getDefItemViewType(position - getHeaderCount());
    }

    /** View type of the item at the given item position; one type unless overridden. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEADER_VIEW) {
            // The container may still be attached to an old parent from an earlier holder. It is
            // detached first because a view can have only one parent.
            if (headerLayout.getParent() != null) {
                ((ViewGroup) headerLayout.getParent()).removeView(headerLayout);
            }
            return createBaseViewHolder(headerLayout);
        }
        final K holder = onCreateDefViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, so it reflects later inserts and removals. A
            // holder no longer bound gives NO_POSITION (-1) minus the header count, which is
            // negative and is ignored.
            int position = holder.getAdapterPosition() - getHeaderCount();
            if (onItemClickListener != null && position >= 0) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition() - getHeaderCount();
            // Returns false, leaving the press unconsumed, when no listener is set or the position
            // is negative.
            return onItemLongClickListener != null && position >= 0
                    && onItemLongClickListener.onItemLongClick(this, v, position);
        });
        return holder;
    }

    /** Inflates the row layout given to the constructor. */
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        if (holder.getItemViewType() != HEADER_VIEW) {
            // With a header, adapter position 1 binds mData.get(0).
            convert(holder, mData.get(position - getHeaderCount()));
        }
    }
}

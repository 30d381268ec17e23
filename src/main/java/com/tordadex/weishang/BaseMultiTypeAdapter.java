package com.tordadex.weishang;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * A BaseItemAdapter whose rows come in several kinds: each item tells its kind through
 * ItemTyped.getItemType() (negative kinds are allowed), and addItemType registers the row layout
 * of each kind.
 */
public abstract class BaseMultiTypeAdapter extends BaseItemAdapter {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiTypeAdapter(List data) {
        super(0, data);
    }

    protected void addItemType(int viewType, int layoutResId) {
        layouts.put(viewType, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return ((ItemTyped) mData.get(position)).getItemType();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false));
    }
}

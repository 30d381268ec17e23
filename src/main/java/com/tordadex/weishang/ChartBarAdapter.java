package com.tordadex.weishang;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.valsavia.wechat.R;

import java.util.List;

/**
 * The chat's "+" panel: a grid of four cells a row, each an icon over its label. It puts itself
 * into the given RecyclerView.
 */
public class ChartBarAdapter extends BaseItemAdapter<ChartBarItem, BaseViewHolder> {

    public ChartBarAdapter(Context context, RecyclerView recyclerView) {
        super(R.layout.item_chart_bar, null);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(this);
    }

    public void setData(List<ChartBarItem> items) {
        mData.clear();
        mData.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, ChartBarItem item) {
        ((ImageView) holder.getView(R.id.iv_icon)).setImageResource(item.getIconRes());
        holder.setText(R.id.tv_title, item.getTitle());
    }
}

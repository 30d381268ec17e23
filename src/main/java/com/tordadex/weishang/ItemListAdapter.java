/*
 * Keeps its own copy of the rows and shows each as a plain TextView holding String.valueOf(item).
 */
package com.tordadex.weishang;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows ListItems as text rows; setItems(ListItem) is told of each row as it is shown.
 */
public abstract class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<ListItem> items = new ArrayList<>();

    public abstract void setItems(ListItem item);

    public void setItems(ArrayList<ListItem> items) {
        // Copies the given list, so later changes to the caller's list don't show until setItems
        // is called again.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because ViewHolder is abstract.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItem item = items.get(position);
        ((TextView) holder.itemView).setText(String.valueOf(item));
        // Called on every bind, so a subclass hears of a row again each time it is rebound while
        // scrolling.
        setItems(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

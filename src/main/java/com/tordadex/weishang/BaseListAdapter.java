package com.tordadex.weishang;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valsavia.wechat.R;

import java.util.List;

/**
 * A screen's list: finds the activity's R.id.recyclerView (or takes the one given) and gives it
 * a layout manager, the divider of createItemDecoration (none when null) and the row adapter of
 * createAdapter. These run inside the constructor, before the subclass's own fields are set.
 */
public abstract class BaseListAdapter {
    protected Activity activity;
    protected RecyclerView recyclerView;
    protected BaseItemAdapter adapter;

    public BaseListAdapter(Activity activity) {
        this(activity, activity.findViewById(R.id.recyclerView));
    }

    /**
     * A list on the given RecyclerView; the context is the activity that shows it.
     */
    public BaseListAdapter(Context context, RecyclerView recyclerView) {
        this.activity = (Activity) context;
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(createLayoutManager());
        RecyclerView.ItemDecoration decoration = createItemDecoration();
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
    }

    public abstract BaseItemAdapter createAdapter();

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    /**
     * The adapter's own list: changes to it show after notifyDataSetChanged.
     */
    public List getData() {
        return adapter.getData();
    }

    public void setData(List data) {
        adapter.getData().clear();
        adapter.getData().addAll(data);
        adapter.notifyDataSetChanged();
    }

    public void clear() {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }
}

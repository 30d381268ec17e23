package com.tordadex.weishang;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardaren.xmy.R;

import java.util.ArrayList;

public class EmptyViewFragment extends Fragment {

    private ArrayList<String> items;
    private ItemListAdapter adapter;
    private ArrayList<ListItem> dataList;
    private View emptyView;
    private DataLoadTask loadTask;

    public static EmptyViewFragment newInstance() {
        EmptyViewFragment fragment = new EmptyViewFragment();
        return fragment;
    }

    public EmptyViewFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The task receives the list passed to setItems, so setItems must run before onCreate or
        // the task gets null and dataList stays empty. Its result becomes dataList, shown at once
        // if the view exists.
        loadTask = new DataLoadTask(this.getActivity(), items) {
            @Override
            protected void onPostExecute(ArrayList<String> loaded) {
                dataList = new ArrayList<>();
                if (loaded != null) {
                    for (final String text : loaded) {
                        dataList.add(new ListItem() {
                            @Override
                            public String toString() {
                                return text;
                            }
                        });
                    }
                }
                if (adapter != null) {
                    adapter.setItems(dataList);
                    updateEmptyView();
                }
            }
        };
        loadTask.execute();
    }

    @Override
    public void onDestroy() {
        // The task is created only in onCreate, so it is cancelled only when the fragment goes
        // for good; a stop and a later start keep it running.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_empty_view, container, false);
        RecyclerView recyclerView = root.findViewById(R.id.recyclerView);

        emptyView = root.findViewById(R.id.empty_view);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            root.findViewById(R.id.default_center_bottom_indicator).setVisibility(View.GONE);
        }


        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // This tells RecyclerView that adapter changes never alter its own size.
        recyclerView.setHasFixedSize(true);
        adapter = new ItemListAdapter() {
            @Override
            public void setItems(ListItem item) {
            }
        };

        recyclerView.setAdapter(adapter);
        // The empty view is only updated when data exists; otherwise it keeps its layout
        // visibility until the load task delivers.
        if (dataList != null) {
            adapter.setItems(dataList);
            updateEmptyView();
        }
        return root;
    }

    /**
     * Requires dataList and emptyView to be set, so call it only after onCreateView and once data
     * is assigned.
     */
    public void updateEmptyView() {
        if (dataList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    public void setItems(ArrayList<String> items) {
        this.items = items;
    }

}

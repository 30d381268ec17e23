/*
 * A full-width dialog at the bottom of the screen that lists strings through an ArrayAdapter; a
 * row tap closes it and reports the index and text to an ItemPickListener. The second constructor
 * adapts this to a ContactSelectCallback with two fixed rows, and setItems replaces the rows at
 * any time.
 */
package com.tordadex.weishang;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.valsavia.wechat.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A bottom list of text rows; tapping one reports its index and text.
 */
public class ItemPickDialog extends Dialog {
    private final ArrayAdapter<String> adapter;

    public ItemPickDialog(Activity activity, final ItemPickListener listener) {
        super(activity, R.style.PopupDialog);
        setContentView(R.layout.dialog_item_pick);
        adapter = new ArrayAdapter<>(activity, R.layout.dialog_item_pick_row, R.id.tv_item);
        ListView listView = findViewById(R.id.lv_items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The dialog closes before the listener is told of the pick.
            dismiss();
            listener.onItemPicked(position, adapter.getItem(position));
        });
        // Cancel only closes the dialog; the listener hears nothing.
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Screen width with bottom gravity makes the dialog a sheet along the lower edge.
        params.width = ScreenUtils.getScreenWidth();
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }

    /**
     * Two rows: the first answers onSelectMe, the second onSelectOther (send as me / as the chat
     * partner).
     */
    public ItemPickDialog(Activity activity, final ContactSelectCallback callback) {
        this(activity, (index, item) -> {
            // Any index other than 0 answers onSelectOther; with the two rows below, that is index
            // 1.
            if (index == 0) {
                callback.onSelectMe();
            } else {
                callback.onSelectOther();
            }
        });
        setItems(new ArrayList<>(Arrays.asList("以我的身份发送", "以对方的身份发送")));
    }

    public void setItems(ArrayList<String> items) {
        // Clears then adds; by default ArrayAdapter tells the list of each change, so the rows
        // redraw.
        adapter.clear();
        adapter.addAll(items);
    }
}

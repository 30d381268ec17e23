package com.tordadex.weishang;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.valsavia.wechat.R;

import java.util.ArrayList;

/**
 * A bottom list of text rows; tapping one reports its index and text.
 */
public class ContactPickDialog extends Dialog {
    private final ArrayAdapter<String> adapter;

    public ContactPickDialog(Activity activity, final ItemPickListener listener) {
        super(activity, R.style.PopupDialog);
        setContentView(R.layout.dialog_item_pick);
        adapter = new ArrayAdapter<>(activity, R.layout.dialog_item_pick_row, R.id.tv_item);
        ListView listView = findViewById(R.id.lv_items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            listener.onItemPicked(position, adapter.getItem(position));
        });
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }

    public void setItems(ArrayList<String> items) {
        adapter.clear();
        adapter.addAll(items);
    }
}

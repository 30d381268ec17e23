/*
 * Shows contacts as a four-column grid, each cell with an avatar and a name, on top of the list
 * handling in BaseListAdapter. createAdapter builds the item adapter, whose binding wires taps and
 * touches to the optional ItemClickListener. The getters and mutators work directly on that item
 * adapter's data list, so the grid and this class share one list.
 */
package com.tordadex.weishang;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.valsavia.wechat.R;
import com.valsavia.wechat.bean.WechatContactBean;

import java.util.ArrayList;
import java.util.List;

public class ContactGridAdapter extends BaseListAdapter {

    private ItemClickListener itemListener;

    public ContactGridAdapter(Activity activity, ItemClickListener itemListener) {
        super(activity);
        this.itemListener = itemListener;
    }

    @Override
    public BaseItemAdapter createAdapter() {
        return new BaseItemAdapter(R.layout.item_group_talk_add, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                bindItem(helper, (WechatContactBean) item);
            }

            protected void bindItem(final BaseViewHolder holder, final WechatContactBean item) {
                ImageView avatar = holder.getView(R.id.iv_avatar);
                WechatContactBean.setupAvatarIntoImageView(item.getAvatarSrc(), "", item.getAvatar(), avatar, 12);
                // A null or empty name is shown as empty text.
                holder.setText(R.id.tv_avatar, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemListener != null) {
                            // The position is looked up in the current data at click time, not
                            // captured at bind time, so it stays correct after inserts or
                            // removals. With duplicate entries the first match is reported, and an
                            // item no longer in the list gives -1.
                            itemListener.onItemClick(mData.indexOf(item), item);
                        }
                    }
                });
                holder.itemView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Only the initial touch-down fires onItemPressed. Returning false leaves
                        // the event unconsumed, so the click listener above still receives the
                        // tap.
                        if ((event.getAction() == MotionEvent.ACTION_DOWN) && (ContactGridAdapter.this.itemListener != null)) {
                            ContactGridAdapter.this.itemListener.onItemPressed(holder);
                        }
                        return false;
                    }
                });
            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Four cells per row.
        return new GridLayoutManager(this.activity, 4);
    }

    /**
     * The members in grid order: the adapter's own list, so changes show after a notify.
     */
    public List<WechatContactBean> getContacts() {
        return adapter.getData();
    }

    public void setContacts(List<WechatContactBean> contacts) {
        setData(contacts);
    }

    public void addContact(WechatContactBean contact) {
        // Appends at the end and refreshes the whole grid, not just the new cell.
        adapter.getData().add(contact);
        adapter.notifyDataSetChanged();
    }

    public void removeContact(int position) {
        // Removal and its notification are left to the item adapter.
        adapter.removeItem(position);
    }

    public BaseItemAdapter getAdapter() {
        return adapter;
    }
}

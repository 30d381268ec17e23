/*
 * Shows group call members in a four-column grid, each cell with an avatar, a name and a coloured
 * state label, and lets a long press delete a member after a confirm dialog. It builds on the
 * inherited activity and adapter fields and hooks of BaseListAdapter. The add and getMembers
 * methods and the dialog's delete all work on the same adapter data list, so a deletion shows up
 * in getMembers at once.
 */
package com.tordadex.weishang;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.valsavia.wechat.R;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.entity.GroupCallEntity;

import java.util.ArrayList;
import java.util.List;

public class GroupCallMemberList extends BaseListAdapter {

    public GroupCallMemberList(Activity activity) {
        super(activity);
    }

    @Override
    public BaseItemAdapter createAdapter() {
        // The list starts empty, and members arrive only through add.
        return new BaseItemAdapter(R.layout.item_group_call, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                convertItem(helper, (GroupCallEntity) item);
            }

            // Binds one member to a recycled cell, so every label and listener is set again on
            // each bind.
            protected void convertItem(BaseViewHolder holder, final GroupCallEntity item) {
                ImageView avatar = holder.getView(R.id.iv_avatar);
                WechatContactBean.setupAvatarIntoImageView(item.getAvatarSrc(), "", item.getAvatar(), avatar, 12);
                // A null or empty name is shown as an empty label.
                holder.setText(R.id.tv_avatar,
                        TextUtils.isEmpty(item.getName()) ? "" : item.getName());

                // State 0 shows connecting in red, 1 normal in green and 2 chatting in blue; any
                // other value sets nothing, so the cell keeps the text and colour it last had.
                switch (item.getState()) {
                    case 0:
                        holder.setText(R.id.tv_state, "(连接中)");
                        holder.setTextColor(R.id.tv_state, activity.getResources().getColor(R.color.red_70));
                        break;
                    case 1:
                        holder.setText(R.id.tv_state, "(正常)");
                        holder.setTextColor(R.id.tv_state, activity.getResources().getColor(R.color.green));
                        break;
                    case 2:
                        holder.setText(R.id.tv_state, "(聊天中)");
                        holder.setTextColor(R.id.tv_state, activity.getResources().getColor(R.color.blue_2));
                        break;
                }

                // The listener is replaced on each bind so that it captures this cell's current
                // item and not an earlier one.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        new AlertDialog.Builder(activity)
                                .setItems(
                                        new String[]{"删除"},
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // mData is the same list that getData returns;
                                                // remove drops the first equal entry, and the full
                                                // refresh redraws every cell.
                                                mData.remove(item);
                                                notifyDataSetChanged();
                                            }
                                        })
                                .setNegativeButton("取消", null)
                                .show();
                        // Returning false reports the long press as not consumed.
                        return false;
                    }
                });
            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Four members per row.
        return new GridLayoutManager(activity, 4);
    }

    /**
     * The members in the order they were added: the adapter's own list.
     */
    public List<GroupCallEntity> getMembers() {
        return adapter.getData();
    }

    /**
     * Appends at the end and then refreshes the whole grid.
     */
    public void add(GroupCallEntity member) {
        adapter.getData().add(member);
        adapter.notifyDataSetChanged();
    }

}

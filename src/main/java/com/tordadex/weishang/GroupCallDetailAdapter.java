/*
 * Supplies BaseListAdapter with the row adapter and layout manager for the group call member grid:
 * createAdapter binds each GroupCallEntity to an item_group_call_detail tile, and
 * createLayoutManager lays the tiles out.
 */
package com.tordadex.weishang;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valsavia.wechat.R;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.entity.GroupCallEntity;

import java.util.ArrayList;

/**
 * The member tiles of the group call screen, two to a row: avatar and name, with "连接中" over a
 * member who is still being connected (state 0).
 */
public class GroupCallDetailAdapter extends BaseListAdapter {

    public GroupCallDetailAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public BaseItemAdapter createAdapter() {
        return new BaseItemAdapter<GroupCallEntity, BaseViewHolder>(R.layout.item_group_call_detail, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, GroupCallEntity member) {
                WechatContactBean.setupAvatarIntoImageView(member.getAvatarSrc(), "", member.getAvatar(), holder.getView(R.id.iv_avatar), 0);
                // A null name shows as empty text.
                holder.setText(R.id.tv_avatar, member.getName() == null ? "" : member.getName());
                // Only state 0 shows the connecting label; any other state hides it with GONE, so
                // it takes no space in the tile.
                holder.getView(R.id.tv_state).setVisibility(member.getState() == 0 ? View.VISIBLE : View.GONE);
            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Two columns put two member tiles in each row.
        return new GridLayoutManager(activity, 2);
    }
}

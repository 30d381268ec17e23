/*
 * Builds the sender list once, at construction: a copy of the group's members sorted by group
 * order with me put first. It shows that list in a vertical list inside a full-width bottom
 * dialog, and the same list backs both the adapter and the click lookup.
 */
package com.tordadex.weishang;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.WindowManager;

import com.valsavia.wechat.R;
import com.valsavia.wechat.bean.GroupTalkBean;
import com.valsavia.wechat.bean.WechatContactBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A bottom list of who may send in a group chat: me first, then the members in the group's order.
 * Tapping one closes the list and reports that sender.
 */
public class ContactSelectDialog extends Dialog {

    public ContactSelectDialog(Activity activity, WechatContactBean me, GroupTalkBean groupTalk, final ContactPickListener listener) {
        super(activity, R.style.PopupDialog);
        setContentView(R.layout.dialog_contact_select);
        // Sorting a copy leaves the group's own member list in its stored order.
        List<WechatContactBean> members = new ArrayList<>(groupTalk.getGroupMembersList());
        // Ascending groupSort order: members with sorts 3, 1, 2 come out as 1, 2, 3.
        Collections.sort(members, (one, another) -> one.getGroupSort() - another.getGroupSort());
        List<WechatContactBean> senders = new ArrayList<>();
        // Me is always at index 0, so member i of the sorted list sits at position i + 1.
        senders.add(me);
        senders.addAll(members);

        BaseItemAdapter<WechatContactBean, BaseViewHolder> adapter = new BaseItemAdapter<WechatContactBean, BaseViewHolder>(R.layout.item_contact_select, senders) {
            @Override
            protected void convert(BaseViewHolder holder, WechatContactBean contact) {
                WechatContactBean.setupAvatarIntoImageView(contact, holder.getView(R.id.iv_avatar), 12);
                holder.setText(R.id.name, contact.getName());
            }
        };
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            dismiss();
            // The position indexes senders directly, since the adapter shows that same list.
            listener.onPicked(senders.get(position));
        });
        RecyclerView list = findViewById(R.id.rv_members);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }
}

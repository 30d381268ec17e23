/*
 * Builds the sender list from a new "me" contact plus either the single chat contact or the
 * group's members, depending on the isRoomChat extra set by the start method used. Tapping a row
 * in SenderSelectAdapter moves the check mark and calls selectSender, which records selectedSender
 * and refreshes the header. Save parses the seconds field and hands the sender id, chat or group
 * id, seconds and read switch to WechatFakeMessageSender.sendVoiceMessage. The screen finishes
 * when the callback reports a change and shows a toast on error.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.GroupTalkBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.tordadex.weishang.BaseItemAdapter;
import com.tordadex.weishang.BaseViewHolder;
import com.tordadex.weishang.WechatFakeMessageSender;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for adding a voice message to a one-to-one or group chat: a sender picked from "me" plus
 * the chat's other participants, a length in whole seconds and the read flag.
 */
public class WechatChatAddVoiceActivity extends BaseActivity {
    @BindView(R.id.tv_sender_name)
    TextView tvSenderName;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.btn_pick_sender)
    RelativeLayout btnPickSender;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_seconds)
    EditText etSeconds;
    @BindView(R.id.switch_read)
    Switch switchRead;
    @BindView(R.id.btn_save)
    Button btnSave;

    /**
     * Set by selectSender. initViews calls it with "me" before any click can reach save, so save
     * always has a sender.
     */
    private WechatContactBean selectedSender;
    /**
     * Only one of chatContact and groupTalk is filled, chosen by isRoomChat. The ternary in save
     * reads only the filled one.
     */
    private WechatContactBean chatContact;
    private boolean isRoomChat;
    private GroupTalkBean groupTalk;

    public WechatChatAddVoiceActivity() {
        super(R.layout.wechat_activity_chat_send_voice);
    }

    /**
     * Each starter writes isRoomChat together with its bean under a matching key. initViews
     * chooses the key from the flag, so the two must agree.
     */
    public static void startWithContact(Activity activity, WechatContactBean contact) {
        Intent intent = new Intent(activity, WechatChatAddVoiceActivity.class);
        intent.putExtra("isRoomChat", false);
        intent.putExtra("WechatContactBean", contact);
        activity.startActivity(intent);
    }

    public static void startWithGroup(Context activity, GroupTalkBean groupTalkBean) {
        Intent intent = new Intent(activity, WechatChatAddVoiceActivity.class);
        intent.putExtra("isRoomChat", true);
        intent.putExtra("GroupTalkBean", groupTalkBean);
        activity.startActivity(intent);
    }

    @Override
    public void initViews() {
        // "Me" is the first entry and the default sender.
        List<WechatContactBean> list = new ArrayList<>();
        WechatContactBean contactMe = WechatContactBean.instanceNewContactMe(this);
        // Marked selected before the adapter is built, so the first bind already shows "me"
        // checked.
        selectSender(contactMe);
        list.add(contactMe);

        isRoomChat = getIntent().getBooleanExtra("isRoomChat", false);
        if (!isRoomChat) {
            chatContact = (WechatContactBean) getIntent().getSerializableExtra("WechatContactBean");
            list.add(chatContact);
        } else {
            groupTalk = (GroupTalkBean) getIntent().getSerializableExtra("GroupTalkBean");
            // Group members follow "me" in the order the group returns them.
            list.addAll(groupTalk.getGroupMembersList());
        }
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new SenderSelectAdapter(R.layout.wechat_select_sender_contact_item, list));
    }

    @OnClick({R.id.btn_pick_sender, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pick_sender:
                // Toggles the picker list. Choosing a sender hides it again through selectSender.
                rv.setVisibility(rv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.btn_save:
                // The chat row parses the stored text as whole seconds, so only a positive whole
                // number is sent.
                int seconds;
                try {
                    seconds = Integer.parseInt(etSeconds.getText().toString().trim());
                } catch (NumberFormatException e) {
                    seconds = 0;
                }
                // For example, "2.5" or empty text fails to parse and becomes 0, and "-3" parses
                // but is not positive. Both stop here with a toast, while " 7 " is trimmed and
                // sent as 7.
                if (seconds <= 0) {
                    ToastUtils.showShort("请输入语音时长");
                    return;
                }
                // The screen stays open on error so the input can be corrected, and it closes only
                // when the data has changed. The target id is the group's in a room chat and the
                // contact's otherwise.
                WechatFakeMessageSender.sendVoiceMessage(new WechatFakeMessageSender.SendCallback() {
                    @Override
                    public void onDataChanged() {
                        finish();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                }, selectedSender.getId(), isRoomChat, isRoomChat ? groupTalk.getId() : chatContact.getId(), seconds, switchRead.isChecked());
                break;
        }
    }

    /**
     * Sets only the given bean's flag. The adapter's click handler clears the others first.
     */
    private void selectSender(WechatContactBean bean) {
        bean.setSelected(true);
        selectedSender = bean;
        // Hiding the list after a choice closes the picker that btn_pick_sender opened.
        rv.setVisibility(View.GONE);
        WechatContactBean.setupAvatarIntoImageView(bean, ivAvatar, 12);
        tvSenderName.setText(bean.getName());
    }

    public class SenderSelectAdapter extends BaseItemAdapter {

        public SenderSelectAdapter(int layoutResId, List<WechatContactBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder holder, Object item) {
            // The raw base adapter hands over Object items, so each is cast back to the contact
            // type the list was built from.
            final WechatContactBean bean = (WechatContactBean) item;
            holder.setText(R.id.name, bean.getName());
            WechatContactBean.setupAvatarIntoImageView(bean, holder.getView(R.id.iv_avatar), 12);
            holder.setChecked(R.id.rb, bean.isSelected());
            holder.getView(R.id.vg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the tapped contact stays checked.
                    for (Object other : getData()) {
                        ((WechatContactBean) other).setSelected(false);
                    }
                    // notifyDataSetChanged only schedules a rebind, and that happens after this
                    // handler returns. The rows therefore see the tapped contact's flag, which
                    // selectSender sets on the next line.
                    notifyDataSetChanged();
                    selectSender(bean);
                }
            });
        }
    }
}

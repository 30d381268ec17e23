/*
 * Lets the user compose a business-card message in a simulated chat. The user picks who sends it
 * and whose card to send, then saves. The two launch helpers put the chat kind, plus either the
 * one-to-one contact or the group, into the intent. initViews reads these back and builds the
 * sender list from the local "me" contact plus the chat partner or every group member. Tapping the
 * sender row shows or hides that list. The card contact arrives through onActivityResult. Save
 * passes the sender id, chat id and card to WechatFakeMessageSender and finishes the activity once
 * it reports a data change.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.GroupTalkBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.tordadex.weishang.BaseViewHolder;
import com.tordadex.weishang.BaseItemAdapter;
import com.tordadex.weishang.WechatFakeMessageSender;

import java.util.ArrayList;
import java.util.List;

public class WechatChatAddBCardsActivity extends BaseActivity {

    @BindView(R.id.tv_sender)
    TextView mTvSender;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.iv_b_cards)
    ImageView mIvBCards;
    @BindView(R.id.tv_b_cards)
    TextView mTvBCards;

    private ContactSelectAdapter contactAdapter;
    /**
     * Stays null until a contact comes back from the chooser; save refuses to send while it is
     * null.
     */
    private WechatContactBean bCardContact;
    /**
     * Set in initViews to the "me" contact, then replaced whenever a row in the sender list is
     * tapped.
     */
    private WechatContactBean senderContact;
    /**
     * The first element is always the local "me" contact, followed by the partner or the group
     * members.
     */
    private ArrayList<WechatContactBean> contactList;

    /**
     * Decides which of groupTalk or contact is filled in; the other one stays null.
     */
    private boolean isRoomChat;
    //群聊：
    private GroupTalkBean groupTalk;
    //单聊：
    private WechatContactBean contact;

    /**
     * The extra keys must match the ones initViews reads back.
     */
    public static void startWithContact(Context context, WechatContactBean contact) {
        Intent intent = new Intent(context, WechatChatAddBCardsActivity.class);
        intent.putExtra("isRoomChat", false);
        intent.putExtra("WechatContactBean", contact);
        context.startActivity(intent);
    }

    public static void startWithGroup(Context context, GroupTalkBean groupTalk) {
        Intent intent = new Intent(context, WechatChatAddBCardsActivity.class);
        intent.putExtra("isRoomChat", true);
        intent.putExtra("GroupTalkBean", groupTalk);
        context.startActivity(intent);
    }


    public WechatChatAddBCardsActivity() {
        super(R.layout.wechat_activity_chat_add_b_cards);
    }

    @Override
    public void initViews() {
        contactList = new ArrayList<>();
        // selectSender runs before the contact is added, so "me" starts out as the selected sender
        // and the list starts collapsed.
        WechatContactBean contactMe = WechatContactBean.instanceNewContactMe(this);
        selectSender(contactMe);
        contactList.add(contactMe);

        isRoomChat = getIntent().getBooleanExtra("isRoomChat", false);
        if (!isRoomChat) {
            contact = (WechatContactBean) getIntent().getSerializableExtra("WechatContactBean");
            contactList.add(contact);
        } else {
            groupTalk = (GroupTalkBean) getIntent().getSerializableExtra("GroupTalkBean");
            // In a group chat, every member becomes a possible sender.
            contactList.addAll(groupTalk.getGroupMembersList());
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRv.setLayoutManager(layoutManager);
        contactAdapter = new ContactSelectAdapter(R.layout.wechat_select_sender_contact_item, contactList);
        mRv.setAdapter(contactAdapter);
    }

    /**
     * Marks the contact selected, makes it the sender, collapses the list and shows its avatar and
     * name in the sender row. It does not clear other rows' flags; the adapter's click handler
     * does that before calling it.
     */
    private void selectSender(WechatContactBean contact) {
        contact.setSelected(true);
        senderContact = contact;
        mRv.setVisibility(View.GONE);
        WechatContactBean.setupAvatarIntoImageView(contact, mIvAvatar, 12);
        mTvSender.setText(contact.getName());
    }

    @OnClick({R.id.ll_sender, R.id.ll_b_cards, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sender:
                // Toggles the sender list between visible and gone.
                if (mRv.getVisibility() == View.VISIBLE) {
                    mRv.setVisibility(View.GONE);
                } else {
                    mRv.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_b_cards:
                // The chosen contact comes back through onActivityResult.
                showContactChooser(this, false, false, null);
                break;
            case R.id.btn_save:
                if (bCardContact == null) {
                    ToastUtils.showShort("请选择要发送的名片");
                    return;
                }
                // On an error the message is shown as a toast and the screen stays open so the
                // user can retry; a data change closes the screen.
                WechatFakeMessageSender.SendCallback callback = new WechatFakeMessageSender.SendCallback() {
                    @Override
                    public void onError(String failedCause) {
                        ToastUtils.showShort(failedCause);
                    }

                    @Override
                    public void onDataChanged() {
                        finish();
                    }
                };
                // The chat id follows the chat kind: the group's id in a room chat, otherwise the
                // single contact's id.
                WechatFakeMessageSender.sendBusinessCard(callback, senderContact.getId(), isRoomChat, isRoomChat ? groupTalk.getId(): contact.getId(), bCardContact);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Both request codes are handled the same way, reading the contact from the "result"
            // extra.
            case 711:
            case 712:
                if (data == null) {
                    return;
                }
                WechatContactBean contact = (WechatContactBean) data.getSerializableExtra("result");
                if (contact == null) {
                    return;
                }
                bCardContact = contact;
                WechatContactBean.setupAvatarIntoImageView(contact, mIvBCards, 12);
                // A null or empty name is shown as an empty label.
                mTvBCards.setText(TextUtils.isEmpty(contact.getName()) ? "" : contact.getName());
                break;
            default:
                break;
        }
    }

    /**
     * Non-static inner class, so a row's click handler can call the activity's selectSender.
     */
    public class ContactSelectAdapter extends BaseItemAdapter {

        public ContactSelectAdapter(int layoutResId, List<WechatContactBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            // The list given to the adapter holds only WechatContactBean items, so this cast
            // holds.
            fillItem(helper, (WechatContactBean) item);
        }

        protected void fillItem(BaseViewHolder helper, final WechatContactBean contact) {
            helper.setText(R.id.name, contact.getName());
            WechatContactBean.setupAvatarIntoImageView(contact, helper.getView(R.id.iv_avatar), 12);
            // The radio button mirrors the contact's selected flag.
            helper.setChecked(R.id.rb, contact.isSelected());
            helper.getView(R.id.vg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag before selectSender sets one keeps the selection single.
                    // For example, with "me" selected, tapping a group member clears "me", selects
                    // that member and collapses the list.
                    for (Object item : getData()) {
                        ((WechatContactBean) item).setSelected(false);
                    }
                    notifyDataSetChanged();
                    selectSender(contact);
                }
            });
        }
    }

}

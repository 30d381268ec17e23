/*
 * Lets the user choose who sent a red packet and who received it, among "me" and a group's
 * members, plus whether it is finished, then passes these to
 * WechatFakeMessageSender.sendRedPacketReceivedNotice. It is launched only with a group, and
 * initViews builds one contact list from it. Two collapsible RecyclerViews, one for the sender and
 * one for the receiver, show that list. A tap in either list goes through selectContact, which
 * records the role's choice, collapses that list and updates its header. On success the callback
 * finishes the activity.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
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

public class WechatChatAddRedpkgReceiveActivity extends BaseActivity {


    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_sender)
    TextView mTvSender;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.iv_receiver)
    ImageView mIvReceiver;
    @BindView(R.id.tv_receiver)
    TextView mTvReceiver;
    @BindView(R.id.rv2)
    RecyclerView mRvReceiver;
    @BindView(R.id.switch_is_finish)
    Switch mSwitchIsFinish;

    public WechatChatAddRedpkgReceiveActivity() {
        super(R.layout.wechat_activity_chat_add_redpacket_receive);
    }

    /**
     * This is the only launch path, and initViews relies on the GroupTalkBean extra it sets.
     */
    public static void launchForGroup(Activity activity, GroupTalkBean groupTalkBean) {
        Intent intent = new Intent(activity, WechatChatAddRedpkgReceiveActivity.class);
        intent.putExtra("GroupTalkBean", groupTalkBean);
        activity.startActivity(intent);
    }

    /**
     * Both adapters use this one list.
     */
    private ArrayList<WechatContactBean> contacts;
    private GroupTalkBean groupTalk;
    private WechatContactBean selectedSender;
    private WechatContactBean selectedReceiver;
    /**
     * Changed only by the switch listener, so it is false until the user toggles the switch.
     */
    private boolean isFinish;

    @Override
    public void initViews() {

        contacts = new ArrayList<>();
        WechatContactBean contactMe = WechatContactBean.instanceNewContactMe(this);
        // "Me" is the default for both roles, and each call collapses its own list.
        selectContact(contactMe, true);
        selectContact(contactMe, false);
        contacts.add(contactMe);

        groupTalk = (GroupTalkBean) getIntent().getSerializableExtra("GroupTalkBean");
        contacts.addAll(groupTalk.getGroupMembersList());
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters share one list, and so one set of selected flags; each list checks the row
        // of its own role's choice (selectedSender or selectedReceiver) instead.
        mRv.setAdapter(new ContactSelectAdapter(R.layout.wechat_select_sender_contact_item, contacts, true));

        mRvReceiver.setLayoutManager(new LinearLayoutManager(this));
        mRvReceiver.setAdapter(new ContactSelectAdapter(R.layout.wechat_select_sender_contact_item, contacts, false));


        // The lambda only forwards to onFinishChanged, which copies the switch state into
        // isFinish.
        mSwitchIsFinish.setOnCheckedChangeListener((buttonView, isChecked) -> onFinishChanged(buttonView, isChecked));

    }

    private void onFinishChanged(CompoundButton buttonView, boolean isChecked) {
        isFinish = isChecked;
    }

    @OnClick(value = {R.id.ll_sender, R.id.ll_receiver, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sender:
                if (mRv.getVisibility() == View.VISIBLE) {
                    mRv.setVisibility(View.GONE);
                } else {
                    mRv.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_receiver:
                if (mRvReceiver.getVisibility() == View.VISIBLE) {
                    mRvReceiver.setVisibility(View.GONE);
                } else {
                    mRvReceiver.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_save:
                // The sender and receiver go out as bean objects, while the group is passed by its
                // id.
                WechatFakeMessageSender.sendRedPacketReceivedNotice(new WechatFakeMessageSender.SendCallback() {
                    @Override
                    public void onDataChanged() {
                        finish();
                    }

                    // A failure is toasted and the screen stays open.
                    @Override
                    public void onError(String errMsg) {
                        ToastUtils.showShort(errMsg);
                    }
                }, groupTalk.getId(), selectedSender, selectedReceiver, isFinish);
                break;
        }
    }

    /**
     * This sets the shared selected flag, but the adapters check rows by comparing against
     * selectedSender or selectedReceiver, so the flag does not decide what is checked on this
     * screen.
     */
    private void selectContact(WechatContactBean bean, boolean isSender) {
        bean.setSelected(true);
        if (isSender) {
            selectedSender = bean;
            mRv.setVisibility(View.GONE);
            WechatContactBean.setupAvatarIntoImageView(bean, mIvAvatar, 12);
            mTvSender.setText(bean.getName());
        } else {
            selectedReceiver = bean;
            mRvReceiver.setVisibility(View.GONE);
            WechatContactBean.setupAvatarIntoImageView(bean, mIvReceiver, 12);
            mTvReceiver.setText(bean.getName());
        }
    }

    public class ContactSelectAdapter extends BaseItemAdapter<WechatContactBean, BaseViewHolder> {

        private boolean isSender;

        public ContactSelectAdapter(int layoutResId, List<WechatContactBean> data, boolean isSender) {
            super(layoutResId, data);
            this.isSender = isSender;
        }

        @Override
        public void convert(BaseViewHolder holder, WechatContactBean bean) {

            holder.setText(R.id.name, bean.getName());

            WechatContactBean.setupAvatarIntoImageView(bean, holder.getView(R.id.iv_avatar), 12);

            // Compares by reference: if "me" is the sender and member B the receiver, the top list
            // checks "me" and the bottom list checks B, even though only the bean picked last
            // still has its selected flag set.
            holder.setChecked(R.id.rb, bean == (isSender ? selectedSender : selectedReceiver));

            holder.getView(R.id.vg).setOnClickListener(view -> selectItem(bean, view));
        }

        /**
         * Clears the shared flags and refreshes only this adapter; the other list needs no
         * refresh, because its role's choice does not change here.
         */
        private void selectItem(WechatContactBean bean, View view) {
            for (WechatContactBean contactBean : getData()) {
                contactBean.setSelected(false);
            }
            notifyDataSetChanged();
            selectContact(bean, isSender);
        }
    }
}

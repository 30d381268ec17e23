/*
 * Lets the user pick who sends a red packet and type its amount and remark, then hands these to
 * WechatFakeMessageSender.sendRedPacket. The two launch helpers put an isRoomChat flag and either
 * one contact or one group into the intent, and initViews reads them back. The sender list is "me"
 * first, then the chat partner or every group member. It sits in a collapsible RecyclerView that
 * the pick-sender row shows or hides. Tapping a row clears all selected flags and calls
 * selectSender, which updates the header and collapses the list. A successful send closes the
 * screen.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.tordadex.weishang.KeyboardUtils;
import com.tordadex.weishang.WechatFakeMessageSender;

import java.util.ArrayList;
import java.util.List;

public class WechatChatAddRedpkgActivity extends BaseActivity {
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
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_yuan)
    TextView tvYuan;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    /**
     * The extra keys here must match the ones initViews reads: isRoomChat false makes it read the
     * contact back under "WechatContactBean".
     */
    public static void launchForContact(Activity activity, WechatContactBean contact) {
        Intent intent = new Intent(activity, WechatChatAddRedpkgActivity.class);
        intent.putExtra("isRoomChat", false);
        intent.putExtra("WechatContactBean", contact);
        activity.startActivity(intent);
    }

    /**
     * No new-task flag is added, so the context passed in is expected to be an Activity.
     */
    public static void launchForGroup(Context activity, GroupTalkBean groupTalkBean) {
        Intent intent = new Intent(activity, WechatChatAddRedpkgActivity.class);
        intent.putExtra("isRoomChat", true);
        intent.putExtra("GroupTalkBean", groupTalkBean);
        activity.startActivity(intent);
    }

    /**
     * Set by selectSender during initViews, so it already holds "me" before any click can reach
     * save.
     */
    private WechatContactBean selectedSender;
    /**
     * Only one of chatContact and groupTalk is filled, depending on isRoomChat; the other stays
     * null, and onViewClicked picks between them by that flag.
     */
    private WechatContactBean chatContact;
    private boolean isRoomChat;
    private GroupTalkBean groupTalk;

    public WechatChatAddRedpkgActivity() {
        super(R.layout.wechat_activity_chat_send_single_redpkg);
    }

    @Override
    public void initViews() {

        List<WechatContactBean> list = new ArrayList<>();
        // "Me" is the default sender; selectSender also hides rv, so the picker starts collapsed
        // even before it has an adapter.
        WechatContactBean contactMe = WechatContactBean.instanceNewContactMe(this);
        selectSender(contactMe);
        list.add(contactMe);

        isRoomChat = getIntent().getBooleanExtra("isRoomChat", false);
        if (!isRoomChat) {
            chatContact = (WechatContactBean) getIntent().getSerializableExtra("WechatContactBean");
            list.add(chatContact);
        } else {
            groupTalk = (GroupTalkBean) getIntent().getSerializableExtra("GroupTalkBean");
            // Group members follow "me" in the list, and that order is the display order of the
            // picker.
            list.addAll(groupTalk.getGroupMembersList());
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        // The adapter works on the same bean objects, so the selected flags it reads are the ones
        // that selectSender and the row clicks set.
        SenderSelectAdapter adapter = new SenderSelectAdapter(R.layout.wechat_select_sender_contact_item, list);
        rv.setAdapter(adapter);


        // the save button is only enabled for a positive amount
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that doesn't parse as a double (also empty text) throws here. The toast is
                // shown and the button is disabled. For example, "0.01" enables it, while "0" or
                // "-5" disables it.
                try {
                    // parseDouble trims surrounding spaces and accepts forms such as "1e2"; "NaN"
                    // parses without an exception, fails the > 0 test, and so disables the button.
                    double money = Double.parseDouble(s.toString());
                    if (money > 0.00D) {
                        btnSave.setEnabled(true);
                    } else {
                        btnSave.setEnabled(false);
                    }
                } catch (Exception e) {
                    // This runs on every edit that leaves the field unparsable, so clearing the
                    // field also shows the toast.
                    ToastUtils.showShort("金额输入有误");
                    btnSave.setEnabled(false);
                }
            }
        });
    }

    @OnClick(value = {R.id.btn_pick_sender, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pick_sender:
                if (rv.getVisibility() == View.VISIBLE) {
                    rv.setVisibility(View.GONE);
                } else {
                    rv.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_save:
                // The amount goes out as the raw field text; the double parsed in the watcher is
                // only used to enable the button and is not kept.
                String money = etMoney.getText().toString();
                String remark = etRemark.getText().toString();
                WechatFakeMessageSender.SendCallback callback = new WechatFakeMessageSender.SendCallback() {
                    @Override
                    public void onDataChanged() {
                        // Closes the screen first, then hides the soft keyboard that the amount or
                        // remark field may have opened.
                        finish();
                        KeyboardUtils.hideSoftInput(WechatChatAddRedpkgActivity.this);
                    }

                    // A failure is toasted and the screen stays open.
                    @Override
                    public void onError(String errMsg) {
                        ToastUtils.showShort(errMsg);
                    }
                };
                // In a group chat the target is the group's id, otherwise the contact's id; the
                // ternary has to follow isRoomChat because the other object is null.
                WechatFakeMessageSender.sendRedPacket(callback
                        , selectedSender.getId()
                        , isRoomChat
                        , isRoomChat ? groupTalk.getId() : chatContact.getId()
                        , money
                        , remark
                );
                break;
        }
    }

    /**
     * Exactly one bean stays selected only because the row click clears every flag before it calls
     * this; the initial call in initViews needs no clearing because the beans come straight from
     * the intent.
     */
    private void selectSender(WechatContactBean bean) {
        bean.setSelected(true);
        this.selectedSender = bean;
        rv.setVisibility(View.GONE);
        WechatContactBean.setupAvatarIntoImageView(bean, ivAvatar, 12);
        tvSenderName.setText(bean.getName());
    }

    /**
     * An inner, non-static class so that row clicks can call the activity's selectSender.
     */
    public class SenderSelectAdapter extends BaseItemAdapter<WechatContactBean, BaseViewHolder> {

        public SenderSelectAdapter(int layoutResId, List<WechatContactBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder holder, WechatContactBean bean) {

            holder.setText(R.id.name, bean.getName());

            WechatContactBean.setupAvatarIntoImageView(bean, holder.getView(R.id.iv_avatar), 12);

            // The radio mirrors the bean's own selected flag, which the click handler below keeps
            // to one bean.
            holder.setChecked(R.id.rb, bean.isSelected());

            // The listener is set again on every bind, so a recycled row view always acts on the
            // bean it currently shows.
            holder.getView(R.id.vg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (WechatContactBean contactBean : getData()) {
                        contactBean.setSelected(false);
                    }
                    // By the time the rows are rebound after this notification, selectSender has
                    // already set the tapped bean's flag, so only that row shows as checked.
                    notifyDataSetChanged();
                    selectSender(bean);
                }
            });
        }
    }


}

/*
 * Lets the user compose a voice or video call record, with a chosen sender and duration, for
 * either one contact or a group, and submit it through WechatFakeMessageSender. The static
 * starters put the target and the video flag into the Intent, and initViews reads them back. It
 * then builds a sender list headed by the current user and attaches it to the RecyclerView.
 * Tapping a row clears every selection and makes that contact the sender. Save reads both
 * spinners, formats the time as mm:ss and sends, and the activity finishes only when the sender
 * reports a data change.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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

public class WechatChatAddCallActivity extends BaseActivity {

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
    @BindView(R.id.spinner_min)
    Spinner spinnerMin;
    @BindView(R.id.spinner_second)
    Spinner spinnerSecond;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Set to the current user in initViews before any click can happen, so startCallWithDuration
     * can always read its id.
     */
    private WechatContactBean selectedSender;
    /**
     * Index 0 is the current user, followed by the single contact or every group member. The
     * adapter shares this list and flips the selected flag on these same objects.
     */
    private List<WechatContactBean> contactList;
    private ContactAdapter contactAdapter;

    /**
     * Only one of contact and groupTalk is filled in, chosen by isRoomChat, and
     * startCallWithDuration reads the matching one.
     */
    private WechatContactBean contact;
    private GroupTalkBean groupTalk;
    private boolean isRoomChat;
    private boolean isVideoCall;

    public WechatChatAddCallActivity() {
        super(R.layout.wechat_activity_chat_send_voice_video_call);
    }

    /**
     * The extra keys must match those read in initViews; passing false for isRoomChat tells it to
     * read the WechatContactBean extra.
     */
    public static void startContactCall(Activity activity, WechatContactBean contact, boolean isVideoCall) {
        Intent intent = new Intent(activity, WechatChatAddCallActivity.class);
        intent.putExtra("isRoomChat", false);
        intent.putExtra("WechatContactBean", contact);
        intent.putExtra("isVideoCall", isVideoCall);
        activity.startActivity(intent);
    }

    /**
     * Same as startContactCall, but marks a group chat so initViews reads the GroupTalkBean extra
     * and lists all its members.
     */
    public static void startGroupCall(Activity activity, GroupTalkBean groupTalk, boolean isVideoCall) {
        Intent intent = new Intent(activity, WechatChatAddCallActivity.class);
        intent.putExtra("isRoomChat", true);
        intent.putExtra("GroupTalkBean", groupTalk);
        intent.putExtra("isVideoCall", isVideoCall);
        activity.startActivity(intent);
    }

    @Override
    public void initViews() {
        isVideoCall = getIntent().getBooleanExtra("isVideoCall", false);

        // The title text depends on isVideoCall, which must be read first.
        tvTitle.setText(isVideoCall ? "视频通话" : "语音通话");

        contactList = new ArrayList<>();
        WechatContactBean member = WechatContactBean.instanceNewContactMe(this);
        // The current user is the default sender and is marked selected before the adapter exists,
        // so its radio shows as checked on the first bind.
        selectSender(member);
        contactList.add(member);

        isRoomChat = getIntent().getBooleanExtra("isRoomChat", false);
        if (!isRoomChat) {
            this.contact = (WechatContactBean) getIntent().getSerializableExtra("WechatContactBean");
            contactList.add(contact);
        } else {
            this.groupTalk = (GroupTalkBean) getIntent().getSerializableExtra("GroupTalkBean");
            contactList.addAll(groupTalk.getGroupMembersList());
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        contactAdapter = new ContactAdapter(R.layout.wechat_select_sender_contact_item, contactList);
        rv.setAdapter(contactAdapter);
    }

    @OnClick({R.id.btn_pick_sender, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pick_sender:
                // The header button only toggles the list; choosing a row hides it again through
                // selectSender.
                if (rv.getVisibility() == View.VISIBLE) {
                    rv.setVisibility(View.GONE);
                } else {
                    rv.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_save:
                startCallWithDuration();
                break;
        }
    }

    private void startCallWithDuration() {
        String min = (String) spinnerMin.getSelectedItem();
        String second = (String) spinnerSecond.getSelectedItem();
        // Each spinner item must be digits followed by its unit suffix. For example, "5分" becomes
        // 5, and any other format makes parseInt throw NumberFormatException.
        int minNumber = Integer.parseInt(min.replace("分", ""));
        int secondNumber = Integer.parseInt(second.replace("秒", ""));

        // A zero-length call is rejected with a toast and nothing is sent.
        if (secondNumber == 0 && minNumber == 0) {
            ToastUtils.showShort("通话时长不能为0");
            return;
        }

        // Duration is shown as mm:ss
        String secondStr = "";
        // Both parts are zero-padded to two digits. For example, 3 min 7 s gives "03:07", while 12
        // min 45 s gives "12:45".
        if (secondNumber < 10) {
            secondStr = "0" + secondNumber;
        } else {
            secondStr += secondNumber;
        }

        String durationText = "";
        if (minNumber < 10) {
            durationText = "0" + minNumber + ":" + secondStr;
        } else {
            durationText = minNumber + ":" + secondStr;
        }

        // On success the screen closes; on error only a toast appears and the screen stays open
        // for a retry. The target id is the group's id in group mode, otherwise the contact's id.
        WechatFakeMessageSender.sendCallRecord(new WechatFakeMessageSender.SendCallback() {
            @Override
            public void onDataChanged() {
                finish();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        }, selectedSender.getId(), isRoomChat, isRoomChat ? groupTalk.getId() : contact.getId(), isVideoCall, durationText);
    }

    /**
     * Does not clear other contacts' flags; the row click handler does that first. Also hides the
     * list and updates the header avatar and name.
     */
    private void selectSender(WechatContactBean contact) {
        contact.setSelected(true);
        selectedSender = contact;
        rv.setVisibility(View.GONE);
        WechatContactBean.setupAvatarIntoImageView(contact, ivAvatar, 12);

        tvSenderName.setText(contact.getName());
    }

    /**
     * An inner class, so row clicks can call the activity's selectSender.
     */
    public class ContactAdapter extends BaseItemAdapter<WechatContactBean, BaseViewHolder> {
        public ContactAdapter(int layoutResId, List<WechatContactBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final WechatContactBean contact) {
            helper.setText(R.id.name, contact.getName());
            WechatContactBean.setupAvatarIntoImageView(contact, helper.getView(R.id.iv_avatar), 12);
            helper.setChecked(R.id.rb, contact.isSelected());
            // A fresh listener is attached on every bind, so each one captures the contact shown
            // in that row at that time.
            helper.getView(R.id.vg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The rebind that notifyDataSetChanged requests runs after this handler
                    // returns, by which point selectSender has set the new flag, so exactly one
                    // radio shows as checked.
                    for (WechatContactBean item : getData()) {
                        item.setSelected(false);
                    }
                    notifyDataSetChanged();
                    selectSender(contact);
                }
            });
        }
    }
}

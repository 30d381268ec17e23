/*
 * Shows one stored group chat and lets the user add messages of several kinds to it. start passes
 * the group as the Intent extra "data". initViews reads that extra and then sets the title, the
 * background and the message adapter. It also wires the chat bar and the extension panel, and most
 * of their options hide the panel and open another activity for the same group. onRefresh reloads
 * the group's messages from the ObjectBox store. It runs on every onResume and after this screen
 * writes a text or time message, so the list shows whatever other screens saved by the time the
 * user returns.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.GroupTalkBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatMsgBean;
import com.valsavia.wechat.bean.WechatMsgBean_;
import com.valsavia.wechat.entity.WechatAppInfoBean;
import com.valsavia.wechat.widget.ChartBar;
import com.valsavia.wechat.widget.ChartBarExtend;
import com.valsavia.wechat.widget.TitleLayout;
import com.tordadex.weishang.ContactSelectDialog;
import com.tordadex.weishang.PicassoImageLoader;
import com.tordadex.weishang.ChatRefreshListener;
import com.tordadex.weishang.KeyboardUtils;
import com.tordadex.weishang.ContactPickListener;
import com.tordadex.weishang.OnTimeSelectListener;
import com.tordadex.weishang.ChatMsgAdapter;
import com.tordadex.weishang.TimePickerBuilder;
import com.tordadex.weishang.WechatFakeMessageSender;

import java.util.Date;
import java.util.List;

/**
 * 微信群聊页面
 */
public class WechatQunliaoDetailActivity extends BaseActivity implements ChatRefreshListener {


    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;

    @BindView(R.id.msgContent)
    RecyclerView mRecyclerView;

    @BindView(R.id.iv_chat_bg)
    ImageView mIvChatBg;

    @BindView(R.id.chat_bar)
    ChartBar mChartBar;

    @BindView(R.id.layout_add_open)
    ChartBarExtend mChartBarExtend;


    /**
     * Set only from the launch Intent. Every message query, send and launched screen uses its id
     * to target this group.
     */
    private GroupTalkBean groupTalk;

    /**
     * Created in initViews with the group. onRefresh replaces the contents of its list as a whole.
     */
    private ChatMsgAdapter adapter;

    /**
     * Created on the first send and then reused, so the contact list is built once per screen. It
     * is dismissed and cleared in onDestroy.
     */
    private ContactSelectDialog contactDialog;

    public WechatQunliaoDetailActivity() {
        super(R.layout.activity_wechat_qunliao_detail);
    }

    /**
     * The group must be Serializable, because initViews reads it back with getSerializableExtra
     * under the same "data" key.
     */
    public static void start(Context context, GroupTalkBean groupTalk) {

        Intent launcher = new Intent(context, WechatQunliaoDetailActivity.class);
        launcher.putExtra("data", groupTalk);

        context.startActivity(launcher);
    }

    @Override
    public void initViews() {

        setStatusBarColor(Color.parseColor("#ededed"));
        setNavigationBarColor(Color.parseColor("#f7f7f7"));


        mChartBar.applyFontScale();
        mTitleLayout.applyFontScale();


        groupTalk = (GroupTalkBean) getIntent().getSerializableExtra("data");

        // Without the extra, the method returns early and leaves the title, adapter and listeners
        // unset.
        if (groupTalk == null) return;

        // The member count goes in parentheses after the name, for example "Team" with 5 members
        // becomes "Team(5)".
        this.mTitleLayout.setTitle(groupTalk.getGroupName() + "(" + groupTalk.getGroupMembers() + ")");
        this.mTitleLayout.updateMuteIcon(groupTalk.isNoDisturbing(), false);

        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The activity itself is passed in too, and since it implements ChatRefreshListener the
        // adapter can get back to onRefresh.
        this.adapter = new ChatMsgAdapter(this, true, null, groupTalk, this);
        this.mRecyclerView.setAdapter(adapter);


        String commonBg = WechatAppInfoBean.getWechat(this).getChatCommonBG();


        // The group's own background wins over the common one. If the group's background is empty,
        // the common background is used, or a blank image if that is empty too. The value
        // "default" forces a blank image even when a common background exists. Highlighting is
        // turned on exactly when a real image is loaded, for example an empty group background
        // with a set common background gives that image and highlight true.
        if (TextUtils.isEmpty(this.groupTalk.getGroupBg())) {
            if (TextUtils.isEmpty(commonBg)) {
                adapter.setHighlight(false);
                PicassoImageLoader.loadGrayImage("", mIvChatBg);
            } else {
                PicassoImageLoader.loadGrayImage(commonBg, mIvChatBg);
                adapter.setHighlight(true);
            }
        } else {
            if (TextUtils.equals(this.groupTalk.getGroupBg(), "default")) {
                adapter.setHighlight(false);
                PicassoImageLoader.loadGrayImage("", mIvChatBg);

            } else {
                PicassoImageLoader.loadGrayImage(this.groupTalk.getGroupBg(), mIvChatBg);
                adapter.setHighlight(true);
            }
        }


        // 初始化表情面板
        this.mChartBar.initFaceGrid(this, new ChartBar.ChartBarListener() {
            @Override
            public void onAddClick() {
                mChartBar.hideFacePanel();

                // The extension panel appears 50 ms after the face panel is told to hide, rather
                // than in the same step.
                new Handler().postDelayed(() -> {
                    // 显示扩展布局
                    showExtend();
                }, 50);
            }

            @Override
            public void onVoiceClick() {

                mChartBar.hideFacePanel();
                WechatChatAddVoiceActivity.startWithGroup(WechatQunliaoDetailActivity.this, groupTalk);
            }

            private void showExtend() {

                // 显示扩展布局
                mChartBarExtend.setVisibility(View.VISIBLE);

            }

            @Override
            public void onSendText(String content) {

            }

            // The send button does not post directly. It hides the keyboard and asks which member
            // the text should come from, and the choice then reaches sendMessage. The dialog is
            // built with the "me" contact and the group.
            @Override
            public void onSend() {
                // 显示微信联系人列表
                KeyboardUtils.hideSoftInput(WechatQunliaoDetailActivity.this);

                // 初始化对话框
                if (contactDialog == null) {
                    contactDialog = new ContactSelectDialog(WechatQunliaoDetailActivity.this, WechatContactBean.instanceNewContactMe(WechatQunliaoDetailActivity.this), groupTalk, new ContactPickListener() {
                        @Override
                        public void onPicked(WechatContactBean bean) {

                            sendMessage(bean);
                        }
                    });
                }

                contactDialog.show();
            }
        });


        // Each option first hides the extension panel, so returning from the launched screen shows
        // the plain chat.
        this.mChartBarExtend.setChartBarListener(new ChartBarExtend.ChartBarListener() {
            @Override
            public void onSystem() {


                mChartBarExtend.setVisibility(View.GONE);
                WechatChatAddSystipActivity.startWithGroup(WechatQunliaoDetailActivity.this, groupTalk);

            }

            @Override
            public void onReceiveRedPacket() {

                mChartBarExtend.setVisibility(View.GONE);
                WechatChatAddRedpkgReceiveActivity.launchForGroup(WechatQunliaoDetailActivity.this, groupTalk);
            }


            @Override
            public void onVoice() {


                mChartBarExtend.setVisibility(View.GONE);
                WechatChatAddVoiceActivity.startWithGroup(WechatQunliaoDetailActivity.this, groupTalk);

            }


            @Override
            public void onPickImage() {

                mChartBarExtend.setVisibility(View.GONE);
                WechatChatAddImgActivity.startWithGroup(WechatQunliaoDetailActivity.this, groupTalk);

            }

            @Override
            public void onRedPacket() {


                mChartBarExtend.setVisibility(View.GONE);
                WechatChatAddRedpkgActivity.launchForGroup(WechatQunliaoDetailActivity.this, groupTalk);

            }

            @Override
            public void onTransfer() {

            }

            @Override
            public void onVideoCall() {
                mChartBarExtend.setVisibility(View.GONE);

                // 微信电话，分为视频通话和语音通话
                new AlertDialog.Builder(WechatQunliaoDetailActivity.this)
                        .setItems(new String[]{"视频通话", "语音通话"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Item 0 starts a video call and item 1 a voice call, which is the
                                // boolean passed to startGroupCall. Cancel opens nothing.
                                switch (which) {

                                    case 0:
                                        WechatChatAddCallActivity.startGroupCall(WechatQunliaoDetailActivity.this, groupTalk, true);
                                        break;
                                    case 1:
                                        WechatChatAddCallActivity.startGroupCall(WechatQunliaoDetailActivity.this, groupTalk, false);
                                        break;

                                }
                            }
                        }).setNegativeButton("取消", null).show();
            }

            @Override
            public void onCard() {


                mChartBarExtend.setVisibility(View.GONE);
                WechatChatAddBCardsActivity.startWithGroup(WechatQunliaoDetailActivity.this, groupTalk);

            }

            @Override
            public void onTime() {

                mChartBarExtend.setVisibility(View.GONE);

                new TimePickerBuilder(WechatQunliaoDetailActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调


                        // 发送时间的消息，更新界面
                        WechatFakeMessageSender.sendTimeMessage(new WechatFakeMessageSender.SendCallback() {
                            @Override
                            public void onDataChanged() {

                                onRefresh();
                            }

                            @Override
                            public void onError(String error) {

                            }

                        }, true, groupTalk.getId(), date);

                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分，不显示秒
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setItemsVisibleCount(20)
                        .setTitleText("时间")
                        .setCyclic(true)//循环滚动
                        .setOutSideCancelable(true)//点击外部dismiss
                        .setSubmitColor(getResources().getColor(R.color.wechat_tab_bg_green))//确定按钮文字颜色
                        .setCancelColor(getResources().getColor(R.color.wechat_tab_bg_green))//取消按钮文字颜色
                        .setLabel("年", "月", "日", "时", "分", "秒")//设置年月日时分秒单位
                        .setCancelable(true)
                        .build().show();

            }

        }, true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Other screens write messages to the store and then return here, so reloading on resume
        // is what makes their messages appear.
        onRefresh();
    }

    @Override
    public void onRefresh() {

        // Both conditions are needed: talkerID narrows the query to this group's id, and
        // isRoomChat keeps out any one-to-one chat messages that share the same id value.
        final List<WechatMsgBean> messageBeans = WechatStartApplication.getAppBoxStore().boxFor(WechatMsgBean.class).query()
                .equal(WechatMsgBean_.talkerID, groupTalk.getId())
                .equal(WechatMsgBean_.isRoomChat, true)
                .build().find();

        // The adapter's own list is filled in place rather than replaced, so the adapter keeps the
        // same list object.
        adapter.getData().clear();
        adapter.getData().addAll(messageBeans);

        adapter.notifyDataSetChanged();
        // Jumps to the newest message, which is the last item in the list.
        mRecyclerView.scrollToPosition(adapter.getItemCount() - 1);

    }

    private void sendMessage(WechatContactBean selectedContact) {
//         发送往该联系人
//         判断输入框中的信息
        String content = mChartBar.getSendValue();
        // An empty input sends nothing, and the contact picked in the dialog is ignored.
        if (TextUtils.isEmpty(content)) return;
        // The text is saved as coming from the selected contact. The input is cleared only in
        // onDataChanged, so if that callback never runs the typed text stays in the box.
        WechatFakeMessageSender.sendTextMessage(new WechatFakeMessageSender.SendCallback() {
            @Override
            public void onDataChanged() {
                onRefresh();

                mChartBar.clearInput();
            }

            @Override
            public void onError(String error) {

            }

        }, selectedContact.getId(), true, groupTalk.getId(), content);
    }


    @Override
    public void onPause() {
        super.onPause();

        // The check guards against the face panel being hidden when the bound chat bar is not
        // available.
        if (mChartBar != null)
            mChartBar.hideFacePanel();
    }

    @Override
    public void onBackPressed() {

        // Back closes the topmost layer first: the extension panel, then the face panel, and
        // leaves the screen only when neither is open.
        if (mChartBarExtend.getVisibility() == View.VISIBLE) {
            mChartBarExtend.setVisibility(View.GONE);
        } else if (mChartBar.isFacePanelShowing()) {
            mChartBar.hideFacePanel();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismissing the dialog before the activity goes away keeps it from leaking the activity's
        // window.
        if (contactDialog != null) {
            contactDialog.dismiss();
            contactDialog = null;
        }
    }
}

/*
 * Shows one contact's one-to-one chat and lets the user add entries to it. start passes the
 * contact as a serializable extra. initViews reads it back, picks the background and wires the
 * chat bar and its extension panel. onResume reloads the list through onRefresh from the object
 * box, so entries written by the editor screens opened from the panels appear on return. Text sent
 * from the bar goes through WechatFakeMessageSender, whose callback calls onRefresh again. Touch,
 * back and pause handling close the open panels before anything else happens.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatMsgBean;
import com.valsavia.wechat.bean.WechatMsgBean_;
import com.valsavia.wechat.entity.WechatAppInfoBean;
import com.valsavia.wechat.widget.ChartBar;
import com.valsavia.wechat.widget.ChartBarExtend;
import com.valsavia.wechat.widget.TitleLayout;
import com.tordadex.weishang.PicassoImageLoader;
import com.tordadex.weishang.ChatRefreshListener;
import com.tordadex.weishang.StatusBarUtils;
import com.tordadex.weishang.OnTimeSelectListener;
import com.tordadex.weishang.ChatMsgAdapter;
import com.tordadex.weishang.ItemPickDialog;
import com.tordadex.weishang.TimePickerBuilder;
import com.tordadex.weishang.ContactSelectCallback;
import com.tordadex.weishang.WechatFakeMessageSender;

import java.util.Date;
import java.util.List;

import io.objectbox.Box;

public class WechatDanliaoDetailActivity extends BaseActivity implements ChatRefreshListener {

    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;

    @BindView(R.id.iv_chat_bg)
    ImageView mIvChatBg;

    @BindView(R.id.msgContent)
    RecyclerView mRecyclerView;

    @BindView(R.id.chat_bar)
    ChartBar mChartBar;

    @BindView(R.id.layout_add_open)
    ChartBarExtend mChartBarExtend;

    private ChatMsgAdapter adapter;

    /**
     * Contact read from the intent extra; every query, send and editor screen uses its id as the
     * talker.
     */
    private WechatContactBean contact;

    /**
     * Built on the first send press and reused afterwards; dismissed and cleared in onDestroy.
     */
    private ItemPickDialog contactDialog;

    /**
     * Set at the end of initViews and subtracted from the touch y in dispatchTouchEvent.
     */
    private int statusBarHeight;

    /**
     * Obtained lazily on the first onRefresh and kept for later refreshes.
     */
    private Box<WechatMsgBean> msgBox;

    public WechatDanliaoDetailActivity() {
        super(R.layout.wechat_activity_danliao_detail);
    }

    public static void start(Activity activity, WechatContactBean wechatContactBean) {
        Intent intent = new Intent(activity, WechatDanliaoDetailActivity.class);
        // The key "data" must match the one initViews reads back, or the screen gets no contact.
        intent.putExtra("data", wechatContactBean);
        activity.startActivity(intent);
    }

    @Override
    public void initViews() {
        setStatusBarColor(Color.parseColor("#ededed"));
        setNavigationBarColor(Color.parseColor("#f7f7f7"));
        mChartBar.applyFontScale();
        mTitleLayout.applyFontScale();

        contact = (WechatContactBean) getIntent().getSerializableExtra("data");
        // Without a contact, initViews stops here, so the adapter, background, both bar listeners
        // and the status bar height stay unset.
        if (contact == null){
            return;
        }
        mTitleLayout.updateMuteIcon(contact.isMute(), contact.isStrongRemind());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatMsgAdapter(this, false, contact, null, this);
        mRecyclerView.setAdapter(adapter);

        Log.e("sana", contact.toString());

        // Three cases follow. An empty contact background falls back to the common one if that is
        // set. The literal "default" forces no image. Anything else is loaded as the contact's own
        // image. Highlight is turned on exactly when a non-empty image path is loaded.
        String wechatImg = WechatAppInfoBean.getWechat(this).getChatCommonBG();
        if (TextUtils.isEmpty(contact.getChatBG())){
            // no background of its own: fall back to the common chat background
            if (TextUtils.isEmpty(wechatImg)){
                adapter.setHighlight(false);
                PicassoImageLoader.loadGrayImage("", mIvChatBg);
            }else {
                PicassoImageLoader.loadGrayImage(wechatImg, mIvChatBg);
                adapter.setHighlight(true);
            }
        }else if (TextUtils.equals(contact.getChatBG(), "default")){
            adapter.setHighlight(false);
            PicassoImageLoader.loadGrayImage("", mIvChatBg);
        }else {
            PicassoImageLoader.loadGrayImage(contact.getChatBG(), mIvChatBg);
            adapter.setHighlight(true);
        }

        mChartBar.initFaceGrid(this, new ChartBar.ChartBarListener() {

            @Override
            public void onVoiceClick() {
                mChartBar.hideFacePanel();
                WechatChatAddVoiceActivity.startWithContact(WechatDanliaoDetailActivity.this, contact);
            }

            @Override
            public void onAddClick() {
                mChartBar.hideFacePanel();
                // The extension panel is made visible 50 ms after hideFacePanel, so it opens only
                // after the face panel has been asked to close.
                new Handler().postDelayed(this::showExtend, 50);
            }

            private void showExtend() {
                mChartBarExtend.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSend() {
                // The dialog is created once. Its two choices send the typed text either as a
                // newly made "me" contact or as this chat's contact.
                if (contactDialog == null){
                    contactDialog = new ItemPickDialog(WechatDanliaoDetailActivity.this, new ContactSelectCallback() {
                        @Override public void onSelectMe() {
                            sendMessage(WechatContactBean.instanceNewContactMe(WechatDanliaoDetailActivity.this));
                        }

                        @Override public void onSelectOther() {
                            sendMessage(contact);
                        }
                    });
                }
                contactDialog.show();
            }

            @Override
            public void onSendText(String input) {
                // The input argument is not used. sendMessage reads the text from the bar itself
                // and sends it as this chat's contact.
                sendMessage(contact);
            }

        });

        // Each panel action hides the panel first, then opens an editor screen or dialog for this
        // contact.
        mChartBarExtend.setChartBarListener(new ChartBarExtend.ChartBarListener() {

            @Override
            public void onVoice() {
                mChartBarExtend.setVisibility(View.GONE);
                WechatChatAddVoiceActivity.startWithContact(WechatDanliaoDetailActivity.this, contact);
            }

            @Override
            public void onPickImage() {
                mChartBarExtend.setVisibility(View.GONE);
                WechatChatAddImgActivity.startWithContact(WechatDanliaoDetailActivity.this, contact);
            }

            @Override
            public void onRedPacket() {
                mChartBarExtend.setVisibility(View.GONE);
                WechatChatAddRedpkgActivity.launchForContact(WechatDanliaoDetailActivity.this, contact);
            }

            @Override
            public void onReceiveRedPacket() {

            }

            @Override
            public void onTransfer() {
                mChartBarExtend.setVisibility(View.GONE);
                WechatChatAddZhuanZhangActivity.start(WechatDanliaoDetailActivity.this, contact);
            }

            @Override
            public void onVideoCall() {
                mChartBarExtend.setVisibility(View.GONE);
                showCallDialog();
            }

            @Override
            public void onTime() {
                mChartBarExtend.setVisibility(View.GONE);
                showTimePicker();
            }

            @Override
            public void onSystem() {
                mChartBarExtend.setVisibility(View.GONE);
                WechatChatAddSystipActivity.startWithContact(WechatDanliaoDetailActivity.this, contact);
            }

            @Override
            public void onCard() {
                mChartBarExtend.setVisibility(View.GONE);
                WechatChatAddBCardsActivity.startWithContact(WechatDanliaoDetailActivity.this, contact);
            }
        },
        false
        );

        // Read last, so when the contact is missing this stays zero and touch handling subtracts
        // nothing.
        statusBarHeight = StatusBarUtils.getStatusBarHeight();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up entries saved by the editor screens started from the
        // panels.
        onRefresh();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN){
            // The touch y is shifted by the status bar height before it is compared with the bars'
            // positions. For example, with a 24 px status bar, a press at 524 counts as 500.
            float y = ev.getY() - statusBarHeight;
            // A press above a bar closes that bar's panel. The event is always passed on, so the
            // pressed view still receives it.
            if (y < mChartBarExtend.getY()){
                if (mChartBarExtend.getVisibility() == View.VISIBLE){
                    mChartBarExtend.setVisibility(View.GONE);
                }
            }
            if (y < mChartBar.getY()){
                mChartBar.hideFacePanel();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onRefresh() {
        // The title is reset from the contact on each refresh.
        mTitleLayout.setTitle(contact.getName());
        if (msgBox == null){
            msgBox = WechatStartApplication.getBoxStore(this).boxFor(WechatMsgBean.class);
        }
        // Only messages whose talker is this contact and that are not room chat messages are
        // shown, in the order the query returns them.
        List<WechatMsgBean> list = msgBox.query().equal(WechatMsgBean_.talkerID, contact.getId()).equal(WechatMsgBean_.isRoomChat, false).build().find();
        // The adapter's own list is cleared and refilled in place, then notified. The view then
        // scrolls to the last item.
        List<WechatMsgBean> data = adapter.getData();
        data.clear();
        data.addAll(list);
        adapter.notifyDataSetChanged();
        mRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    private void sendMessage(WechatContactBean sender) {
        String input = mChartBar.getSendValue();
        // Empty input sends nothing, so neither dialog choice has any effect until text is typed.
        if (TextUtils.isEmpty(input)){
            return;
        }
        WechatFakeMessageSender.SendCallback callback = new WechatFakeMessageSender.SendCallback() {
            @Override public void onError(String error) {
            }

            // When the data changes, the list is reloaded before the input is cleared.
            @Override public void onDataChanged() {
                onRefresh();
                mChartBar.clearInput();
            }
        };
        // The talker is always this chat's contact, whichever sender was chosen, so messages from
        // "me" also match the query in onRefresh.
        WechatFakeMessageSender.sendTextMessage(callback, sender.getId(), false, contact.getId(), input);
    }

    private void showCallDialog() {
        new AlertDialog.Builder(this).setItems(new String[]{"视频通话", "语音通话"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Index 0 starts a video call entry (true) and index 1 a voice call entry (false).
                // Cancelling starts neither.
                switch (i){
                    case 0:
                        WechatChatAddCallActivity.startContactCall(WechatDanliaoDetailActivity.this, contact, true);
                        break;
                    case 1:
                        WechatChatAddCallActivity.startContactCall(WechatDanliaoDetailActivity.this, contact, false);
                        break;
                }
            }
        }).setNegativeButton("取消", null).show();
    }

    private void showTimePicker() {
        // The type flags show year, month, day, hour and minute wheels and hide seconds, matching
        // the label order.
        new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                WechatFakeMessageSender.SendCallback callback = new WechatFakeMessageSender.SendCallback() {
                    @Override public void onError(String error) {
                    }

                    @Override public void onDataChanged() {
                        onRefresh();
                    }
                };
                // The chosen date becomes a time entry with this contact as talker. The list
                // reloads once the sender reports a data change.
                WechatFakeMessageSender.sendTimeMessage(callback, false, contact.getId(), date);
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(20)//滚轮文字大小
                .setTitleText("时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setCyclic(true)//是否循环滚动
                .setTextColorOut(getResources().getColor(R.color.wechat_tab_bg_green))
                .setTextColorCenter(getResources().getColor(R.color.wechat_tab_bg_green))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDividerVisible(true).build().show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The face panel is closed whenever the screen leaves the foreground.
        if (mChartBar != null) mChartBar.hideFacePanel();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the extension panel, then the face panel, and finishes the screen only
        // when neither is open.
        if (mChartBarExtend.getVisibility() == View.VISIBLE){
            mChartBarExtend.setVisibility(View.GONE);
        }else if (mChartBar.isFacePanelShowing()){
            mChartBar.hideFacePanel();
        }else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing the reused dialog here keeps it from outliving the activity window.
        if (contactDialog != null){
            contactDialog.dismiss();
            contactDialog = null;
        }
    }
}

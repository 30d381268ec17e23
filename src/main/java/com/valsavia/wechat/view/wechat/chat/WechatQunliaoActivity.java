/*
 * Lists the group chats stored in ObjectBox and lets the user add, edit or delete them. initViews
 * opens the group and last-message boxes, builds the adapter and installs a long-press menu. Its
 * delete option removes the group, its last-message row and all of its room messages, then reloads
 * the list. onResume reloads the list each time the screen comes back, so changes made in
 * WechatQunliaoAddActivity show up. A disclaimer dialog is shown on open, and cancelling it closes
 * the activity.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.GroupTalkBean;
import com.valsavia.wechat.bean.WechatLastMsgBean;
import com.valsavia.wechat.bean.WechatLastMsgBean_;
import com.valsavia.wechat.bean.WechatMsgBean;
import com.valsavia.wechat.bean.WechatMsgBean_;
import com.tordadex.weishang.ActionListener;
import com.tordadex.weishang.BaseItemAdapter;
import com.tordadex.weishang.GroupTalkAdapter;

import java.util.List;

import io.objectbox.Box;

public class WechatQunliaoActivity extends BaseActivity {
    @BindView(R.id.ll_hint)
    LinearLayout mLlHint;
    private GroupTalkAdapter adapter;

    private Box<GroupTalkBean> groupTalkBox;

    private Box<WechatLastMsgBean> lastMsgBox;

    public WechatQunliaoActivity() {
        super(R.layout.activity_wechat_qunliao);
    }

    @Override
    public void initViews() {
        // The group box comes from getBoxStore(this), while both message boxes come from
        // getAppBoxStore().
        groupTalkBox = WechatStartApplication.getBoxStore(this).boxFor(GroupTalkBean.class);
        lastMsgBox = WechatStartApplication.getAppBoxStore().boxFor(WechatLastMsgBean.class);

        adapter = new GroupTalkAdapter(this, lastMsgBox);

        adapter.getAdapter().setOnItemLongClickListener(new BaseItemAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseItemAdapter baseAdapter, View v, int pos) {
                // pos indexes adapter.getData() directly to find the group that was pressed.
                final GroupTalkBean groupTalk = (GroupTalkBean) adapter.getData().get(pos);
                AlertDialog.Builder builder = new AlertDialog.Builder(WechatQunliaoActivity.this);
                // Item order sets which: 0 opens the editor with request code 102, and 1 deletes
                // the group.
                builder.setItems(new String[]{"编辑", "删除"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                WechatQunliaoAddActivity.startForEdit(WechatQunliaoActivity.this, groupTalk, 102);
                                break;
                            case 1:
                                groupTalkBox.remove(groupTalk);
                                // Last-message rows for groups are matched by isRoomChat = true
                                // plus talkerID = group id, so a one-to-one chat with the same
                                // numeric id is left alone.
                                WechatLastMsgBean lastMsgBean = lastMsgBox.query().equal(WechatLastMsgBean_.isRoomChat, true).equal(WechatLastMsgBean_.talkerID, groupTalk.getId()).build().findFirst();
                                if (lastMsgBean != null) {
                                    lastMsgBox.remove(lastMsgBean);
                                }
                                Box<WechatMsgBean> msgBeanEntityBox = WechatStartApplication.getAppBoxStore().boxFor(WechatMsgBean.class);
                                if (msgBeanEntityBox != null) {
                                    // Removes every room message whose talkerID is this group's
                                    // id.
                                    msgBeanEntityBox.remove(msgBeanEntityBox.query().equal(WechatMsgBean_.talkerID, groupTalk.getId()).equal(WechatMsgBean_.isRoomChat, true).build().find());
                                }
                                // Reloads from the box so the deleted row disappears, or the empty
                                // view shows if none remain.
                                refreshList();
                                break;
                        }
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.show();
                // Returning true consumes the long press.
                return true;
            }
        });
        showExemptionDialog(new ActionListener() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onAction() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initViews and each return from the
        // add or edit screen.
        refreshList();
    }

    private void refreshList() {
        List<GroupTalkBean> groupTalkBeans = groupTalkBox.query().build().find();
        // With rows, the adapter is cleared and refilled and the hint is shown; with none, the
        // empty view shows and the hint is hidden.
        if (groupTalkBeans.size() > 0) {
            adapter.clear();
            adapter.setData(groupTalkBeans);
            showEmptyView(false);
            mLlHint.setVisibility(View.VISIBLE);
        } else {
            showEmptyView(true);
            mLlHint.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_hint, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_hint:
                // Tapping the hint hides it until the next refresh that finds rows.
                mLlHint.setVisibility(View.GONE);
                break;
            case R.id.btn_add:
                // Request code 101 is for adding, and 102 is used for editing in the long-press
                // menu.
                WechatQunliaoAddActivity.start(this, 101);
                break;
        }
    }
}

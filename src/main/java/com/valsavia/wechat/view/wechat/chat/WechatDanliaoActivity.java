/*
 * Lists the latest message of each single (non-room) chat from ObjectBox, ordered by time, and
 * lets the user open, edit or delete a chat. Tapping a row looks up the contact by the row's
 * talkerID and opens the chat detail screen. Long-pressing offers edit, which is launched for a
 * result, or delete, which removes the row and that talker's single-chat messages. The list is
 * refreshed on every resume and after returning from the add or edit screens. The add button opens
 * the contacts screen without the feedBack extra, so that screen opens chats itself instead of
 * returning a contact.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatLastMsgBean;
import com.valsavia.wechat.bean.WechatLastMsgBean_;
import com.valsavia.wechat.bean.WechatMsgBean;
import com.valsavia.wechat.bean.WechatMsgBean_;
import com.tordadex.weishang.ActionListener;
import com.tordadex.weishang.BaseItemAdapter;
import com.tordadex.weishang.LastMsgAdapter;

import java.util.List;

import io.objectbox.Box;

/**
 * Description:
 * 微信聊天列表
 */
public class WechatDanliaoActivity extends BaseActivity
        implements BaseItemAdapter.OnItemClickListener, BaseItemAdapter.OnItemLongClickListener {

    /**
     * These request codes mark results from the add and edit screens; onActivityResult treats both
     * the same way.
     */
    private static final int ADD_REQUEST_CODE = 777;
    private static final int EDIT_REQUEST_CODE = 778;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_hint)
    LinearLayout mLlHint;

    private LastMsgAdapter adapter;

    private Box<WechatLastMsgBean> lastMsgBox;

    public WechatDanliaoActivity() {
        super(R.layout.activity_danliao);
    }

    @Override
    public void initViews() {
        // The adapter starts without data; refreshList fills it from the box.
        adapter = new LastMsgAdapter(this, R.layout.wechat_last_msg_item, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);

        // refreshList queries this box, so it must be assigned before the list is first refreshed.
        lastMsgBox = WechatStartApplication.getAppBoxStore().boxFor(WechatLastMsgBean.class);
        showExemptionDialog(new ActionListener() {
            @Override
            public void onCancel() {
                WechatDanliaoActivity.this.finish();
            }

            @Override public void onAction() {
            }
        });
    }

    @OnClick({R.id.ll_hint, R.id.btn_add})
    public void onViewClicked(View view) {
        // One handler serves the hint layout and the add button, told apart by view id.
        switch (view.getId()) {
            case R.id.ll_hint:
                // Tapping the hint hides it until the next refresh that finds rows.
                mLlHint.setVisibility(View.GONE);
                break;
            case R.id.btn_add:
                Intent intent = new Intent(WechatDanliaoActivity.this, WechatContactsActivity.class);
                // The request code makes onActivityResult refresh the list on return, whatever the
                // result.
                startActivityForResult(intent, ADD_REQUEST_CODE);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshList();
    }

    private void refreshList() {
        // Keeps only single chats and sorts them by time in ObjectBox's default ascending order.
        List<WechatLastMsgBean> lastMsgBeans = lastMsgBox.query()
                .equal(WechatLastMsgBean_.isRoomChat, false)
                .order(WechatLastMsgBean_.time)
                .build().find();
        // With rows found, the adapter's contents are replaced wholesale and the hint is shown
        // alongside them.
        if (lastMsgBeans.size() > 0) {
            adapter.getData().clear();
            adapter.addData(lastMsgBeans);
            adapter.notifyDataSetChanged();
            showEmptyView(false);
            mLlHint.setVisibility(View.VISIBLE);
        } else {
            // With no rows, the empty view is shown and the hint is hidden.
            showEmptyView(true);
            mLlHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(BaseItemAdapter adapter, View view, int position) {
        // position indexes the adapter's current data list, which refreshList last filled.
        final WechatLastMsgBean bean = (WechatLastMsgBean) adapter.getData().get(position);
        // The talkerID doubles as the contact's box id, so the detail screen receives the stored
        // contact for this chat.
        WechatDanliaoDetailActivity.start(WechatDanliaoActivity.this, WechatStartApplication.getAppBoxStore().boxFor(WechatContactBean.class).get(bean.getTalkerID()));
    }

    @Override
    public boolean onItemLongClick(BaseItemAdapter adapter, View view, int position) {
        final WechatLastMsgBean bean = (WechatLastMsgBean) adapter.getData().get(position);
        // The item order fixes the switch below: index 0 edits, index 1 deletes.
        String[] items = {"编辑", "删除"};
        new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        WechatDanliaoEditActivity.start(WechatDanliaoActivity.this, bean, EDIT_REQUEST_CODE);
                        break;

                    case 1:
                        // Deleting a chat removes its last-message row and every single-chat
                        // message with the same talkerID.
                        lastMsgBox.remove(bean);
                        // Only messages matching this talker with isRoomChat false are removed, so
                        // room-chat messages from the same talker remain.
                        Box<WechatMsgBean> msgBox = WechatStartApplication.getBoxStore(WechatDanliaoActivity.this).boxFor(WechatMsgBean.class);
                        msgBox.remove(msgBox.query().equal(WechatMsgBean_.talkerID, bean.getTalkerID())
                                .equal(WechatMsgBean_.isRoomChat, false).build().find());

                        // Refreshing reloads the list so the removed chat disappears at once.
                        refreshList();
                        break;
                }
            }
        }).setNegativeButton("取消", null).show();
        // Returning true consumes the long press, so a normal item click does not also fire.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are ignored, so a cancelled add or edit still triggers a refresh.
        switch (requestCode) {
            case ADD_REQUEST_CODE:
            case EDIT_REQUEST_CODE:
                refreshList();
                break;
        }
    }
}

/*
 * initViews loads the page or creates a new one, fills the owner, cover, unread and post views
 * from it, and attaches listeners that write each edit straight back into pyqBean. Nothing reaches
 * the box until save. Posts are edited in WechatPYQAddActivity, and onActivityResult merges the
 * result into the trends list by id. save renumbers sortTag, puts the posts and the page, and
 * refreshes the list.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.PYQBean;
import com.valsavia.wechat.bean.PYQTrendsBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.tordadex.weishang.ActionListener;
import com.tordadex.weishang.BaseItemAdapter;
import com.tordadex.weishang.BaseViewHolder;
import com.tordadex.weishang.ImagePickListener;
import com.tordadex.weishang.ImagePickUtils;
import com.tordadex.weishang.SimpleTextWatcher;

import io.objectbox.Box;
import io.objectbox.relation.ToMany;

/**
 * 朋友圈设置界面: owner, cover, the unread-message bubble and the posts of the one moments page
 * (the first stored PYQBean, or a new one). The page is stored when the screen pauses, when a
 * post is saved or deleted, and before the preview opens.
 */
public class WechatPYQActivity extends BaseActivity {

    /**
     * Request codes of the post editor: a new post, or the post that was tapped.
     */
    private static final int REQ_ADD_POST = 101;
    private static final int REQ_EDIT_POST = 102;

    @BindView(R.id.tv_owner) TextView mTvOwner;
    @BindView(R.id.iv_owner) ImageView mIvOwner;
    @BindView(R.id.iv_cover) ImageView mIvCover;
    @BindView(R.id.switch_un_read) Switch mSwitchUnRead;
    @BindView(R.id.et_num) EditText mEtNum;
    @BindView(R.id.ll_un_read_number) LinearLayout mLlUnReadNumber;
    @BindView(R.id.iv_unread_avatar) ImageView mIvUnreadAvatar;
    @BindView(R.id.ll_un_read_avatar) LinearLayout mLlUnReadAvatar;
    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;

    private Box<PYQBean> pyqBox;
    /**
     * The single page being edited. Every listener writes into it, and save persists it.
     */
    private PYQBean pyqBean;
    private BaseItemAdapter<PYQTrendsBean, BaseViewHolder> trendsAdapter;

    public WechatPYQActivity() {
        super(R.layout.activity_wechat_pyq);
    }

    @Override
    public void initViews() {
        // Accepting needs no extra step here; cancelling finishes the activity.
        showExemptionDialog(new ActionListener() {
            @Override public void onAction() {
            }

            @Override public void onCancel() {
                finish();
            }
        });

        pyqBox = WechatStartApplication.getAppBoxStore().boxFor(PYQBean.class);
        // Only the first stored page is used. When none exists, a new PYQBean is edited, and the
        // first save stores it and gives it an id.
        pyqBean = pyqBox.query().build().findFirst();
        if (pyqBean == null) {
            pyqBean = new PYQBean();
        }

        // setOwner ignores null, so a page without a found owner keeps the layout's default owner
        // views.
        setOwner(WechatContactBean.getWechatContactBean(this, pyqBean.getOwnerId(), false));
        setCover(pyqBean.getCover());
        // The listener is attached before setChecked, so restoring the stored flag also applies
        // the visibility of both unread rows.
        mSwitchUnRead.setOnCheckedChangeListener((buttonView, isChecked) -> {
            pyqBean.setShowUnreadMsg(isChecked);
            mLlUnReadNumber.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            mLlUnReadAvatar.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });
        mSwitchUnRead.setChecked(pyqBean.isShowUnreadMsg());
        // The stored count is set before the watcher is added, so loading it does not write it
        // back. Later edits store the trimmed text.
        mEtNum.setText(pyqBean.getUnReadNum());
        mEtNum.addTextChangedListener(new SimpleTextWatcher() {
            @Override public void onTextChanged(String text) {
                pyqBean.setUnReadNum(text.trim());
            }
        });
        setUnReader(WechatContactBean.getWechatContactBean(this, pyqBean.getUnReaderId(), false));

        // The rows are the page's own ToMany, so adding, replacing and removing posts here is
        // what the next put stores.
        trendsAdapter = new BaseItemAdapter<PYQTrendsBean, BaseViewHolder>(R.layout.item_pyq_trends, pyqBean.getTrends()) {
            @Override
            protected void convert(BaseViewHolder helper, PYQTrendsBean item) {
                WechatContactBean sender = WechatContactBean.getWechatContactBean(WechatPYQActivity.this, item.getSenderId(), false);
                // A post whose sender cannot be found shows an empty name instead of failing.
                helper.setText(R.id.tv_name, sender == null ? "" : sender.getName());
                helper.setText(R.id.tv_time, item.getTime());
                helper.setText(R.id.tv_content, item.getContent());
            }
        };
        trendsAdapter.setOnItemClickListener((adapter, view, position) ->
                WechatPYQAddActivity.start(this, pyqBean.getTrends().get(position).getId(), REQ_EDIT_POST));
        trendsAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            new AlertDialog.Builder(this)
                    .setItems(new String[]{"删除"}, (dialog, which) -> {
                        // The post is removed by its row position in the shared ToMany. save then
                        // renumbers the remaining posts and refreshes the list.
                        pyqBean.getTrends().remove(position);
                        save();
                    })
                    .setNegativeButton("取消", null)
                    .show();
            return true;
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(trendsAdapter);
    }

    @OnClick({R.id.ll_un_read_avatar, R.id.re_sender, R.id.ll_bg, R.id.ll_add_msg, R.id.btn_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_un_read_avatar:
                // The callback applies the chosen contact as the unread sender directly.
                showContactChooserAlt(this, true, false, contact -> setUnReader(contact));
                break;
            case R.id.re_sender:
                showContactChooser(this, true, false, contact -> setOwner(contact));
                break;
            case R.id.ll_bg:
                ImagePickUtils.pickImage(this, new ImagePickListener() {
                    @Override public void onPicChoose(String... paths) {
                        // Only the first chosen path becomes the cover.
                        setCover(paths[0]);
                    }
                });
                break;
            case R.id.ll_add_msg:
                // A post id of -1 asks the editor for a new post. Its result carries an id not yet
                // in trends, so onActivityResult appends it.
                WechatPYQAddActivity.start(this, -1, REQ_ADD_POST);
                break;
            case R.id.btn_preview:
                // With the bubble on, an empty count blocks the preview. With it off, the count is
                // not checked.
                if (pyqBean.isShowUnreadMsg() && TextUtils.isEmpty(pyqBean.getUnReadNum())) {
                    ToastUtils.showShort("请输入新消息数");
                    return;
                }
                // Saving first gives a new page its id, which the preview needs in order to load
                // it.
                save();
                WechatPYQDetailActivity.start(this, pyqBean.getId());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A chooser or editor that returns no data leaves the page unchanged.
        if (data == null) return;
        switch (requestCode) {
            // owner, from the contact list or a new contact
            case 711:
            case 712:
                setOwner((WechatContactBean) data.getSerializableExtra("result"));
                break;
            // sender of the unread messages
            case 713:
            case 714:
                setUnReader((WechatContactBean) data.getSerializableExtra("result"));
                break;
            case REQ_ADD_POST:
            case REQ_EDIT_POST:
                // Contact results are applied whatever resultCode is, but posts need RESULT_OK.
                if (resultCode != RESULT_OK) return;
                // The editor has stored the post already; here it joins the page, in place of
                // its earlier version when it has one.
                PYQTrendsBean trend = (PYQTrendsBean) data.getSerializableExtra("data");
                ToMany<PYQTrendsBean> trends = pyqBean.getTrends();
                // For example, an edited post with id 7 at index 2 replaces index 2 and keeps its
                // place. A new id matches nothing and is appended, so it sorts last after save.
                for (int i = 0; i < trends.size(); i++) {
                    if (trends.get(i).getId() == trend.getId()) {
                        trends.set(i, trend);
                        save();
                        return;
                    }
                }
                trends.add(trend);
                save();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Edits made so far are stored each time another screen, such as the editor or an image
        // picker, covers this one.
        save();
    }

    private void save() {
        // The preview sorts the posts by sortTag: it follows this list's order.
        ToMany<PYQTrendsBean> trends = pyqBean.getTrends();
        for (int i = 0; i < trends.size(); i++) {
            // For example, after deleting the middle of three posts, the remaining two get sortTag
            // 0 and 1.
            trends.get(i).setSortTag(i);
        }
        // Posts are put explicitly so their renumbered sortTag values are stored. The page put
        // then writes its relation to them.
        WechatStartApplication.getAppBoxStore().boxFor(PYQTrendsBean.class).put(trends);
        pyqBox.put(pyqBean);
        // The adapter shares the same ToMany, so a refresh is all it needs.
        trendsAdapter.notifyDataSetChanged();
    }

    private void setOwner(WechatContactBean contact) {
        // A null contact leaves the current owner unchanged.
        if (contact == null) return;
        pyqBean.setOwnerId(contact.getId());
        mTvOwner.setText(contact.getName());
        WechatContactBean.setupAvatarIntoImageView(contact, mIvOwner, 4);
    }

    private void setUnReader(WechatContactBean contact) {
        if (contact == null) return;
        pyqBean.setUnReaderId(contact.getId());
        WechatContactBean.setupAvatarIntoImageView(contact, mIvUnreadAvatar, 4);
    }

    private void setCover(String path) {
        if (TextUtils.isEmpty(path)) return;
        pyqBean.setCover(path);
        Picasso.get().load("file://" + path).into(mIvCover);
    }
}

/*
 * Screen for writing a new comment or editing an existing one, either as a plain comment or as a
 * reply to a chosen contact. start passes an optional existing comment under "data". initViews
 * then either creates an empty bean or keeps a field-by-field copy of the incoming one to compare
 * against later. Every UI change writes straight into the single working bean: choosing the mode,
 * picking a contact through the chooser callbacks or through onActivityResult, and typing text.
 * submit checks that bean and returns it under the same "data" key. shouldInterceptBack compares
 * the bean with its starting state to report whether there are unsaved edits.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.PYQCommentsBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.widget.TitleLayout;
import com.tordadex.weishang.ContactChooseCallback;
import com.tordadex.weishang.KeyboardUtils;
import com.tordadex.weishang.SimpleTextWatcher;

public class WechatPYQAddCommentsActivity extends BaseActivity {

    /**
     * Results of the two contact choosers: showContactChooser (711 contact list, 712 new contact)
     * sets the commenter, showContactChooserAlt (713, 714) the reply target. They are used only in
     * onActivityResult.
     */
    private static final int REQ_SENDER_FROM_CONTACTS = 711;
    private static final int REQ_SENDER_NEW_CONTACT = 712;
    private static final int REQ_REPLY_FROM_CONTACTS = 713;
    private static final int REQ_REPLY_NEW_CONTACT = 714;

    @BindView(R.id.title_layout) TitleLayout mTitleLayout;
    @BindView(R.id.btn_comment) TextView mBtnComment;
    @BindView(R.id.btn_reply) TextView mBtnReply;
    @BindView(R.id.tv_sender) TextView mTvSender;
    @BindView(R.id.tv_reply) TextView mTvReply;
    @BindView(R.id.ll_reply) LinearLayout mLlReply;
    @BindView(R.id.btn_preview) Button mBtnPreview;
    @BindView(R.id.et) EditText mEt;

    /**
     * Working bean, changed in place by every setter below and returned as the result by submit.
     */
    private PYQCommentsBean comment;
    /**
     * True when no "data" extra arrived; it decides which baseline shouldInterceptBack compares
     * against.
     */
    private boolean isNewComment;
    /**
     * Snapshot built through the constructor rather than kept as a reference, so later edits to
     * comment do not change it.
     */
    private PYQCommentsBean originalComment;
    /**
     * Contacts picked on this screen, used only to compare ids so the commenter and the reply
     * target differ. Both stay null until a pick, so names loaded from an existing comment take no
     * part in that check.
     */
    private WechatContactBean commenterContact, replyContact;

    public WechatPYQAddCommentsActivity() {
        super(R.layout.activity_wechat_pyq_add_comments);
    }

    /**
     * Pass a null comment to create a new one. The caller gets the edited bean back under "data"
     * in its onActivityResult, with the given requestCode.
     */
    public static void start(Activity activity, PYQCommentsBean comment, int requestCode) {
        Intent intent = new Intent(activity, WechatPYQAddCommentsActivity.class);
        intent.putExtra("data", comment);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initViews() {
        mTitleLayout.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        comment = (PYQCommentsBean) getIntent().getSerializableExtra("data");
        if (comment == null) {
            isNewComment = true;

            comment = new PYQCommentsBean();
            // A new comment starts in plain-comment mode, which sets its type to 0.
            setReplyMode(true);
        } else {
            originalComment = new PYQCommentsBean(comment.getId(), comment.getType(),
                    comment.getCommenter(), comment.getCommenteder(), comment.getCommentValue());

            mBtnPreview.setText("修改");
            mTitleLayout.setTitle("编辑评论");
            mTitleLayout.setTitleRight("修改");

            // Type 0 means a plain comment, and any other value opens reply mode. setReplyMode
            // runs before setReplyName because comment mode writes a placeholder into mTvReply,
            // which setReplyName then overwrites.
            setReplyMode(comment.getType() == 0);
            setSenderName(comment.getCommenter());
            setReplyName(comment.getCommenteder());
            mEt.setText(TextUtils.isEmpty(comment.getCommentValue()) ? "" : comment.getCommentValue());
        }

        // The watcher is added after setText, so loading the existing text does not trigger it.
        // Afterwards it copies the untrimmed text into the bean on every change, which lets
        // shouldInterceptBack see edits.
        mEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String s) {
                comment.setCommentValue(s);
            }
        });
    }

    /**
     * Handles the mode buttons, the two contact rows and the preview button, selected by the
     * clicked view's id.
     */
    @OnClick({R.id.btn_comment, R.id.btn_reply, R.id.ll_sender, R.id.ll_reply, R.id.btn_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_comment:
                setReplyMode(true);
                break;
            case R.id.btn_reply:
                setReplyMode(false);
                break;
            case R.id.ll_sender:
                // The pick is rejected with a toast when it has the same id as the current reply
                // contact. In that case the previous commenter stays.
                showContactChooser(this, true, false, new ContactChooseCallback() {
                    @Override
                    public void onMeChoose(WechatContactBean contact) {
                        if (replyContact != null && replyContact.getId() == (contact.getId())) {
                            ToastUtils.showShort("评论对象与回复对象不能相同");
                            return;
                        }

                        commenterContact = contact;
                        setSenderName(contact.getName());
                    }
                });
                break;
            case R.id.ll_reply:
                // Mirror of the sender case: the reply target may not share an id with the chosen
                // commenter.
                showContactChooserAlt(this, true, false, new ContactChooseCallback() {
                    @Override
                    public void onMeChoose(WechatContactBean contact) {
                        if (commenterContact != null && commenterContact.getId() == (contact.getId())) {
                            ToastUtils.showShort("回复对象与评论对象不能相同");
                            return;
                        }

                        replyContact = contact;
                        setReplyName(contact.getName());
                    }
                });
                break;
            case R.id.btn_preview:
                submit();
                break;
        }
    }

    /**
     * Updates both the label and the bean; a null or empty name shows as blank text but is stored
     * as given.
     */
    private void setSenderName(String name) {
        mTvSender.setText(TextUtils.isEmpty(name) ? "" : name);
        comment.setCommenter(name);
    }

    private void setReplyName(String name) {
        mTvReply.setText(TextUtils.isEmpty(name) ? "" : name);
        comment.setCommenteder(name);
    }

    /**
     * true selects plain-comment mode (type 0) and hides the reply row. false selects reply mode
     * (type 1) and shows it. Entering comment mode also forgets the picked reply contact.
     */
    private void setReplyMode(boolean commentMode) {
        mBtnComment.setSelected(commentMode);
        mBtnReply.setSelected(!commentMode);
        mLlReply.setVisibility(commentMode ? View.GONE : View.VISIBLE);
        if (commentMode) {
            replyContact = null;
            mTvReply.setText("请选择");
        }

        comment.setType(commentMode ? 0 : 1);
    }

    /**
     * Checks run in order: content, then commenter, then the reply target (only when type is 1).
     * The first failure shows a toast and keeps the screen open. For example, type 1 with text
     * "hi" and a commenter but no commenteder stops at the third check.
     */
    private void submit() {
        String content = mEt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入评论内容");
            return;
        }
        if (TextUtils.isEmpty(comment.getCommenter())) {
            ToastUtils.showShort("请选择评论好友");
            return;
        }
        if (comment.getType() == 1) {
            if (TextUtils.isEmpty(comment.getCommenteder())) {
                ToastUtils.showShort("请选择回复对象");
                return;
            }
        }
        // Stores the trimmed text, so "  hi " is returned as "hi" even though the watcher stored
        // the raw text.
        comment.setCommentValue(content);
        Intent intent = new Intent();
        intent.putExtra("data", this.comment);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_SENDER_FROM_CONTACTS:
            case REQ_SENDER_NEW_CONTACT: {
                if (data == null)
                    return;

                WechatContactBean contact = (WechatContactBean) data.getSerializableExtra("result");
                if (contact == null)
                    return;

                if (replyContact != null && replyContact.getId() == (contact.getId())) {
                    ToastUtils.showShort("评论对象与回复对象不能相同");
                    return;
                }

                commenterContact = contact;
                setSenderName(contact.getName());
                break;
            }

            case REQ_REPLY_FROM_CONTACTS:
            case REQ_REPLY_NEW_CONTACT: {
                if (data == null)
                    return;

                WechatContactBean contact = (WechatContactBean) data.getSerializableExtra("result");
                if (contact == null)
                    return;

                if (commenterContact != null && commenterContact.getId() == (contact.getId())) {
                    ToastUtils.showShort("回复对象与评论对象不能相同");
                    return;
                }

                replyContact = contact;
                setReplyName(contact.getName());
                break;
            }
        }
    }

    @Override
    public boolean shouldInterceptBack() {
        if (isNewComment) {
            return !comment.equals(new PYQCommentsBean());
        } else {
            return !comment.equals(originalComment);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard, which the EditText may have opened, while the activity is being
        // destroyed.
        KeyboardUtils.hideSoftInput(this);
    }
}

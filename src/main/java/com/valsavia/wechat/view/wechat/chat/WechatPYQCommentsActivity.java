/*
 * Shows a post's comments in a list and returns the edited list. The caller passes the comments
 * inside a bundle. Tapping an entry remembers its position and opens the add-comment screen with
 * that comment (request 105), and the title's right action opens it empty (request 104). Results
 * are added or swapped into the adapter's list and flagged as changes. The preview button returns
 * the adapter's list in the same bundle shape with RESULT_OK.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.PYQCommentsBean;
import com.valsavia.wechat.widget.TitleLayout;
import com.tordadex.weishang.CommentsAdapter;

import io.objectbox.relation.ToMany;

import java.io.Serializable;
import java.util.List;

public class WechatPYQCommentsActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;
    /**
     * Position of the comment being edited, set before the 105 request starts and read when its
     * result arrives.
     */
    private int editingIndex;
    private CommentsAdapter commentsAdapter;
    private boolean dataChanged;

    public WechatPYQCommentsActivity() {
        super(R.layout.activity_wechat_pyq_comments);
    }

    public static void startForResult(Activity activity, ToMany<PYQCommentsBean> comments, int code) {
        Intent intent = new Intent(activity, WechatPYQCommentsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", comments);
        intent.putExtra("bundle", bundle);
        activity.startActivityForResult(intent, code);
    }

    @Override
    public void initViews() {
        mTitleLayout.setRightClick(v -> WechatPYQAddCommentsActivity.start(WechatPYQCommentsActivity.this, null, 104));

        commentsAdapter = new CommentsAdapter(this, comment -> {
            // indexOf finds the first entry equal to comment, so if equal duplicates exist, the
            // first one is the one replaced.
            editingIndex = commentsAdapter.getData().indexOf(comment);
            WechatPYQAddCommentsActivity.start(WechatPYQCommentsActivity.this, comment, 105);
        });
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            // The caller sends the post's ToMany, not an ArrayList; setData copies it.
            List<PYQCommentsBean> comments = (List<PYQCommentsBean>) bundle.getSerializable("data");
            if (comments != null && comments.size() > 0) {
                commentsAdapter.setData(comments);
            }
        }
    }

    @OnClick(R.id.btn_preview)
    public void onViewClicked() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Same "bundle" and "data" layout that startForResult uses, so the caller reads the result
        // the way it wrote the input.
        bundle.putSerializable("data", (Serializable) commentsAdapter.getData());
        intent.putExtra("bundle", bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 104: a new comment was added, 105: an existing comment was edited
        if (requestCode == 104) {
            // resultCode is not checked; a result counts only if it carries a non-null "data"
            // bean.
            if (data == null) return;
            PYQCommentsBean bean = (PYQCommentsBean) data.getSerializableExtra("data");
            if (bean == null) return;
            commentsAdapter.add(bean);
            dataChanged = true;
        } else if (requestCode == 105) {
            if (data == null) return;
            PYQCommentsBean bean = (PYQCommentsBean) data.getSerializableExtra("data");
            if (bean == null) return;

            // Remove then insert at the same index keeps the edited comment in place: editing
            // index 2 of [a,b,c,d] gives [a,b,c',d].
            commentsAdapter.remove(editingIndex);
            commentsAdapter.getData().add(editingIndex, bean);
            dataChanged = true;
        }
    }

    @Override
    public boolean shouldInterceptBack() {
        // Back is intercepted after any add or edit result, or when the adapter reports a change
        // of its own.
        return dataChanged || commentsAdapter.hasChanged();
    }
}

/*
 * Binds each comment as one line of text through formatComment and wires taps and long presses on
 * the item adapter it creates. A flag records whether any comment was removed, so the screen can
 * tell that the list was edited.
 */
package com.tordadex.weishang;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.valsavia.wechat.R;
import com.valsavia.wechat.bean.PYQCommentsBean;

import java.util.ArrayList;

/**
 * The comments of one post on the activity's R.id.recyclerView. A tap hands the comment to the
 * listener; a long press offers to delete it.
 */
public class CommentsAdapter extends BaseListAdapter {
    private final OnCommentClickListener listener;
    /**
     * Set by remove and never cleared; add leaves it unchanged.
     */
    private boolean changed;

    public interface OnCommentClickListener {
        void onCommentClick(PYQCommentsBean comment);
    }

    public CommentsAdapter(Activity activity, OnCommentClickListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public BaseItemAdapter createAdapter() {
        BaseItemAdapter<PYQCommentsBean, BaseViewHolder> itemAdapter = new BaseItemAdapter<PYQCommentsBean, BaseViewHolder>(R.layout.item_pyq_comment, new ArrayList<PYQCommentsBean>()) {
            @Override
            protected void convert(BaseViewHolder helper, PYQCommentsBean item) {
                helper.setText(R.id.tv_comment, formatComment(item));
            }
        };
        // The comment is read from the item adapter's current data at tap time, so the position
        // matches the list as it is then.
        itemAdapter.setOnItemClickListener((adapter, view, position) -> listener.onCommentClick(itemAdapter.getData().get(position)));
        itemAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // The delete choice removes the position captured at the long press, going through
            // remove so that the changed flag is set.
            new AlertDialog.Builder(activity)
                    .setItems(new String[]{"删除"}, (dialog, which) -> remove(position))
                    .setNegativeButton("取消", null)
                    .show();
            return true;
        });
        return itemAdapter;
    }

    /**
     * "A：text" for a comment, "A回复B：text" for a reply.
     */
    public static String formatComment(PYQCommentsBean comment) {
        // Type 1 marks a reply: commenter A replying to B with text hi gives A回复B：hi, and any
        // other type gives A：hi.
        String who = comment.getType() == 1 ? comment.getCommenter() + "回复" + comment.getCommenteder() : comment.getCommenter();
        return who + "：" + comment.getCommentValue();
    }

    public void add(PYQCommentsBean comment) {
        adapter.getData().add(comment);
        adapter.notifyDataSetChanged();
    }

    public void remove(int position) {
        adapter.removeItem(position);
        changed = true;
    }

    /**
     * True once a comment was removed from the list.
     */
    public boolean hasChanged() {
        return changed;
    }
}

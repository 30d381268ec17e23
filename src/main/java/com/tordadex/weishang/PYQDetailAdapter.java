/*
 * Binds each moments post into a recycled row. The sender is looked up by id, then the row shows
 * the text, an optional location, the time, a grid of local pictures, the likes and the comments.
 * Every bind rebuilds the row: the picture grid and the comment list are emptied before new
 * children are added. showText hides any text view whose value is empty. The row adapter starts
 * with an empty list, and callers fill it through getAdapter.
 */
package com.tordadex.weishang;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.bean.PYQBean;
import com.valsavia.wechat.bean.PYQCommentsBean;
import com.valsavia.wechat.bean.PYQPicBean;
import com.valsavia.wechat.bean.PYQTrendsBean;
import com.valsavia.wechat.bean.WechatContactBean;

import java.util.ArrayList;

/**
 * The posts of a moments page on the activity's R.id.recyclerView, one row each: sender, text,
 * pictures, location, time, likes and comments. The screen adds its header to the row adapter,
 * which getAdapter returns.
 */
public class PYQDetailAdapter extends BaseListAdapter {

    public PYQDetailAdapter(Activity activity, PYQBean pyqBean) {
        super(activity);
    }

    @Override
    public BaseItemAdapter createAdapter() {
        // The list starts empty; the rows show whatever data is put into this adapter later.
        return new BaseItemAdapter<PYQTrendsBean, BaseViewHolder>(R.layout.item_pyq_detail, new ArrayList<PYQTrendsBean>()) {
            @Override
            protected void convert(BaseViewHolder helper, PYQTrendsBean item) {
                bindTrend(helper, item);
            }
        };
    }

    public BaseItemAdapter getAdapter() {
        return adapter;
    }

    private void bindTrend(BaseViewHolder helper, PYQTrendsBean trend) {
        WechatContactBean sender = WechatContactBean.getWechatContactBean(activity, trend.getSenderId(), false);
        if (sender != null) {
            helper.setText(R.id.tv_name, sender.getName());
            WechatContactBean.setupAvatarIntoImageView(sender, helper.getView(R.id.iv_avatar), 4);
        }
        showText(helper.getView(R.id.tv_content), trend.getContent());
        // The location appears as "city·detail" only when the post enables it. Otherwise null
        // hides the view.
        showText(helper.getView(R.id.tv_location), trend.isShowLocation() ? trend.getLocationCity() + "·" + trend.getLocationDetail() : null);
        helper.setText(R.id.tv_time, trend.getTime());

        GridLayout picsView = helper.getView(R.id.gl_pics);
        // Rows are reused, so the previous post's pictures are removed before new ones are added.
        picsView.removeAllViews();
        // Each thumbnail is a square one quarter of the screen width wide, with a 4dp gap to the
        // right and below.
        int size = ScreenUtils.getScreenWidth() / 4;
        for (PYQPicBean pic : trend.getPics()) {
            // the empty "add" slot of the editor is not a picture
            if (TextUtils.isEmpty(pic.getPic())) continue;
            ImageView imageView = new ImageView(activity);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(0, 0, DensityUtil.dip2px(4), DensityUtil.dip2px(4));
            picsView.addView(imageView, params);
            Picasso.get().load("file://" + pic.getPic())
                    .placeholder(R.drawable.default_image)
                    .transform(new SquareCropTransform(size))
                    .into(imageView);
        }
        // The grid is hidden when every entry was empty or there were no pictures.
        picsView.setVisibility(picsView.getChildCount() == 0 ? View.GONE : View.VISIBLE);

        String likes = trend.getLikes();
        // Names in likes are joined by ASCII commas, which are shown as full-width ones: "A,B"
        // becomes "♡ A，B".
        showText(helper.getView(R.id.tv_likes), TextUtils.isEmpty(likes) ? null : "♡ " + likes.replace(",", "，"));
        LinearLayout commentsView = helper.getView(R.id.ll_comments);
        // Cleared for the same reason as the picture grid: the row may be showing an earlier
        // post's comments.
        commentsView.removeAllViews();
        for (PYQCommentsBean comment : trend.getComments()) {
            TextView commentView = new TextView(activity);
            commentView.setTextColor(0xFF191919);
            commentView.setText(CommentsAdapter.formatComment(comment));
            commentsView.addView(commentView);
        }
        // The likes-and-comments area shows only when there is at least one like or one comment.
        helper.getView(R.id.ll_interact).setVisibility(TextUtils.isEmpty(likes) && trend.getComments().isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Empty or null text hides the view. The text is still set, so a hidden view holds no stale
     * value.
     */
    private static void showText(TextView view, String text) {
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        view.setText(text);
    }
}

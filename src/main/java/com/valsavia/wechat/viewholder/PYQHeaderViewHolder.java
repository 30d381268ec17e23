/*
 * Inflates the moments header and fills it from a PYQBean in the constructor. Callers then add
 * rootView to their own layout. The cover loads only when a path is stored. The owner falls back
 * to the contact passed as me when the stored owner id finds nothing.
 */
package com.valsavia.wechat.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.bean.PYQBean;
import com.valsavia.wechat.bean.WechatContactBean;

/**
 * The head of a moments page: cover, owner name and avatar, and the unread bubble (count and the
 * latest sender's avatar) when the page shows one. Without an owner it shows "me".
 */
public class PYQHeaderViewHolder {
    public View rootView;

    public PYQHeaderViewHolder(Activity activity, PYQBean pyqBean, WechatContactBean me) {
        // Inflated with no parent, so the layout's root layout_ attributes are ignored until
        // rootView is added to a container.
        rootView = LayoutInflater.from(activity).inflate(R.layout.layout_pyq_header, null);
        if (!TextUtils.isEmpty(pyqBean.getCover())) {
            Picasso.get().load("file://" + pyqBean.getCover()).into((ImageView) rootView.findViewById(R.id.iv_cover));
        }
        WechatContactBean owner = WechatContactBean.getWechatContactBean(activity, pyqBean.getOwnerId(), false);
        // A missing owner is replaced by me, so the name and avatar below always come from a
        // contact.
        if (owner == null) {
            owner = me;
        }
        ((TextView) rootView.findViewById(R.id.tv_owner_name)).setText(owner.getName());
        WechatContactBean.setupAvatarIntoImageView(owner, rootView.findViewById(R.id.iv_owner_avatar), 8);

        View unreadView = rootView.findViewById(R.id.ll_unread);
        // The bubble is hidden unless the page asks for it. The count and avatar are then filled
        // only in the shown case.
        unreadView.setVisibility(pyqBean.isShowUnreadMsg() ? View.VISIBLE : View.GONE);
        if (pyqBean.isShowUnreadMsg()) {
            ((TextView) rootView.findViewById(R.id.tv_unread_num)).setText(pyqBean.getUnReadNum() + "条新消息");
            WechatContactBean.setupAvatarIntoImageView(
                    WechatContactBean.getWechatContactBean(activity, pyqBean.getUnReaderId(), false),
                    rootView.findViewById(R.id.iv_unread_avatar), 4);
        }
    }
}

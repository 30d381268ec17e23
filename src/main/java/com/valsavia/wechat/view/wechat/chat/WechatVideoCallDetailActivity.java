/*
 * Shows a mock video call screen in one of two layouts, chosen by the isToAnswer flag that start
 * passes in. start packs a contact bean, the mode flag, a call time and two image paths into the
 * Intent. initViews reads them back once and toggles two constraint Groups so that only one
 * layout's views show. In incoming mode the contact's avatar and name fill the small avatar views.
 * In connected mode the time text and the other party's image fill the long avatar view instead;
 * both modes draw mineImg as the background.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;

public class WechatVideoCallDetailActivity extends BaseActivity {


    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.iv_avatar_long)
    ImageView mIvAvatarLong;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_avatar)
    TextView mTvAvatar;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.gp_on_line)
    Group mGpOnLine;
    @BindView(R.id.gp_is_answer)
    Group mGpIsAnswer;
    @BindView(R.id.tv_hang_up)
    TextView mTvHangUp;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;

    public WechatVideoCallDetailActivity() {
        super(R.layout.activity_wechat_video_call_detail);
        this.fullScreen = false;
    }

    public static void start(Context context, boolean isToAnswer, String time, String objectImg, String mineImg, WechatContactBean contactBean) {
        Intent intent = new Intent(context, WechatVideoCallDetailActivity.class);
        intent.putExtra("wechatContactBean", contactBean);
        intent.putExtra("isToAnswer", isToAnswer);
        intent.putExtra("objectImg", objectImg);
        intent.putExtra("mineImg", mineImg);
        intent.putExtra("time", time);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        setStatusBarColor(Color.parseColor("#000000"));
        setNavigationBarColor(Color.parseColor("#f7f7f7"));

        // bean is null when the extra is absent; only the incoming branch reads it, and that
        // branch checks for null first.
        WechatContactBean bean = (WechatContactBean) getIntent().getSerializableExtra("wechatContactBean");


        // A missing flag reads as false, so the connected layout is the default.
        if (getIntent().getBooleanExtra("isToAnswer", false)) {

            String mineImg = getIntent().getStringExtra("mineImg");

            mGpOnLine.setVisibility(View.GONE);
            mGpIsAnswer.setVisibility(View.VISIBLE);
            mTvHangUp.setText("取消");

            if (bean != null) {
                // An avatarSrc of 0 means getAvatar holds a path on storage; any other value
                // treats it as a file name under the app's assets/avatars folder.
                if (bean.getAvatarSrc() == 0) {
                    Picasso.get().load("file://" + bean.getAvatar()).placeholder(R.drawable.ic_wx_default_avatar).into(mIvAvatar);

                } else {
                    Picasso.get().load("file:///android_asset/avatars/" + bean.getAvatar()).placeholder(R.drawable.ic_wx_default_avatar).into(mIvAvatar);
                }

                // A null or empty name shows as blank text rather than "null".
                mTvAvatar.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
            }

            // The description text is switched to white only in this mode; the connected branch
            // leaves the layout's colour.
            mTvDesc.setTextColor(getResources().getColor(R.color.white));

            Picasso.get().load("file://" + mineImg).placeholder(R.drawable.ic_wx_default_avatar).into(mIvBg);


        } else {

            String time = getIntent().getStringExtra("time");
            String objectImg = getIntent().getStringExtra("objectImg");
            String mineImg = getIntent().getStringExtra("mineImg");

            mGpOnLine.setVisibility(View.VISIBLE);
            mGpIsAnswer.setVisibility(View.GONE);
            mTvHangUp.setText("挂断");

            // A null or empty time shows as blank text.
            mTvTime.setText(TextUtils.isEmpty(time) ? "" : time);

            Picasso.get().load("file://" + objectImg).placeholder(R.drawable.ic_wx_default_avatar).into(mIvAvatarLong);

            Picasso.get().load("file://" + mineImg).placeholder(R.drawable.ic_wx_default_avatar).into(mIvBg);

        }

    }

}

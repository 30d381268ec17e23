/*
 * Shows a voice-call screen for one contact in one of two states: waiting to be answered, or
 * connected. The static start method puts the contact, the state flag and a time string into
 * intent extras under fixed keys. initViews reads them back under the same keys, so the two sets
 * of keys must stay in step. The contact fills the avatar and name header, and the boolean flag
 * alone sets every label, visibility and mute icon colour below it.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;

public class WechatVoiceCallDetailActivity extends BaseActivity {


    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.iv_mute)
    ImageView mIvMute;
    @BindView(R.id.iv_hands_free)
    ImageView mIvHandsFree;
    @BindView(R.id.tv_avatar)
    TextView mTvAvatar;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_mute)
    TextView mTvMute;
    @BindView(R.id.tv_hands_free)
    TextView mTvHandsFree;
    @BindView(R.id.tv_hang_up)
    TextView mTvHangUp;

    public WechatVoiceCallDetailActivity() {
        super(R.layout.activity_wechat_voice_call_detail);
        fullScreen = false;
    }

    /**
     * time is shown exactly as given and only in the connected state. The bean is read back with
     * getSerializableExtra, so WechatContactBean must stay Serializable.
     */
    public static void start(Context context, boolean isToAnswer, String time, WechatContactBean wechatContactBean) {
        Intent starter = new Intent(context, WechatVoiceCallDetailActivity.class);
        starter.putExtra("wechatContactBean", wechatContactBean);
        starter.putExtra("isToAnswer", isToAnswer);
        starter.putExtra("time", time);
        context.startActivity(starter);
    }

    @Override
    public void initViews() {
        setStatusBarColor(Color.parseColor("#000000"));
        setNavigationBarColor(Color.parseColor("#f7f7f7"));

        // Any extra may be absent. A missing bean skips the whole header, a missing flag defaults
        // to false (the connected state), and a missing time gives null, which setText shows as
        // empty.
        WechatContactBean contactBean = (WechatContactBean) getIntent().getSerializableExtra("wechatContactBean");
        boolean isToAnswer = getIntent().getBooleanExtra("isToAnswer", false);
        String time = getIntent().getStringExtra("time");
        if (contactBean != null) {
            // avatarSrc 0: the avatar is a local file path, otherwise a bundled asset
            if (contactBean.getAvatarSrc() == 0) {
                // The placeholder image shows while Picasso loads the file in the background; the
                // same placeholder is used for both avatar sources.
                Picasso.get().load("file://" + contactBean.getAvatar()).placeholder(R.drawable.ic_wx_default_avatar).into(mIvAvatar);

            } else {
                // Here getAvatar is a file name resolved under the app's assets/avatars folder
                // rather than a full path.
                Picasso.get().load("file:///android_asset/avatars/" + contactBean.getAvatar()).placeholder(R.drawable.ic_wx_default_avatar).into(mIvAvatar);
            }
            // A null or empty name becomes an empty label instead of the text "null".
            mTvAvatar.setText(TextUtils.isEmpty(contactBean.getName()) ? "" : contactBean.getName());

        }

        // Every line below branches on the same flag. With true: the description is visible, the
        // hint reads 请用听筒接听, the button reads 取消, the time is hidden and the mute icon and text
        // are grey. With false: the description is gone, the hint reads 已接通, the button reads 挂断,
        // the time is shown and the mute text is white.
        mTvDesc.setVisibility(isToAnswer ? View.VISIBLE : View.GONE);
        // The text is set in both states but is only visible in the waiting state.
        mTvDesc.setText("正在等待对方接受邀请");

        mTvHint.setText(isToAnswer ? "请用听筒接听" : "已接通");
        mTvHangUp.setText(isToAnswer ? "取消" : "挂断");
        mTvTime.setVisibility(isToAnswer ? View.GONE : View.VISIBLE);
        mTvTime.setText(time);
        mIvMute.setImageResource(isToAnswer ? R.drawable.wechat_mute_gray : R.drawable.wechat_mute);
        mTvMute.setTextColor(getResources().getColor(isToAnswer ? R.color.gray1 : R.color.white));

    }


}

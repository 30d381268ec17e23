/*
 * Lets the user pick a font scale level on a slider and previews it by resizing three sample
 * messages and their avatars. initViews reads the saved level from AppPrefs, with a default of 2,
 * and applies it at once, and every slider move goes through applyFontSize, which records
 * currentLevel. Leaving by the back arrow or the system back key calls confirmExit. If the level
 * changed, a dialog either saves the level and exits the whole app or closes the screen without
 * saving.
 */
package com.valsavia.wechat.view.wechat.setting;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatExitApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.entity.WechatAppInfoBean;
import com.valsavia.wechat.widget.FontSizeView;
import com.tordadex.weishang.AppPrefs;
import com.tordadex.weishang.ContactSelectCallback;
import com.tordadex.weishang.RoundCornerTransform;
import com.tordadex.weishang.ExitConfirmDialog;
import com.tordadex.weishang.FontScaleConfig;
import com.tordadex.weishang.ScreenUtils;

public class WeChatChangeFontSizeActivity extends BaseActivity {
    @BindView(R.id.iv_avatar1)
    ImageView mIvMyAvatar;
    @BindView(R.id.tv_1)
    TextView mTvMyMessage;
    @BindView(R.id.iv_avatar2)
    ImageView mIvSliderTipAvatar;
    @BindView(R.id.tv_2)
    TextView mTvSliderTip;
    @BindView(R.id.iv_avatar3)
    ImageView mIvEffectTipAvatar;
    @BindView(R.id.tv_3)
    TextView mTvEffectTip;
    @BindView(R.id.font_size_view)
    FontSizeView mFontSizeView;

    /**
     * Text sizes in sp for levels 0 to 8; the default level 2 gives 15sp.
     */
    private final int[] fontSizes = {13, 14, 15, 17, 19, 21, 24, 27, 30};
    /**
     * Last level applied, which confirmExit compares against savedLevel.
     */
    private int currentLevel;
    /**
     * The level loaded from preferences when the screen opened.
     */
    private int savedLevel;
    private ExitConfirmDialog exitDialog;

    public WeChatChangeFontSizeActivity() {
        super(R.layout.wechat_activity_change_font_size);
    }

    @Override
    public void initViews() {
        mFontSizeView.setChangeCallbackListener(position -> {
            applyFontSize(position);
        });
        //从配置读取当前值
        savedLevel = AppPrefs.getInstance()
                .getInt("sp_key_font_scale_level", 2);
        // The slider is positioned first, then the preview is applied directly, since no slider
        // callback is expected for this initial position.
        mFontSizeView.setDefaultPosition(savedLevel);
        //强制更新大小显示
        applyFontSize(savedLevel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The avatar reloads on every resume from a local file path, and the placeholder shows
        // until loading succeeds.
        Picasso.get().load("file:" + WechatAppInfoBean.getWechat(this).getAvatar())
                .placeholder(R.drawable.ic_wx_default_avatar)
                .transform(new RoundCornerTransform(12))
                .into(mIvMyAvatar);
    }

    private void applyFontSize(int position) {
        // The level is stored before the bounds check, so an out-of-range position still counts as
        // a change in confirmExit even though the views stay untouched.
        currentLevel = position;
        if (currentLevel >= FontScaleConfig.sizes.length) {
            return;
        }
        mTvMyMessage.setTextSize(fontSizes[currentLevel]);
        mTvSliderTip.setTextSize(fontSizes[currentLevel]);
        mTvEffectTip.setTextSize(fontSizes[currentLevel]);

        // Avatar side length in pixels is the config size times the screen density, truncated. For
        // example, 40 at density 3.0 gives 120.
        int size = Float.valueOf(FontScaleConfig.sizes[currentLevel] * ScreenUtils.getDensity()).intValue();

        // All three avatars get the same width and height, so they stay square and matching.
        ViewGroup.LayoutParams myAvatarParams = mIvMyAvatar.getLayoutParams();
        myAvatarParams.width = size;
        myAvatarParams.height = size;
        mIvMyAvatar.setLayoutParams(myAvatarParams);

        ViewGroup.LayoutParams sliderTipAvatarParams = mIvSliderTipAvatar.getLayoutParams();
        sliderTipAvatarParams.width = size;
        sliderTipAvatarParams.height = size;
        mIvSliderTipAvatar.setLayoutParams(sliderTipAvatarParams);

        ViewGroup.LayoutParams effectTipAvatarParams = mIvEffectTipAvatar.getLayoutParams();
        effectTipAvatarParams.width = size;
        effectTipAvatarParams.height = size;
        mIvEffectTipAvatar.setLayoutParams(effectTipAvatarParams);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        confirmExit();
    }


    @Override
    public void onBackPressed() {
        confirmExit();
    }

    private void confirmExit() {
        if (currentLevel != savedLevel) {
            // The dialog is built once and reused, and its callbacks read currentLevel when a
            // button is tapped, not when the dialog was built.
            if (exitDialog == null) {
                exitDialog = new ExitConfirmDialog(this, new ContactSelectCallback() {

                    @Override
                    public void onSelectMe() {
                        //更新配置
                        AppPrefs.getInstance().putInt("sp_key_font_scale_level", currentLevel, true);
                        // The level is saved first, then the whole app exits, not just this
                        // screen.
                        WechatExitApplication.getInstance().exitApp();

                    }

                    @Override
                    public void onSelectOther() {
                        // Leaving here keeps the previously saved level in preferences.
                        finish();
                    }
                });
            }
            exitDialog.show();
        } else {
            finish();
        }
    }
}

/*
 * Edits the name, account id and avatar of one of three account types (0, 1 or 2), picked by an
 * int extra. start passes the type as "data", initViews reads it and applyAccountType loads the
 * matching WechatAppInfoBean into the labels and fields. A picked avatar changes appInfo only in
 * memory. saveInfo checks all three values, writes appInfo to CacheManager under a key chosen by
 * the type, and closes the screen. The iv_more button flips between types 1 and 2 and reloads,
 * which throws away any edits not yet saved.
 */
package com.valsavia.wechat.view.wechat.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.entity.WechatAppInfoBean;
import com.tordadex.weishang.CacheManager;
import com.tordadex.weishang.ImagePickUtils;
import com.tordadex.weishang.RoundCornerTransform;

public class WechatMyInfoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.btn_pick_avatar)
    RelativeLayout btnPickAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.et_id)
    EditText etId;
    @BindView(R.id.btn_save)
    Button btnSave;

    /**
     * Current account type. It chooses the labels, the bean to load and, in saveInfo, both the
     * error label and the cache key. Only the iv_more toggle changes it after startup.
     */
    private int accountType;
    /**
     * Bean for the current type. applyAccountType replaces it, so an avatar picked but not saved
     * is lost when the type is switched.
     */
    private WechatAppInfoBean appInfo;
    /**
     * @param accountType 类型 0微信 1支付宝 2QQ
     */
    public static void start(Activity activity, int accountType) {
        // The extra key "data" must match the key that initViews reads.
        Intent intent = new Intent(activity, WechatMyInfoActivity.class);
        intent.putExtra("data", accountType);
        activity.startActivity(intent);
    }

    public WechatMyInfoActivity() {
        super(R.layout.wechat_activity_my_info);
    }

    @Override
    public void initViews() {
        // If the extra is missing, the type falls back to 0, which takes the default branch of
        // applyAccountType.
        accountType = getIntent().getIntExtra("data", 0);
        applyAccountType(accountType);
    }

    /**
     * Types 1 and 2 each show the other type's icon on iv_more, because that button switches
     * between them. Any other value, such as 0 or 5, takes the default branch.
     */
    private void applyAccountType(int type) {
        switch (type) {
            case 1:
                tvId.setText("小支账号");
                etId.setHint("请输入小支账号");
                ivMore.setImageResource(R.drawable.icon_qq_switch);
                appInfo = WechatAppInfoBean.getAliPay(this);
                break;

            case 2:
                tvId.setText("小Q账号");
                etId.setHint("请输入小Q账号");
                ivMore.setImageResource(R.drawable.icon_alipay_switch);
                appInfo = WechatAppInfoBean.getQQ(this);

                break;
            default:
                tvId.setText("小微账号");
                etId.setHint("请输入小微账号");
                // The switch button is hidden only here, so type 0 cannot be switched from this
                // screen.
                ivMore.setVisibility(View.GONE);
                appInfo = WechatAppInfoBean.getWechat(this);
                break;
        }
        // The "file:" prefix makes Picasso treat the stored avatar as a local file path. The
        // placeholder appears while the image loads or if it fails.
        Picasso.get().load("file:" + appInfo.getAvatar()).placeholder(R.drawable.ic_wx_default_avatar).transform(new RoundCornerTransform(12)).into(ivAvatar);
        etName.setText(appInfo.getName());
        // The field values overwrite whatever the user has typed, which matters when
        // applyAccountType runs again after a toggle.
        etId.setText(appInfo.getWechat_id());

    }

    @OnClick({R.id.view_placeholder, R.id.iv_more, R.id.btn_pick_avatar, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_placeholder:
                finish();
                break;
            case R.id.iv_more:
                // 在支付宝(1)与QQ(2)之间切换
                if (accountType == 1) {
                    accountType = 2;
                } else {
                    accountType = 1;
                }
                // Any type other than 1, including 0, becomes 1 here. Because the view is hidden
                // for type 0, in practice this is 1→2 or 2→1.
                applyAccountType(accountType);
                break;
            case R.id.btn_pick_avatar:
                // The picked paths come back through the callback to onAvatarPicked.
                ImagePickUtils.pickImage(this, 1.0F, 1.0F, paths -> {
                    onAvatarPicked(paths);
                });
                break;
            case R.id.btn_save:
                saveInfo();
                break;
        }
    }

    private void onAvatarPicked(String[] paths) {
        // Only the first path is used. It is saved to the cache only when saveInfo later succeeds.
        appInfo.setAvatar(paths[0]);
        // The file is decoded directly rather than through Picasso, so until reload the new avatar
        // is shown without the rounded-corner transform.
        ivAvatar.setImageBitmap(BitmapFactory.decodeFile(paths[0]));
    }

    /**
     * Checks run in a fixed order: avatar, then name, then id. The first failure shows a toast and
     * returns, leaving the screen open.
     */
    private void saveInfo() {
        if (TextUtils.isEmpty(appInfo.getAvatar())) {
            ToastUtils.showShort("请选择头像！");
            return;
        }
        // Trimming applies only to the emptiness check. A name of "  Tom " passes and is stored
        // untrimmed.
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtils.showShort("昵称不能为空！");
            return;
        }
        if (TextUtils.isEmpty(etId.getText().toString().trim())) {
            ToastUtils.showShort((accountType == 0 ? "微信账号" : accountType == 1 ? "支付宝账号" : "QQ账号") + "不能为空！");
            return;
        }
        appInfo.setName(etName.getText().toString());
        appInfo.setWechat_id(etId.getText().toString());
        // The key follows the same branches as the toast label: 0 gives "WechatAppInfoBean", 1
        // gives "AliPayAppInfoBean" and any other value gives "QQAppInfoBean".
        CacheManager.getInstance(this).put(accountType==0?"WechatAppInfoBean":accountType==1?"AliPayAppInfoBean":"QQAppInfoBean", appInfo);
        ToastUtils.showShort("保存成功");
        finish();
    }
}

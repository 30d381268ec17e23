/*
 * Creates or edits a contact's name and avatar, and for a plain edit its mute and strong-remind
 * switches, then stores it through the box store of WechatStartApplication. initViews takes the
 * contact from the intent or makes an empty one; the switches and the avatar picker write straight
 * into that single shared object. save checks the name and avatar, then persistContact writes and
 * closes. Of the three launchers, start edits without a result, startForResult edits and returns
 * the contact, and startWithFeedBack creates a new contact, returning it when its flag is true.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.widget.TitleLayout;
import com.tordadex.weishang.ImagePickUtils;

public class WechatContactAddActivity extends BaseActivity {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;
    @BindView(R.id.switch_no_dis)
    Switch mSwitchNoDis;
    @BindView(R.id.switch_remind)
    Switch mSwitchRemind;
    @BindView(R.id.ll_no_dis)
    LinearLayout mLLNoDis;
    @BindView(R.id.ll_strong_remind)
    LinearLayout mLLStrongRemind;

    String avatarPath;
    /**
     * Taken from the "feedBack" extra; when true the saved contact is sent back with setResult and
     * the switch rows are not shown.
     */
    boolean needResult;


    /**
     * The single object every control edits; initViews makes it non-null before any listener is
     * registered.
     */
    WechatContactBean contact;

    public WechatContactAddActivity() {
        super(R.layout.wechat_activity_add_contact);
    }

    public static void start(Activity from, WechatContactBean contact) {
        Intent starter = new Intent(from, WechatContactAddActivity.class);
        starter.putExtra("WechatContactBean", contact);
        from.startActivity(starter);
    }

    public static void startForResult(Activity from, WechatContactBean contact, int requestCode) {
        Intent starter = new Intent(from, WechatContactAddActivity.class);
        starter.putExtra("WechatContactBean", contact);
        starter.putExtra("feedBack", true);
        from.startActivityForResult(starter, requestCode);
    }

    /**
     * Passes no contact extra, so initViews creates a fresh contact.
     */
    public static void startWithFeedBack(Activity from, boolean needResult, int requestCode) {
        Intent starter = new Intent(from, WechatContactAddActivity.class);
        starter.putExtra("feedBack", needResult);
        from.startActivityForResult(starter, requestCode);
    }

    @Override
    public void initViews() {
        needResult = getIntent().getBooleanExtra("feedBack", false);
        contact = (WechatContactBean) getIntent().getSerializableExtra("WechatContactBean");
        if (contact != null) {
            etName.setText(contact.getName());
            avatarPath = contact.getAvatar();
            mTitleLayout.setTitle("编辑联系人");

            // The switch rows are made visible only for an existing contact opened without a
            // result request.
            if (!needResult) {
                mLLNoDis.setVisibility(View.VISIBLE);
                mLLStrongRemind.setVisibility(View.VISIBLE);
                mSwitchNoDis.setChecked(contact.isMute());
                mSwitchRemind.setChecked(contact.isStrongRemind());
            }

            WechatContactBean.setupAvatarIntoImageView(contact, ivAvatar, 12);
        } else {
            contact = new WechatContactBean();
        }

        // The title's right action saves exactly like the save button.
        mTitleLayout.setRightClick(this::onTitleRightClick);
        mSwitchNoDis.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (null != contact) {
                    contact.setMute(isChecked);
                }
            }
        });

        mSwitchRemind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (null != contact) {
                    contact.setStrongRemind(isChecked);
                }
            }
        });
    }

    private void onTitleRightClick(View view) {
        save();
    }

    @OnClick({R.id.btn_pick_avatar, R.id.btn_save})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_pick_avatar) {
            ImagePickUtils.pickImage(this, 1.0F, 1.0F, this::onAvatarPicked);
        } else if (view.getId() == R.id.btn_save) {
            save();
        }
    }

    private void onAvatarPicked(String[] paths) {
        // Only the first picked path is used; its source flag is 0, while the default-avatar path
        // in save uses 2.
        contact.setAvatar(paths[0]);
        contact.setAvatarSrc(0);
        ivAvatar.setImageBitmap(BitmapFactory.decodeFile(paths[0]));
    }

    private void save() {
        final String name = etName.getText().toString();
        // An empty name blocks saving before the avatar is checked.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("昵称不能为空！");
            return;
        }

        // With no avatar, saving waits on a dialog: confirming stores the default drawable's
        // resource id as text with source flag 2 and saves; cancelling saves nothing and keeps the
        // screen open.
        if (TextUtils.isEmpty(contact.getAvatar())) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("您未选择联系人头像，是否使用默认头像？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            contact.setAvatar("" + R.drawable.ic_wx_default_avatar);
                            contact.setAvatarSrc(2);
                            persistContact(name);
                        }
                    })
                    .setNegativeButton("取消", null).create().show();
        } else {
            persistContact(name);
        }

    }

    private void persistContact(final String name) {
        contact.setName(name);
        // Both branches store the contact; only the result branch also returns it to the caller
        // under the "result" key.
        if (needResult) {
            WechatStartApplication.getBoxStore(this).boxFor(WechatContactBean.class).put(contact);
            ToastUtils.showShort("保存成功！");
            Intent intent = new Intent();
            intent.putExtra("result", contact);
            setResult(RESULT_OK, intent);
        } else {
            WechatStartApplication.getBoxStore(this).boxFor(WechatContactBean.class).put(contact);
            ToastUtils.showShort("保存成功！");
        }

        // Runs after setResult, so a caller waiting on the result receives it when this screen
        // closes.
        finish();
    }
}

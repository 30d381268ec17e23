/*
 * Lets the user edit a single contact loaded from the application's box store by the talker id
 * passed in the intent. initViews loads the bean, attaches listeners to the name field, both
 * switches and the title bar, and then fills the views from it. Every later edit changes only that
 * in-memory bean. The pickers write into it too: the avatar picker and the background dialog with
 * its default or gallery choices. Nothing is stored until save puts the bean back in the box and
 * closes the screen.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatLastMsgBean;
import com.valsavia.wechat.widget.TitleLayout;
import com.tordadex.weishang.BgChooseListener;
import com.tordadex.weishang.ImagePickUtils;
import com.tordadex.weishang.PicassoImageLoader;
import com.tordadex.weishang.SimpleTextWatcher;
import com.tordadex.weishang.ImagePickListener;
import com.tordadex.weishang.BgChooseDialog;

public class WechatDanliaoEditActivity extends BaseActivity {

    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.iv_bg)
    ImageView mIvBg;

    @BindView(R.id.switch_no_dis)
    Switch mSwitchNoDis;
    @BindView(R.id.switch_notice)
    Switch mSwitchNotice;

    /**
     * The one bean that every listener and picker writes into and that save persists; it stays
     * null when the id lookup finds nothing, which disables all editing.
     */
    private WechatContactBean contact;

    public WechatDanliaoEditActivity() {
        super(R.layout.activity_danliao_edit);
    }

    /**
     * Only the talker id is passed on, and the contact is looked up again from the box in
     * initViews; the caller's onActivityResult receives the given requestCode when this screen
     * finishes.
     */
    public static void start(Activity activity, WechatLastMsgBean lastMsgVo, int requestCode) {
        Intent intent = new Intent(activity, WechatDanliaoEditActivity.class);
        intent.putExtra("talkerId", lastMsgVo.getTalkerID());
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initViews() {
        // A missing extra falls back to id 0.
        long talkerId = getIntent().getLongExtra("talkerId", 0);
        WechatContactBean contact = WechatStartApplication.getAppBoxStore().boxFor(WechatContactBean.class)
                .get(talkerId);
        this.contact = contact;

        // With no contact found, no listener below is attached and no field is filled, and
        // onViewClicked ignores the buttons.
        if (contact == null) {
            return;
        }

        // The title bar's right button and the btn_add button both end in save.
        mTitleLayout.setRightClick(this::onRightClick);

        mSwitchNoDis.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (this.contact != null) {
                this.contact.setMute(isChecked);
            }
        });

        mSwitchNotice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (this.contact != null) {
                this.contact.setStrongRemind(isChecked);
            }
        });

        etName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String s) {
                if (WechatDanliaoEditActivity.this.contact != null) {
                    WechatDanliaoEditActivity.this.contact.setName(s);
                }
            }
        });

        WechatContactBean.setupAvatarIntoImageView(contact, ivAvatar);
        // The views are filled after the listeners are attached, so this setText runs the text
        // watcher and writes the shown name back into contact. A null or empty name is shown as
        // empty text.
        etName.setText(TextUtils.isEmpty(contact.getName()) ? "" : contact.getName());

        // 初始化聊天背景
        if (!TextUtils.isEmpty(contact.getChatBG())) {
            // An existing background is drawn through the gray loader, while a background newly
            // picked from the gallery below uses loadImage.
            PicassoImageLoader.loadGrayImage(contact.getChatBG(), mIvBg);
        }

        // 初始化Switch
        mSwitchNoDis.setChecked(contact.isMute());
        mSwitchNotice.setChecked(contact.isStrongRemind());
    }

    private void onRightClick(View v) {
        save();
    }

    private BgChooseDialog bgDialog;

    @OnClick({R.id.btn_pick_avatar, R.id.ll_bg, R.id.btn_add})
    public void onViewClicked(View view) {
        // This guard covers the case where initViews returned early and the contact was never
        // found.
        if (contact == null) {
            return;
        }
        final int id = view.getId();
        if (view.getId() == R.id.btn_pick_avatar) {
            ImagePickUtils.pickImage(this, 1.0F, 1.0F,
                    paths -> applyAvatar(paths));
        } else if (id == R.id.ll_bg) {
            // The dialog is built on the first tap and then reused, and its callbacks read contact
            // and mIvBg from the activity only when they fire.
            if (bgDialog == null) {
                bgDialog = new BgChooseDialog(this, new BgChooseListener() {
                    @Override
                    public void onUseDefault() {
                        // The literal "default" is stored in place of an image path, and the view
                        // shows the bundled gray drawable.
                        WechatDanliaoEditActivity.this.contact.setChatBG("default");
                        Picasso.get().load(R.drawable.img_default_gray)
                                .into(WechatDanliaoEditActivity.this.mIvBg);
                    }

                    @Override
                    public void onPickFromGallery() {
                        ImagePickUtils.pickImage(WechatDanliaoEditActivity.this,
                                new ImagePickListener() {
                                    @Override
                                    public void onPicChoose(String... images) {
                                        // An empty first path leaves both the view and the contact
                                        // unchanged.
                                        if (TextUtils.isEmpty(images[0])) {
                                            return;
                                        }
                                        PicassoImageLoader.loadImage(images[0], WechatDanliaoEditActivity.this.mIvBg);
                                        if (WechatDanliaoEditActivity.this.contact != null) {
                                            WechatDanliaoEditActivity.this.contact.setChatBG(images[0]);
                                        }
                                    }
                                });
                    }
                });
            }
            bgDialog.show();
        } else if (id == R.id.btn_add) {
            save();
        }
    }

    /**
     * Uses only the first returned path and sets avatarSrc to 0 along with it. The bitmap is
     * decoded from the file on the calling thread.
     */
    private void applyAvatar(String[] paths) {
        contact.setAvatar(paths[0]);
        contact.setAvatarSrc(0);
        ivAvatar.setImageBitmap(BitmapFactory.decodeFile(paths[0]));
    }

    /**
     * put writes the whole in-memory bean, including every pending edit, back to the box. This
     * class writes nothing before this point, so leaving the screen any other way drops the edits.
     */
    private void save() {
        WechatStartApplication.getAppBoxStore().boxFor(WechatContactBean.class)
                .put(contact);
        ToastUtils.showShort("保存成功！");
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the cached dialog so it is not left showing on the window of a destroyed
        // activity.
        if (bgDialog != null) {
            bgDialog.dismiss();
            bgDialog = null;
        }
    }
}

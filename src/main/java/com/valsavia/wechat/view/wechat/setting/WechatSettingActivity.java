/*
 * Settings screen for the type 0 profile. It shows and changes a chat background stored in
 * WechatAppInfoBean, opens a font size screen, and after a confirmation wipes message and contact
 * data from the object store provided by WechatStartApplication. initViews loads the bean once.
 * Each background change writes the whole bean to CacheManager under "WechatAppInfoBean" right
 * away, with no separate save step. The two bulk deletions are static dialog callbacks that use
 * only the global store.
 */
package com.valsavia.wechat.view.wechat.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatContactBean_;
import com.valsavia.wechat.bean.WechatLastMsgBean;
import com.valsavia.wechat.bean.WechatMsgBean;
import com.valsavia.wechat.entity.WechatAppInfoBean;
import com.tordadex.weishang.CacheManager;
import com.tordadex.weishang.ImagePickUtils;
import com.tordadex.weishang.PicassoImageLoader;
import com.tordadex.weishang.ImagePickListener;

public class WechatSettingActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Bindings follow the layout ids, not the field names. This label is bound to R.id.tv_name,
     * and the fields below reuse the ids iv_avatar, tv_id and btn_pick_avatar.
     */
    @BindView(R.id.tv_name)
    TextView tvChatBgLabel;
    @BindView(R.id.iv_avatar)
    ImageView ivChatBg;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_id)
    TextView tvFontSizeLabel;
    @BindView(R.id.btn_pick_avatar)
    RelativeLayout btnPickChatBg;
    @BindView(R.id.btn_clean_all_chat)
    RelativeLayout btnCleanAllChat;
    @BindView(R.id.btn_delete_all_contact)
    RelativeLayout btnDeleteAllContact;

    /**
     * Loaded once in initViews and changed in place by the background dialog, then rewritten in
     * full on each change.
     */
    private WechatAppInfoBean appInfo;


    public WechatSettingActivity() {
        super(R.layout.wechat_activity_my_info_setting);
    }

    @Override
    public void initViews() {
        appInfo = WechatAppInfoBean.getWechat(this);
        // Only null selects the default gray image. Any other value, including an empty string,
        // goes to PicassoImageLoader.
        if (appInfo.getChatCommonBG()==null){
            Picasso.get().load(R.drawable.img_default_gray).into(ivChatBg);
        }else {
            PicassoImageLoader.loadImage(appInfo.getChatCommonBG(), ivChatBg);
        }
    }

    private void showBackgroundDialog() {
        // Item 0 starts an image pick and item 1 clears the background. Any other index does
        // nothing.
        new AlertDialog.Builder(this).setItems(new String[]{"选择背景图片", "清除背景图片（使用默认背景）"}, (dialogInterface, which) -> {
            if (which == 0) {
                ImagePickUtils.pickImage(WechatSettingActivity.this, new ImagePickListener() {
                    @Override
                    public void onPicChoose(String... paths) {
                        // An empty first path leaves the bean and the cache unchanged.
                        if (TextUtils.isEmpty(paths[0]))
                            return;
                        appInfo.setChatCommonBG(paths[0]);
                        // Uses the same key that WechatMyInfoActivity writes for type 0, so both
                        // screens overwrite one cached bean.
                        CacheManager.getInstance(WechatSettingActivity.this).put("WechatAppInfoBean", appInfo);
                        PicassoImageLoader.loadImage(paths[0], ivChatBg);
                    }
                });
            } else if (which == 1) {
                // Null is the value initViews checks for, so the default image will also appear on
                // the next visit.
                appInfo.setChatCommonBG(null);
                CacheManager.getInstance(WechatSettingActivity.this).put("WechatAppInfoBean", appInfo);
                Picasso.get().load(R.drawable.img_default_gray).into(ivChatBg);
            }
        }).show();
    }

    @OnClick({R.id.iv_back, R.id.btn_pick_avatar, R.id.btn_change_font_size, R.id.btn_clean_all_chat, R.id.btn_delete_all_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_pick_avatar:
                showBackgroundDialog();
                break;
            case R.id.btn_change_font_size:
               startActivity(new Intent(WechatSettingActivity.this, WeChatChangeFontSizeActivity.class));
                break;
            case R.id.btn_clean_all_chat:
                confirmCleanChats();
                break;
            case R.id.btn_delete_all_contact:
                confirmDeleteContacts();
                break;
        }
    }

    private void confirmCleanChats() {
        // The cancel button has a null listener, so it only closes the dialog.
        new AlertDialog.Builder(this).setMessage("确定清空所有聊天记录？").setPositiveButton("确定", WechatSettingActivity::cleanAllChats).setNegativeButton("取消", null).show();

    }

    /**
     * Static because it touches only the global store. It removes all messages and all
     * last-message entries but keeps contacts.
     */
    private static void cleanAllChats(DialogInterface dialogInterface, int i) {
        WechatStartApplication.getAppBoxStore().boxFor(WechatMsgBean.class).removeAll();
        WechatStartApplication.getAppBoxStore().boxFor(WechatLastMsgBean.class).removeAll();
        ToastUtils.showShort("清空聊天记录成功");
    }

    private void confirmDeleteContacts() {
        new AlertDialog.Builder(this).setMessage("确定删除所有微信好友？聊天记录将会一同删除").setPositiveButton("确定", WechatSettingActivity::deleteAllContacts).setNegativeButton("取消", null).show();
    }

    private static void deleteAllContacts(DialogInterface dialogInterface, int i) {
        WechatStartApplication.getAppBoxStore().boxFor(WechatMsgBean.class).removeAll();
        WechatStartApplication.getAppBoxStore().boxFor(WechatLastMsgBean.class).removeAll();
        // Only contacts whose isInner is false are removed. For example, with three contacts of
        // which one has isInner true, two are deleted and one remains.
        WechatStartApplication.getAppBoxStore().boxFor(WechatContactBean.class).query().equal(WechatContactBean_.isInner, false).build().remove();
        ToastUtils.showShort("删除微信好友成功");
    }
}

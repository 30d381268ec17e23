/*
 * Lists stored payment-proof records and lets the user add, clear and preview them. Records live
 * in an object box store reached through the application class. loadRecords reloads them into the
 * adapter on every resume and whenever the add screen returns with request code 107. A background
 * image picked from a dialog is kept as a file path in picPath. That path and the adapter's
 * current list are handed together to the preview screen. The title bar's right action empties
 * both the adapter and the stored box.
 */
package com.valsavia.wechat.view.wechat.money;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.PayProofBean;
import com.valsavia.wechat.widget.TitleLayout;
import com.tordadex.weishang.ActionListener;
import com.tordadex.weishang.BgChooseDialog;
import com.tordadex.weishang.BgChooseListener;
import com.tordadex.weishang.BillTypes;
import com.tordadex.weishang.ImagePickCallback;
import com.tordadex.weishang.ImagePickUtils;
import com.tordadex.weishang.ItemPickListener;
import com.tordadex.weishang.PayProofAdapter;
import com.tordadex.weishang.PicassoImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 零钱-收款证明
 */
public class WechatFundPayProofActivity extends BaseActivity {
    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    /**
     * The adapter holds the list shown on screen; the box store stays the source it is reloaded
     * from.
     */
    private PayProofAdapter adapter;
    private BgChooseDialog photoDialog;
    /**
     * Null means the default background is in use; otherwise it holds the picked file's path.
     */
    private String picPath;

    public WechatFundPayProofActivity() {
        super(R.layout.activity_fund_pay_proof);
    }

    @Override
    public void initViews() {
        adapter = new PayProofAdapter(this);
        mTitleLayout.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing both the adapter and the box keeps the screen and the store in step
                // without a reload.
                adapter.clear();
                WechatStartApplication.getAppBoxStore().boxFor(PayProofBean.class).removeAll();
            }
        });
        // Cancelling this dialog finishes the activity. The accept callback is empty, so accepting
        // just leaves the screen open.
        showExemptionDialog(new ActionListener() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onAction() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume picks up records saved by other screens while this one was in the
        // background.
        loadRecords();
    }

    /**
     * The query has no filter, so every stored PayProofBean is loaded. The adapter is cleared
     * before the fresh list is set.
     */
    private void loadRecords() {
        adapter.clear();
        List<PayProofBean> list = WechatStartApplication.getAppBoxStore().boxFor(PayProofBean.class)
                .query().build().find();
        adapter.setData(list);
    }

    @OnClick({R.id.ll_bg, R.id.btn_add, R.id.btn_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bg:
                // The dialog is built on the first tap and reused afterwards; onDestroy dismisses
                // it and drops the reference.
                if (photoDialog == null) {
                    photoDialog = new BgChooseDialog(this, new BgChooseListener() {
                        @Override
                        public void onUseDefault() {
                            // Resetting picPath to null means the preview screen gets no
                            // background path and loads no image.
                            picPath = null;
                            Picasso.get().load(R.drawable.img_default_gray).into(mIvBg);
                        }

                        @Override
                        @SuppressLint("IntentReset")
                        public void onPickFromGallery() {
                            ImagePickUtils.pickImage(WechatFundPayProofActivity.this, new ImagePickCallback() {
                                @Override
                                public void onPicChoose(String... filePath) {
                                    // An empty first path leaves both the previous picPath and the
                                    // shown image unchanged.
                                    if (TextUtils.isEmpty(filePath[0])) return;
                                    picPath = filePath[0];
                                    PicassoImageLoader.loadImage(filePath[0], mIvBg);
                                }
                            });
                        }
                    });
                }
                photoDialog.show();
                break;
            case R.id.btn_add:
                ArrayList<String> types = BillTypes.getPayProofTypes();
                showMultiSelect(types, new ItemPickListener() {
                    @Override
                    public void onItemPicked(int posi, String str) {
                        // 107 must match the request code checked in onActivityResult. Only the
                        // index is passed on, as the kind 1-5 the add screen expects; the label
                        // str is unused.
                        WechatFundPayProofAddActivity.start(WechatFundPayProofActivity.this, posi + 1, 107);
                    }
                });
                break;
            case R.id.btn_preview:
                // picPath may be null here, in which case the preview screen skips loading a
                // background.
                List<PayProofBean> list = adapter.getData();
                // This cast requires adapter.getData() to return an ArrayList.
                WechatFundPayProofDetailActivity.start(this, picPath, (ArrayList<PayProofBean>) list);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so the list reloads even when the add screen was left
        // without saving.
        if (requestCode == 107) {
            loadRecords();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps an open dialog from outliving the activity's window.
        if (photoDialog != null) {
            photoDialog.dismiss();
            photoDialog = null;
        }
    }
}

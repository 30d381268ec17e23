/*
 * Lists bill records read from the application's box store, and lets the user add a record, clear
 * every record or open a preview. initViews fills the adapter before showing the exemption dialog,
 * which closes the screen on cancel. Adding goes through a type picker and AliPayBillAddActivity
 * with request code 102; the matching result reloads the list from the store. Clearing empties
 * both the adapter and the stored records, so the two stay in agreement.
 */
package com.valsavia.wechat.view.alipay;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.AliPayBillBean;
import com.valsavia.wechat.widget.TitleLayout;
import com.tordadex.weishang.ActionListener;
import com.tordadex.weishang.BillListAdapter;
import com.tordadex.weishang.BillTypes;
import com.tordadex.weishang.MessageConfirmDialog;
import com.tordadex.weishang.ItemPickListener;

import java.util.List;

public class AliPayBillActivity extends BaseActivity {

    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;


    /**
     * In-memory copy of the stored bills, refilled from the store by loadBills and emptied
     * together with the store on clear.
     */
    private BillListAdapter adapter;
    /**
     * Created on the first clear request and reused for later ones; dismissed and released in
     * onDestroy.
     */
    private MessageConfirmDialog confirmDialog;


    public AliPayBillActivity() {
        super(R.layout.activity_alipay_bill);
    }


    @Override
    public void initViews() {
        adapter = new BillListAdapter(this);
        mTitleLayout.setRightClick(view -> showClearDialog(view));

        loadBills();

        showExemptionDialog(new ActionListener() {
            @Override
            public void onAction() {

            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }


    private void showClearDialog(View view) {
        // The confirmation appears only when the adapter holds at least one bill; with none, a
        // toast is shown instead.
        if (adapter.getBills().size() > 0) {
            if (confirmDialog == null) {
                confirmDialog = new MessageConfirmDialog(this, "确定清空数据?", new ActionListener() {
                    @Override
                    public void onAction() {
                        // Clears the list first and then deletes every stored record, so a later
                        // loadBills finds nothing to bring back.
                        adapter.clear();
                        WechatStartApplication.getAppBoxStore().boxFor(AliPayBillBean.class).removeAll();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
            confirmDialog.show();
        } else {
            ToastUtils.showShort("暂无数据");
        }
    }


    private void loadBills() {
        // Emptying the adapter first makes each load a full replacement with the store's current
        // records.
        adapter.clear();
        List<AliPayBillBean> billBeans = WechatStartApplication.getAppBoxStore().boxFor(AliPayBillBean.class).query().build().find();
        adapter.setBills(billBeans);
    }

    @OnClick({R.id.btn_add, R.id.btn_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add: {
                showMultiSelect(BillTypes.getTypes(), new ItemPickListener() {
                    @Override
                    public void onItemPicked(int position, String value) {
                        // Passes the picked type's position and request code 102, which must match
                        // the check in onActivityResult.
                        AliPayBillAddActivity.start(AliPayBillActivity.this, position, 102);
                    }
                });
                break;
            }
            case R.id.btn_preview:
                AliPayBillDetailActivity.start(this);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the result code is, so a cancelled add still refreshes the list.
        if (requestCode == 102) {
            loadBills();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the reused dialog so it is not left showing after the activity is destroyed,
        // and drops the reference.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
    }
}

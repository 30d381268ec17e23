/*
 * Lists saved trade history records from the app's box store and lets the user clear them, add one
 * or open a preview. initViews builds the adapter, wires the title's right click to the clear
 * dialog, loads the records and shows an exemption dialog whose cancel finishes the activity.
 * Adding picks a trade type and starts the add screen for result, and onActivityResult reloads the
 * list from storage when that request returns. The confirm dialog is created on first use and
 * dismissed in onDestroy.
 */
package com.valsavia.wechat.view.wechat.money;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.TradeHistoryBean;
import com.valsavia.wechat.widget.TitleLayout;
import com.tordadex.weishang.ActionListener;
import com.tordadex.weishang.TradeHistoryListAdapter;
import com.tordadex.weishang.ItemPickListener;
import com.tordadex.weishang.MessageConfirmDialog;
import com.tordadex.weishang.BillTypes;

import java.util.List;

/**
 * Description : 交易历史
 */
public class WechatFundTradeHistoryActivity extends BaseActivity {

    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;

    private TradeHistoryListAdapter adapter;
    private MessageConfirmDialog confirmDialog;

    public WechatFundTradeHistoryActivity() {
        super(R.layout.activity_fund_trade_history);
    }

    @Override
    public void initViews() {
        // The adapter must exist before loadHistory runs, and before any tap reaches
        // showClearDialog, because both use it.
        adapter = new TradeHistoryListAdapter(this);
        mTitleLayout.setRightClick(this::showClearDialog);
        loadHistory();
        showExemptionDialog(new ActionListener() {
            @Override
            public void onCancel() {
                WechatFundTradeHistoryActivity.this.finish();
            }

            @Override
            public void onAction() {

            }
        });
    }

    private void showClearDialog(View view) {
        // With an empty list only a toast is shown, so the confirm dialog is never built.
        if (adapter.getData().size() > 0) {
            // The dialog is built once and reused on later taps.
            if (confirmDialog == null) {
                confirmDialog = new MessageConfirmDialog(this, "确定清空数据?", new ActionListener() {
                    @Override
                    public void onAction() {
                        // Both the adapter rows and every stored TradeHistoryBean are removed, so
                        // the list stays empty after a reload.
                        adapter.clear();
                        WechatStartApplication.getAppBoxStore().boxFor(TradeHistoryBean.class).removeAll();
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

    private void loadHistory() {
        adapter.clear();
        // The query has no conditions, so it returns every stored record.
        List<TradeHistoryBean> dataList = WechatStartApplication.getAppBoxStore().boxFor(TradeHistoryBean.class).query().build().find();
        adapter.setData(dataList);
    }

    @OnClick({R.id.btn_add, R.id.btn_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                showMultiSelect(BillTypes.getTradeTypes(), new ItemPickListener() {
                    @Override
                    public void onItemPicked(int position, String name) {
                        // Request code 102 must match the check in onActivityResult so the list
                        // reloads after an add. The add screen expects the kind as 1-5.
                        WechatFundTradeHistoryAddActivity.start(WechatFundTradeHistoryActivity.this, position + 1, 102);
                    }
                });
                break;
            case R.id.btn_preview:
                // The preview screen is started without a request code, so returning from it does
                // not reload the list.
                WechatFundTradeHistoryDetailActivity.start(this);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked: any return from request 102, including a cancel, reloads from
        // storage.
        if (requestCode == 102) {
            loadHistory();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and dropped so it does not outlive the destroyed activity.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
    }
}

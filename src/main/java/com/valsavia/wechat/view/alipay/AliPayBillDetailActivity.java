package com.valsavia.wechat.view.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.AliPayBillBean;
import com.tordadex.weishang.BillAdapter;
import com.tordadex.weishang.MoneyFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 账单详情界面
 */
public class AliPayBillDetailActivity extends BaseActivity {

    private BillAdapter adapter;

    public AliPayBillDetailActivity() {
        super(R.layout.activity_alipay_bill_detail);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AliPayBillDetailActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initViews() {
        adapter = new BillAdapter(this);
        List<AliPayBillBean> list = WechatStartApplication.getAppBoxStore().boxFor(AliPayBillBean.class)
                .query().build().find();
        if (list.size() > 0) {
            showBills(list);
        }
    }

    @SuppressLint("SimpleDateFormat")
    private void showBills(List<AliPayBillBean> datas) {
        List<AliPayBillBean> newDatas = new ArrayList<>();
        List<Integer> titlePositions = new ArrayList<>();
        List<String> newExpends = new ArrayList<>();
        List<String> newIncomes = new ArrayList<>();
        Collections.sort(datas);
        double expend = 0;
        double incomes = 0;
        SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyy年M月");
        SimpleDateFormat monthFormat = new SimpleDateFormat("M月");
        AliPayBillBean preBill = null;
        for (AliPayBillBean billBean : datas) {
            if (!isSameMonth(yearMonthFormat, preBill, billBean)) {
                // 777 marks a month title row
                AliPayBillBean titleBean = new AliPayBillBean(777);
                titleBean.setMonthInYear(formatBillDate(yearMonthFormat, monthFormat, billBean.getTradeTime()));
                newDatas.add(titleBean);
                titlePositions.add(newDatas.size() - 1);
                if (preBill != null) {
                    newExpends.add("支出 ¥ " + formatMoney(expend));
                    newIncomes.add("收入 ¥ " + formatMoney(incomes));
                }
                expend = 0;
                incomes = 0;
            }
            if (billBean.isExpend()) {
                expend += parseAmount(billBean.getMoney());
            } else {
                incomes += parseAmount(billBean.getMoney());
            }
            newDatas.add(billBean);
            preBill = billBean;
        }
        newExpends.add("支出 ¥" + formatMoney(expend));
        newIncomes.add("收入 ¥" + formatMoney(incomes));

        for (int i = 0; i < titlePositions.size(); i++) {
            Integer pos = titlePositions.get(i);
            if (newDatas.size() > pos && newExpends.size() > i) {
                AliPayBillBean titleBean = newDatas.get(pos);
                titleBean.setExpend(newExpends.get(i));
                titleBean.setIncome(newIncomes.get(i));
            }
        }
        adapter.setBills(newDatas);
    }

    private double parseAmount(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return 0D;
        }
        try {
            return Double.parseDouble(amount);
        } catch (Exception e) {
            ToastUtils.showShort("金额输入有误");
            e.printStackTrace();
            return 0D;
        }
    }

    private String formatBillDate(SimpleDateFormat yearMonthFormat, SimpleDateFormat monthFormat, long billTimeMillis) {
        Calendar now = Calendar.getInstance();
        Calendar billTime = Calendar.getInstance();
        billTime.setTimeInMillis(billTimeMillis);
        if (now.get(Calendar.YEAR) == billTime.get(Calendar.YEAR)) {
            if (now.get(Calendar.MONTH) == billTime.get(Calendar.MONTH)) {
                return "本月";
            } else {
                return monthFormat.format(new Date(billTimeMillis));
            }
        } else {
            return yearMonthFormat.format(new Date(billTimeMillis));
        }

    }

    private String formatMoney(double money) {
        String format = MoneyFormatter.format(money);
        if (format.length() > 6) {
            StringBuffer buffer = new StringBuffer(format);
            for (int i = format.length() - 6; i > 0; i -= 3) {
                buffer.insert(i, ",");
            }
            return buffer.toString();
        }
        return format;
    }

    @SuppressLint("SimpleDateFormat")
    private boolean isSameMonth(SimpleDateFormat format, AliPayBillBean preBill, AliPayBillBean billBean) {
        if (preBill == null) {
            return false;
        }
        String lastFormat = format.format(new Date(preBill.getTradeTime()));
        String curFormat = format.format(new Date(billBean.getTradeTime()));
        return TextUtils.equals(lastFormat, curFormat);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}

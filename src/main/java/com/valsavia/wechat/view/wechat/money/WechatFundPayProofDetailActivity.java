/*
 * Previews payment-proof records in a chat-like list. start packs an optional background file path
 * and the record list into the intent. initViews reads both back, sets the status and navigation
 * bar colours, and passes the records to setData. setData inserts a time-only entry before the
 * first record and before any record whose clock minute differs from the one just before it.
 */
package com.valsavia.wechat.view.wechat.money;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.PayProofBean;
import com.tordadex.weishang.PayProofDetailAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 *预览收款证明
 */
public class WechatFundPayProofDetailActivity extends BaseActivity {
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    private PayProofDetailAdapter adapter;

    public WechatFundPayProofDetailActivity() {
        super(R.layout.activity_fund_pay_proof_detail);
    }

    public static void start(Activity activity, String bg, ArrayList<PayProofBean> list){
        Intent intent = new Intent(activity, WechatFundPayProofDetailActivity.class);
        intent.putExtra("bg", bg);
        intent.putExtra("data", list);
        activity.startActivity(intent);
    }

    @Override
    public void initViews() {
        setStatusBarColor(Color.parseColor("#ededed"));
        setNavigationBarColor(Color.parseColor("#f7f7f7"));
        adapter = new PayProofDetailAdapter(this);
        ArrayList<PayProofBean> list = getIntent().getParcelableArrayListExtra("data");
        // A missing or empty list leaves the adapter without data.
        if(list != null){
            if(list.size() > 0)
                setData(list);
        }

        String picPath = getIntent().getStringExtra("bg");
        if(picPath != null){
            // The stored value is a plain file path, so the file scheme is prefixed before Picasso
            // loads it.
            Picasso.get().load("file://" + picPath).into(mIvBg);
        }
    }

    /**
     * Example: records at 10:01, 10:01 and 10:03 become time, record, record, time, record. Each
     * time entry is a fresh bean carrying only the next record's msgTime.
     */
    private void setData(ArrayList<PayProofBean> list) {
        ArrayList<PayProofBean> data = new ArrayList<>();
        PayProofBean last = null;
        for (PayProofBean bean : list) {
            //是否相隔一分钟，相隔的话插入一条时间
            if(last == null){
                PayProofBean b = new PayProofBean();
                b.setMsgTime(bean.getMsgTime());
                data.add(b);
            } else {
                if (!isSameMinute(last, bean)){
                    PayProofBean b = new PayProofBean();
                    b.setMsgTime(bean.getMsgTime());
                    data.add(b);
                }
            }

            data.add(bean);
            last = bean;
        }

        adapter.setData(data);
    }

    @SuppressLint("SimpleDateFormat")
    private boolean isSameMinute(PayProofBean b1, PayProofBean b2) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return TextUtils.equals(sdf.format(new Date(b1.getMsgTime())),
                sdf.format(new Date((b2.getMsgTime()))));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}

package com.valsavia.wechat.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class AliPayFragment_ViewBinding implements Unbinder {
  private AliPayFragment target;

  private View viewRedPacket;
  private View viewBalance;
  private View viewYeb;
  private View viewBill;
  private View viewWithdraw;
  private View viewShoukuan;
  private View viewZhuanzhang;
  private View viewQqRedPacket;
  private View viewQqAccount;
  private View viewQqWithdraw;
  private View viewQqZhuanzhang;

  @UiThread
  public AliPayFragment_ViewBinding(final AliPayFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_red_packet, "method 'onViewClicked'");
    viewRedPacket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance, "method 'onViewClicked'");
    viewBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yeb, "method 'onViewClicked'");
    viewYeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bill, "method 'onViewClicked'");
    viewBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_withdraw, "method 'onViewClicked'");
    viewWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoukuan, "method 'onViewClicked'");
    viewShoukuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhuanzhang, "method 'onViewClicked'");
    viewZhuanzhang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq_red_packet, "method 'onViewClicked'");
    viewQqRedPacket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq_account, "method 'onViewClicked'");
    viewQqAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq_withdraw, "method 'onViewClicked'");
    viewQqWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq_zhuanzhang, "method 'onViewClicked'");
    viewQqZhuanzhang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewRedPacket.setOnClickListener(null);
    viewRedPacket = null;
    viewBalance.setOnClickListener(null);
    viewBalance = null;
    viewYeb.setOnClickListener(null);
    viewYeb = null;
    viewBill.setOnClickListener(null);
    viewBill = null;
    viewWithdraw.setOnClickListener(null);
    viewWithdraw = null;
    viewShoukuan.setOnClickListener(null);
    viewShoukuan = null;
    viewZhuanzhang.setOnClickListener(null);
    viewZhuanzhang = null;
    viewQqRedPacket.setOnClickListener(null);
    viewQqRedPacket = null;
    viewQqAccount.setOnClickListener(null);
    viewQqAccount = null;
    viewQqWithdraw.setOnClickListener(null);
    viewQqWithdraw = null;
    viewQqZhuanzhang.setOnClickListener(null);
    viewQqZhuanzhang = null;
  }
}

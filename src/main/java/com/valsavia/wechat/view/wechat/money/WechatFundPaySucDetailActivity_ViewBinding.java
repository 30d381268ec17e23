/*
 * Fills the detail screen's view fields from a root view and clears them again. The constructor
 * looks up each id in source and casts it to the field's type; Butter Knife's
 * findRequiredViewAsType throws if an id is missing or has the wrong type, naming the quoted field
 * in the message. unbind drops the target and nulls every field, so it can succeed once; a second
 * call throws. No listeners are set, so nothing but fields needs undoing.
 */
package com.valsavia.wechat.view.wechat.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatFundPaySucDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards is the marker that the bindings have been cleared.
   */
  private WechatFundPaySucDetailActivity target;

  /**
   * Must run on the UI thread, with source being a view that contains every id listed below.
   */
  @UiThread
  public WechatFundPaySucDetailActivity_ViewBinding(WechatFundPaySucDetailActivity target,
      View source) {
    this.target = target;

    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvMoneyTag = Utils.findRequiredViewAsType(source, R.id.tv_money_tag, "field 'mTvMoneyTag'", TextView.class);
    target.mReShop = Utils.findRequiredViewAsType(source, R.id.re_shop, "field 'mReShop'", RelativeLayout.class);
    target.mRePerson = Utils.findRequiredViewAsType(source, R.id.re_person, "field 'mRePerson'", RelativeLayout.class);
    target.mTvMoneyTagShop = Utils.findRequiredViewAsType(source, R.id.tv_money_tag_shop, "field 'mTvMoneyTagShop'", TextView.class);
    target.mTvMoneyShop = Utils.findRequiredViewAsType(source, R.id.tv_money_shop, "field 'mTvMoneyShop'", TextView.class);
    target.mTvReceiverShop = Utils.findRequiredViewAsType(source, R.id.tv_receiver_shop, "field 'mTvReceiverShop'", TextView.class);
    target.mIvReceiver = Utils.findRequiredViewAsType(source, R.id.iv_receiver, "field 'mIvReceiver'", ImageView.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
    target.mTvGzh = Utils.findRequiredViewAsType(source, R.id.tv_gzh, "field 'mTvGzh'", TextView.class);
    target.mLlGzh = Utils.findRequiredViewAsType(source, R.id.ll_gzh, "field 'mLlGzh'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target into a local first lets the fields still be nulled after the member is
    // cleared.
    WechatFundPaySucDetailActivity target = this.target;
    // A repeated unbind fails here with a clear message rather than a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMoney = null;
    target.mTvMoneyTag = null;
    target.mReShop = null;
    target.mRePerson = null;
    target.mTvMoneyTagShop = null;
    target.mTvMoneyShop = null;
    target.mTvReceiverShop = null;
    target.mIvReceiver = null;
    target.mTvReceiver = null;
    target.mTvGzh = null;
    target.mLlGzh = null;
  }
}

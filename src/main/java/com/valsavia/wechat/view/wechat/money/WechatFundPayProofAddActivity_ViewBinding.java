/*
 * Binds the add-record screen for payment proofs. The constructor looks up the title bar, the
 * message, start and finish time rows, the bank card row and three text inputs. It stores each one
 * into the activity's fields. Four rows also get debouncing click listeners that forward the
 * clicked view to onViewClicked, where the id selects the action. Every lookup is required, so a
 * layout missing any of these ids fails when binding. unbind nulls all the activity fields, then
 * detaches and drops the four listeners.
 */
package com.valsavia.wechat.view.wechat.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.TitleLayout;

public class WechatFundPayProofAddActivity_ViewBinding implements Unbinder {
  private WechatFundPayProofAddActivity target;

  /**
   * Clickable rows are held here, apart from the activity's fields, so unbind can still detach
   * their listeners after releasing the target.
   */
  private View llStartTimeView;

  private View llFinishTimeView;

  private View llBankCardView;

  private View llMsgTimeView;

  @UiThread
  public WechatFundPayProofAddActivity_ViewBinding(final WechatFundPayProofAddActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
    target.mTvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'mTvMsgTime'", TextView.class);
    target.mTvStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_time_title, "field 'mTvStartTimeTitle'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    // The row is found once as a plain View, then cast into the field and given the listener, so
    // the field and the click source are the same view.
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'mLlStartTime' and method 'onViewClicked'");
    target.mLlStartTime = Utils.castView(view, R.id.ll_start_time, "field 'mLlStartTime'", LinearLayout.class);
    llStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The finish time row follows the same pattern as the start time row: title and value text
    // views first, then the clickable container.
    target.mTvFinishTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_finish_time_title, "field 'mTvFinishTimeTitle'", TextView.class);
    target.mTvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'mTvFinishTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_finish_time, "field 'mLlFinishTime' and method 'onViewClicked'");
    target.mLlFinishTime = Utils.castView(view, R.id.ll_finish_time, "field 'mLlFinishTime'", LinearLayout.class);
    llFinishTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'mTvBankCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bank_card, "field 'mLlBankCard' and method 'onViewClicked'");
    target.mLlBankCard = Utils.castView(view, R.id.ll_bank_card, "field 'mLlBankCard'", LinearLayout.class);
    llBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The generic ids et_1, et_2 and et_3 map in that order to mEtMoney, mEtCountOrReceiver and
    // mEtCountMoneyOrPayType.
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_1, "field 'mEtMoney'", EditText.class);
    target.mEtCountOrReceiver = Utils.findRequiredViewAsType(source, R.id.et_2, "field 'mEtCountOrReceiver'", EditText.class);
    target.mEtCountMoneyOrPayType = Utils.findRequiredViewAsType(source, R.id.et_3, "field 'mEtCountMoneyOrPayType'", EditText.class);
    // The message time row gets a click listener but no activity field, so llMsgTimeView is the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.ll_msg_time, "method 'onViewClicked'");
    llMsgTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatFundPayProofAddActivity target = this.target;
    // A second unbind throws here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mTvMsgTime = null;
    target.mTvStartTimeTitle = null;
    target.mTvStartTime = null;
    target.mLlStartTime = null;
    target.mTvFinishTimeTitle = null;
    target.mTvFinishTime = null;
    target.mLlFinishTime = null;
    target.mTvBankCard = null;
    target.mLlBankCard = null;
    target.mEtMoney = null;
    target.mEtCountOrReceiver = null;
    target.mEtCountMoneyOrPayType = null;

    // The four listeners are cleared through the views held here, since the activity's matching
    // fields are already null or, for the message time row, never existed.
    llStartTimeView.setOnClickListener(null);
    llStartTimeView = null;
    llFinishTimeView.setOnClickListener(null);
    llFinishTimeView = null;
    llBankCardView.setOnClickListener(null);
    llBankCardView = null;
    llMsgTimeView.setOnClickListener(null);
    llMsgTimeView = null;
  }
}

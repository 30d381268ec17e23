/*
 * Connects the bill-entry screen's layout to its activity. The constructor looks up each required
 * view by id and stores typed references in the activity's fields. It also attaches a debounced
 * click listener to twelve views, and each listener forwards the clicked view to the activity's
 * single onViewClicked handler. This object keeps the twelve listener-carrying views in its own
 * fields so unbind can detach them. unbind must run once, after binding, and clears both sets of
 * references.
 */
package com.valsavia.wechat.view.alipay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.TitleLayout;

public class AliPayBillAddActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so null here means the binding has already been
   * released.
   */
  private AliPayBillAddActivity target;

  /**
   * Each view* field keeps a view that received a click listener, so unbind can remove it, whether
   * or not the activity also holds that view. Bill time, classify, custom picture and preview are
   * held only here.
   */
  private View viewLlWgPlatform;

  private View viewLlTxYhk;

  private View viewTvHbExpend;

  private View viewTvHbIncome;

  private View viewLlZzObject;

  private View viewTvZzExpend;

  private View viewTvZzIncome;

  private View viewLlBillStateType;

  private View viewLlBillTime;

  private View viewLlBillClassify;

  private View viewLlZdyPic;

  private View viewBtnPreview;

  /**
   * Must run on the UI thread after source has been inflated. Any missing id aborts binding with
   * an exception that names the field or method needing it.
   */
  @UiThread
  public AliPayBillAddActivity_ViewBinding(final AliPayBillAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, and throws if the view is absent or of another
    // class.
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
    target.mTvWgPlatform = Utils.findRequiredViewAsType(source, R.id.tv_wg_platform, "field 'mTvWgPlatform'", TextView.class);
    // A view that is both a field and a click source is fetched once as a plain View, then cast
    // for the field. The same instance gets the listener, so the field and the listener always
    // refer to one view.
    view = Utils.findRequiredView(source, R.id.ll_wg_platform, "field 'mLlWgPlatform' and method 'onViewClicked'");
    target.mLlWgPlatform = Utils.castView(view, R.id.ll_wg_platform, "field 'mLlWgPlatform'", LinearLayout.class);
    viewLlWgPlatform = view;
    // The debouncing listener drops any click that arrives before its re-enable task, posted on
    // the first click, has run on the main thread. That flag is shared by all such listeners, so
    // in that window a click on any other bound view is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the single handler tell which of the twelve sources fired.
        target.onViewClicked(v);
      }
    });
    // Plain lookups like this only fill an activity field. These views get no listener and need no
    // teardown beyond nulling the field.
    target.mEtWgName = Utils.findRequiredViewAsType(source, R.id.et_wg_name, "field 'mEtWgName'", EditText.class);
    target.mEtWgMoney = Utils.findRequiredViewAsType(source, R.id.et_wg_money, "field 'mEtWgMoney'", EditText.class);
    target.mLlTypeWg = Utils.findRequiredViewAsType(source, R.id.ll_type_wg, "field 'mLlTypeWg'", LinearLayout.class);
    target.mTvTxYhk = Utils.findRequiredViewAsType(source, R.id.tv_tx_yhk, "field 'mTvTxYhk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tx_yhk, "field 'mLlTxYhk' and method 'onViewClicked'");
    target.mLlTxYhk = Utils.castView(view, R.id.ll_tx_yhk, "field 'mLlTxYhk'", LinearLayout.class);
    viewLlTxYhk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtTxMoney = Utils.findRequiredViewAsType(source, R.id.et_tx_money, "field 'mEtTxMoney'", EditText.class);
    target.mLlTypeTx = Utils.findRequiredViewAsType(source, R.id.ll_type_tx, "field 'mLlTypeTx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_hb_expend, "field 'mTvHbExpend' and method 'onViewClicked'");
    target.mTvHbExpend = Utils.castView(view, R.id.tv_hb_expend, "field 'mTvHbExpend'", TextView.class);
    viewTvHbExpend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hb_income, "field 'mTvHbIncome' and method 'onViewClicked'");
    target.mTvHbIncome = Utils.castView(view, R.id.tv_hb_income, "field 'mTvHbIncome'", TextView.class);
    viewTvHbIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtHbMoney = Utils.findRequiredViewAsType(source, R.id.et_hb_money, "field 'mEtHbMoney'", EditText.class);
    target.mLlTypeHb = Utils.findRequiredViewAsType(source, R.id.ll_type_hb, "field 'mLlTypeHb'", LinearLayout.class);
    target.mTvZzObject = Utils.findRequiredViewAsType(source, R.id.tv_zz_object, "field 'mTvZzObject'", TextView.class);
    target.mIvZzObject = Utils.findRequiredViewAsType(source, R.id.iv_zz_object, "field 'mIvZzObject'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zz_object, "field 'mLlZzObject' and method 'onViewClicked'");
    target.mLlZzObject = Utils.castView(view, R.id.ll_zz_object, "field 'mLlZzObject'", LinearLayout.class);
    viewLlZzObject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtZzRealName = Utils.findRequiredViewAsType(source, R.id.et_zz_real_name, "field 'mEtZzRealName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_zz_expend, "field 'mTvZzExpend' and method 'onViewClicked'");
    target.mTvZzExpend = Utils.castView(view, R.id.tv_zz_expend, "field 'mTvZzExpend'", TextView.class);
    viewTvZzExpend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zz_income, "field 'mTvZzIncome' and method 'onViewClicked'");
    target.mTvZzIncome = Utils.castView(view, R.id.tv_zz_income, "field 'mTvZzIncome'", TextView.class);
    viewTvZzIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtZzMoney = Utils.findRequiredViewAsType(source, R.id.et_zz_money, "field 'mEtZzMoney'", EditText.class);
    target.mLlTypeZz = Utils.findRequiredViewAsType(source, R.id.ll_type_zz, "field 'mLlTypeZz'", LinearLayout.class);
    target.mEtCzMoney = Utils.findRequiredViewAsType(source, R.id.et_cz_money, "field 'mEtCzMoney'", EditText.class);
    target.mLlTypeCz = Utils.findRequiredViewAsType(source, R.id.ll_type_cz, "field 'mLlTypeCz'", LinearLayout.class);
    target.mEtHbhkTitle = Utils.findRequiredViewAsType(source, R.id.et_hbhk_title, "field 'mEtHbhkTitle'", EditText.class);
    target.mEtHbhkMoney = Utils.findRequiredViewAsType(source, R.id.et_hbhk_money, "field 'mEtHbhkMoney'", EditText.class);
    target.mLlTypeHbhk = Utils.findRequiredViewAsType(source, R.id.ll_type_hbhk, "field 'mLlTypeHbhk'", LinearLayout.class);
    target.mIvZdyPic = Utils.findRequiredViewAsType(source, R.id.iv_zdy_pic, "field 'mIvZdyPic'", ImageView.class);
    target.mEtZdyTitle = Utils.findRequiredViewAsType(source, R.id.et_zdy_title, "field 'mEtZdyTitle'", EditText.class);
    target.mEtZdyMoney = Utils.findRequiredViewAsType(source, R.id.et_zdy_money, "field 'mEtZdyMoney'", EditText.class);
    target.mLlTypeZdy = Utils.findRequiredViewAsType(source, R.id.ll_type_zdy, "field 'mLlTypeZdy'", LinearLayout.class);
    target.mTvBillTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_time, "field 'mTvBillTime'", TextView.class);
    target.mTvBillClassify = Utils.findRequiredViewAsType(source, R.id.tv_bill_classify, "field 'mTvBillClassify'", TextView.class);
    // Bound as a Switch, so the layout must declare that class or a subclass, or the cast check
    // throws.
    target.mSwIsShowTradeState = Utils.findRequiredViewAsType(source, R.id.sw_is_show_trade_state, "field 'mSwIsShowTradeState'", Switch.class);
    target.mTvBillStateType = Utils.findRequiredViewAsType(source, R.id.tv_bill_state_type, "field 'mTvBillStateType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bill_state_type, "field 'mLlBillStateType' and method 'onViewClicked'");
    target.mLlBillStateType = Utils.castView(view, R.id.ll_bill_state_type, "field 'mLlBillStateType'", LinearLayout.class);
    viewLlBillStateType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtBillStateValue = Utils.findRequiredViewAsType(source, R.id.et_bill_state_value, "field 'mEtBillStateValue'", EditText.class);
    target.mLlBillStateValue = Utils.findRequiredViewAsType(source, R.id.ll_bill_state_value, "field 'mLlBillStateValue'", LinearLayout.class);
    // The description names only the method because no activity field stores this row; the
    // reference lives solely in viewLlBillTime.
    view = Utils.findRequiredView(source, R.id.ll_bill_time, "method 'onViewClicked'");
    viewLlBillTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bill_classify, "method 'onViewClicked'");
    viewLlBillClassify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zdy_pic, "method 'onViewClicked'");
    viewLlZdyPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Preview is bound last. If an earlier lookup throws, every listener after the failing one is
    // never attached, and the activity fields already filled stay set.
    view = Utils.findRequiredView(source, R.id.btn_preview, "method 'onViewClicked'");
    viewBtnPreview = view;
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
    AliPayBillAddActivity target = this.target;
    // Clearing this.target before anything else makes unbind one-shot: a repeat call sees null and
    // throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field the constructor set lets the old views be collected even while the
    // activity lives on. Activity code that reads these fields after unbind will see null.
    target.mTitleLayout = null;
    target.mTvWgPlatform = null;
    target.mLlWgPlatform = null;
    target.mEtWgName = null;
    target.mEtWgMoney = null;
    target.mLlTypeWg = null;
    target.mTvTxYhk = null;
    target.mLlTxYhk = null;
    target.mEtTxMoney = null;
    target.mLlTypeTx = null;
    target.mTvHbExpend = null;
    target.mTvHbIncome = null;
    target.mEtHbMoney = null;
    target.mLlTypeHb = null;
    target.mTvZzObject = null;
    target.mIvZzObject = null;
    target.mLlZzObject = null;
    target.mEtZzRealName = null;
    target.mTvZzExpend = null;
    target.mTvZzIncome = null;
    target.mEtZzMoney = null;
    target.mLlTypeZz = null;
    target.mEtCzMoney = null;
    target.mLlTypeCz = null;
    target.mEtHbhkTitle = null;
    target.mEtHbhkMoney = null;
    target.mLlTypeHbhk = null;
    target.mIvZdyPic = null;
    target.mEtZdyTitle = null;
    target.mEtZdyMoney = null;
    target.mLlTypeZdy = null;
    target.mTvBillTime = null;
    target.mTvBillClassify = null;
    target.mSwIsShowTradeState = null;
    target.mTvBillStateType = null;
    target.mLlBillStateType = null;
    target.mEtBillStateValue = null;
    target.mLlBillStateValue = null;

    // Each listener is an anonymous class that captures the final target, so leaving it on the
    // view would keep the activity reachable from the view tree. Removing the listener before
    // dropping the reference breaks that link.
    viewLlWgPlatform.setOnClickListener(null);
    viewLlWgPlatform = null;
    viewLlTxYhk.setOnClickListener(null);
    viewLlTxYhk = null;
    viewTvHbExpend.setOnClickListener(null);
    viewTvHbExpend = null;
    viewTvHbIncome.setOnClickListener(null);
    viewTvHbIncome = null;
    viewLlZzObject.setOnClickListener(null);
    viewLlZzObject = null;
    viewTvZzExpend.setOnClickListener(null);
    viewTvZzExpend = null;
    viewTvZzIncome.setOnClickListener(null);
    viewTvZzIncome = null;
    viewLlBillStateType.setOnClickListener(null);
    viewLlBillStateType = null;
    viewLlBillTime.setOnClickListener(null);
    viewLlBillTime = null;
    viewLlBillClassify.setOnClickListener(null);
    viewLlBillClassify = null;
    viewLlZdyPic.setOnClickListener(null);
    viewLlZdyPic = null;
    viewBtnPreview.setOnClickListener(null);
    // After this the binding holds no views and cannot be reused; binding again needs a new
    // instance.
    viewBtnPreview = null;
  }
}

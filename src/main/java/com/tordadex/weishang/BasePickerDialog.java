/*
 * Shows a picker's content either as an overlay view added to a decor view or inside a Dialog, and
 * isDialog() picks the mode (here it returns false, so the overlay is used unless a subclass
 * overrides it). A subclass must set config and gravity, then call initView and initAnimations,
 * before show, dismiss or setFocusableEnabled are used. In overlay mode, show attaches rootView
 * and plays the in-animation, and dismiss plays the out-animation and then removeView, which
 * detaches the view in a posted task. The flags isContentShowing and isDismissing track that
 * cycle. In dialog mode both calls go to the Dialog, and each path reports to dismissCallback if
 * one is set.
 */
package com.tordadex.weishang;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.R;

public class BasePickerDialog {
    /**
     * Supplies decorView, backgroundColor and cancelable, so it must be assigned before initView
     * or createDialog run.
     */
    protected PickerConfig config;
    protected View overlayView;
    private Dialog dialog;
    /**
     * Set when an overlay dismiss starts and cleared only by the posted removal, so a second
     * dismiss during the out-animation returns early.
     */
    private boolean isDismissing;
    private Animation outAnim;
    private Animation inAnim;
    /**
     * 中间部分容器
     */
    protected ViewGroup contentContainer;
    /**
     * 整个内容的容器，包括顶部和左右下沿
     */
    private ViewGroup rootView;
    /**
     * Set by show and cleared by removeView, so isShowing stays true from show until the posted
     * removal has run.
     */
    private boolean isContentShowing;
    private ViewGroup dialogRootView;
    /**
     * Read only when initAnimations builds the animations, so a change made later has no effect on
     * them.
     */
    protected int gravity = Gravity.BOTTOM;
    private boolean animationEnabled = true;
    private Context context;
    private DismissCallback dismissCallback;

    public BasePickerDialog(Context context) {
        this.context = context;
    }

    protected void initView() {
        // Full width, wrapped height, pinned to the bottom, and shared by both modes; the dialog
        // mode adds 30-pixel side margins.
        FrameLayout.LayoutParams lp =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        if (isDialog()) {
            // Inflated without a parent because the Dialog becomes its parent through
            // setContentView.
            dialogRootView = (ViewGroup) mLayoutInflater.inflate(R.layout.layout_basepickerview, null, false);
            dialogRootView.setBackgroundColor(Color.TRANSPARENT);
            contentContainer = dialogRootView.findViewById(R.id.content_container);
            lp.leftMargin = 30; //设置左右的边距
            lp.rightMargin = 30;
            contentContainer.setLayoutParams(lp);
            // Must follow the inflation above, since createDialog does nothing while
            // dialogRootView is null.
            createDialog();
            dialogRootView.setOnClickListener(v -> dismiss());
        } else { //不是以Dialog的形式显示
            // Without a configured decor view, the context must be an Activity, or the cast
            // throws.
            if (config.decorView == null) {
                config.decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            }
            // The parent is passed only so the layout params resolve; the view is attached later
            // by show.
            rootView = (ViewGroup) mLayoutInflater.inflate(R.layout.layout_basepickerview, config.decorView, false);
            rootView.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // -1 keeps the background from the layout.
            if (config.backgroundColor != -1) {
                rootView.setBackgroundColor(config.backgroundColor);
            }
            contentContainer = rootView.findViewById(R.id.content_container);
            contentContainer.setLayoutParams(lp);
        }
        // initView must run first, because this dereferences the root that was just inflated.
        setFocusableEnabled(true);
    }

    /**
     * 初始化进入退出动画
     */
    protected void initAnimations() {
        inAnim = createInAnim();
        outAnim = createOutAnim();
    }

    /**
     * show时的动画
     */
    public void show() {
        // The Dialog tracks its own visibility, so the overlay guard and flags below are skipped.
        if (isDialog()) {
            showDialog();
            return;
        }
        // Adding rootView again while it already has a parent would throw, so a repeated show is
        // ignored.
        if (isShowing()) return;
        isContentShowing = true;
        addViewWithAnimation(rootView);
        // Focus lets keyListener receive the back key.
        rootView.requestFocus();
    }

    /**
     * 添加视图并显示动画
     */
    private void addViewWithAnimation(View view) {
        config.decorView.addView(view);
        if (animationEnabled) contentContainer.startAnimation(inAnim);
    }

    /**
     * 是否在显示
     */
    public boolean isShowing() {
        // In dialog mode this makes keyListener ignore back, which leaves back to the Dialog and
        // its cancelable setting.
        if (isDialog()) return false;
        return rootView.getParent() != null || isContentShowing;
    }

    public void dismiss() {
        if (isDialog()) {
            dismissDialog();
        } else {
            if (isDismissing)
                return;
            if (animationEnabled) {
                //消失动画
                outAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        removeView();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                contentContainer.startAnimation(outAnim);
            } else {
                removeView();
            }
            // Set after the animation starts. Removal is always posted, so even the no-animation
            // path keeps this true until the task runs.
            isDismissing = true;
        }
    }

    /**
     * 删除当前PickerView
     */
    public void removeView() {
        // Posting defers the tree change until the current animation callback or event handling
        // has finished.
        config.decorView.post(new Runnable() {
            @Override
            public void run() {
                config.decorView.removeView(rootView);
                isContentShowing = false;
                isDismissing = false;
                if (dismissCallback != null) {
                    dismissCallback.onDismiss(BasePickerDialog.this);
                }
            }
        });
    }

    /**
     * 入场动画
     */
    private Animation createInAnim() {
        int res = AnimUtils.getAnimId(gravity, true);
        return AnimationUtils.loadAnimation(context, res);
    }

    /**
     * 出场动画
     */
    private Animation createOutAnim() {
        int res = AnimUtils.getAnimId(gravity, false);
        return AnimationUtils.loadAnimation(context, res);
    }

    private final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only the press triggers dismiss, and returning false leaves the event to other
            // handlers.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                dismiss();
            }
            return false;
        }
    };

    private View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Matching only ACTION_DOWN keeps the key-up from acting again, and returning true
            // consumes back while shown.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && isShowing()) {
                dismiss();
                return true;
            }
            return false;
        }
    };

    public void setFocusableEnabled(boolean enabled) {
        ViewGroup vg;
        if (isDialog()) {
            vg = dialogRootView;
        } else {
            vg = rootView;
        }
        vg.setFocusable(enabled);
        vg.setFocusableInTouchMode(enabled);
        if (enabled) {
            vg.setOnKeyListener(keyListener);
        } else {
            vg.setOnKeyListener(null);
        }
    }

    protected BasePickerDialog setTouchOutsideEnabled(boolean enabled) {
        // rootView exists only in overlay mode, so in dialog mode this is a no-op.
        if (rootView != null) {
            View outmostContainer = rootView.findViewById(R.id.outmost_container);
            if (enabled) {
                outmostContainer.setOnTouchListener(touchListener);
            } else {
                outmostContainer.setOnTouchListener(null);
            }
        }
        return this;
    }

    public void updateCancelable() {
        // Reapplies config.cancelable after it changes; only the dialog mode has a Dialog.
        if (dialog != null) {
            dialog.setCancelable(config.cancelable);
        }
    }

    public boolean isDialog() {
        return false;
    }

    public View findView(int id) {
        return contentContainer.findViewById(id);
    }

    public void createDialog() {
        if (dialogRootView != null) {
            dialog = new Dialog(context, R.style.custom_dialog2);
            dialog.setCancelable(config.cancelable);
            dialog.setContentView(dialogRootView);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_scale_anim);
                // Centred, unlike the bottom-pinned overlay content.
                window.setGravity(Gravity.CENTER);
            }
            // Covers every way the Dialog closes, including back, outside taps and dismissDialog.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (dismissCallback != null) {
                        dismissCallback.onDismiss(BasePickerDialog.this);
                    }
                }
            });
        }
    }

    private void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}

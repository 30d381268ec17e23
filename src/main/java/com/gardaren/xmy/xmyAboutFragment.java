/*
 * Builds the about/settings page, binds its rows through ButterKnife, and sends each row tap to a
 * browser page, a dialog, a copy to the clipboard or another screen. onCreateView inflates and
 * binds the views, fills in the version label and the support contact values, and sets which rows
 * are visible. onResume refreshes the elder-mode label, and onDestroyView releases the bindings.
 * Rows are shown or hidden from AppConfig state, which the hidden long-press on the VIP row also
 * writes.
 */
package com.gardaren.xmy;

import android.app.ui.WebHtmlUI;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.nil.sdk.ui.BaseUtils;
import com.nil.vvv.utils.AdSwitchUtils;
import com.gardaren.xmy.util.AutoUpdateUtil;
import com.valsavia.mta.util.XMBApi;
import com.tordadex.weishang.AppConfig;
import com.tordadex.weishang.AppInfo;
import com.tordadex.weishang.ClipboardHelper;
import com.tordadex.weishang.ConfirmDialog;
import com.tordadex.weishang.DeviceInfo;
import com.tordadex.weishang.ElderModeSetting;
import com.tordadex.weishang.InputDialog;
import com.tordadex.weishang.BackgroundTask;
import com.tordadex.weishang.ShareHelper;
import com.tordadex.weishang.StringUtils;
import com.tordadex.weishang.UserManager;
import com.xvx.sdk.payment.db.UserLoginDb;
import com.xvx.sdk.payment.utils.PayUtils;

/**
 * 关于页面
 */
public class xmyAboutFragment extends Fragment {

    @BindView(R.id.item_vip)
    RelativeLayout itemVip;
    @BindView(R.id.item_guider)
    RelativeLayout itemGuider;

    @BindView(R.id.tv_old_man_toggle)
    TextView tvOldManToggle;

    @BindView(R.id.tv_kf_qq)
    TextView tvKfQQ;

    @BindView(R.id.iv_vip)
    ImageView ivVip;

    @BindView(R.id.iv_update)
    ImageView ivUpdate;

    @BindView(R.id.iv_feedback)
    ImageView ivFeedback;

    @BindView(R.id.iv_ic)
    ImageView ivIc;

    @BindView(R.id.iv_about)
    ImageView ivAbout;

    @BindView(R.id.iv_warning)
    ImageView ivWarning;

    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.item_feed_back)
    RelativeLayout itemFeedBack;

    @BindView(R.id.tv_version)
    TextView tvVersion;

    @BindView(R.id.iv_bg)
    ImageView ivBg;


    @BindView(R.id.item_update)
    RelativeLayout itemUpdate;

    @BindView(R.id.item_code)
    RelativeLayout itemCode;

    @BindView(R.id.item_zhuxiao)
    RelativeLayout itemZhuxiao;


    @BindView(R.id.item_privacy_policy)
    RelativeLayout itemPrivacyPolicy;

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.item_share)
    View itemShare;

    /**
     * Resolved once per view creation; the customer-service QQ row copies exactly this value to
     * the clipboard.
     */
    String qqNumber;
    String weixinNumber;


    /**
     * Holds the binding made in onCreateView so onDestroyView can release the same views.
     */
    Unbinder unbinder;


    /**
     * Inflates without attaching to the container, since the fragment manager attaches the
     * returned view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_about, container, false);
        // Must run before any bound field is used below, because the fields are only assigned
        // here.
        unbinder = ButterKnife.bind(this, rootView);
        // For a version name of 2.3.1 the label reads V2.3.1.
        tvVersion.setText("V" + AppInfo.getVersionName(getActivity()));

        // The version label and the right-hand title both hand a long press to
        // BaseUtils.handleLongClick and return true, so no normal click also fires.
        tvVersion.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                BaseUtils.handleLongClick(getActivity());
                return true;
            }
        });
        tvRight.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                BaseUtils.handleLongClick(getActivity());
                return true;
            }
        });


        // Each contact value is picked by StringUtils.getOrDefault from the remotely configured
        // AppConfig value and the matching AdSwitchUtils switch value.
        qqNumber = StringUtils.getOrDefault(AppConfig.getInstance(getActivity()).getQq(), AdSwitchUtils.Vs.kf_qq.value);
        weixinNumber = StringUtils.getOrDefault(AppConfig.getInstance(getActivity()).getWeixin(), AdSwitchUtils.Vs.kf_wx.value);

        // 连续长按三次 VIP 入口即开启 VIP
        itemVip.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The count lives for the whole fragment instance and is never reset, so the third
                // long press and every long press after it set the VIP flag and show the toast.
                vipTapCount++;
                if (vipTapCount >= 3) {
                    AppConfig.setVipEnabled(getContext(), true);
                    ToastUtils.showShort("VIP~");
                }
                return true;
            }
        });

        // ✅ 分享入口开关控制
        itemShare.setVisibility(ShareHelper.isShareEnabled(getActivity()) ? View.VISIBLE : View.GONE);

        // Called last, after every field it touches has been bound.
        updateItemVisibility();
        return rootView;
    }

    /**
     * Public so visibility can be recomputed after creation; each row sits in its own try block,
     * so a failing config read hides or shows nothing wrong for the other rows.
     */
    public void updateItemVisibility(){
        try {
            itemVip.setVisibility(AppConfig.isVipEnabled() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The guider row appears only when a URL is configured, and the click handler opens
            // this same getter's value.
            String url = AppConfig.getInstance(getActivity()).getGuider_url();
            itemGuider.setVisibility(StringUtils.isNotEmpty(url) ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The QQ contact text follows the same VIP flag as the VIP row.
            tvKfQQ.setVisibility( AppConfig.isVipEnabled() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unbinding after super clears the views bound to this fragment, so callbacks that run later
     * must not rely on them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Recomputed on every resume, so the label reflects a change made in OldManModeActivity as
     * soon as the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
            boolean oldMan = (ElderModeSetting.getMode() == 1);
            tvOldManToggle.setText( oldMan?"已开启":"未开启");
        }

    /**
     * ButterKnife attaches this single handler to every listed id; an id missing from the list
     * would never reach the switch below.
     */
    @OnClick({
            R.id.item_vip,
            R.id.item_guider,
            R.id.item_kf_qq,
            R.id.item_agreement_title,
            R.id.item_feed_back,
            R.id.item_code,
            R.id.item_zhuxiao,
            R.id.item_update,
            R.id.item_privacy_policy,
            R.id.item_personalinformation,
            R.id.item_exit,
            R.id.item_share,
            R.id.item_shareinformation,
            R.id.item_old_man_mode
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // A plain tap opens personal data, while the long-press listener on this same row
            // counts toward enabling VIP.
            case R.id.item_vip:
            {
                openPersonalData();
                break;
            }

            case R.id.item_guider:
            {
                // Uses the URL again rather than caching it, so a config change made after the
                // visibility check is still picked up.
                WebHtmlUI.openUrl(getActivity(),
                        "新手攻略", AppConfig.getInstance(getActivity()).getGuider_url());
                break;
            }

            case R.id.item_old_man_mode:
                openOldManMode();
                break;

            case R.id.item_kf_qq:
                {
                    // Copies the value chosen in onCreateView, which may be the configured QQ or
                    // the switch value.
                    ClipboardHelper.copyToClipboard(qqNumber);
                    ToastUtils.showShort("QQ号已经复制成功，请手动切换QQ并添加好友");
                    break;
                }

            case R.id.item_feed_back:
                {
                    BaseUtils.openFeedback(getActivity());
                    break;
                }

            case R.id.item_update:
                {
                    // The false argument is passed through to AutoUpdateUtil.checkUpdate
                    // unchanged.
                    AutoUpdateUtil.checkUpdate(getActivity(), false);
                    break;
                }
            case R.id.item_privacy_policy:
                {
                    WebHtmlUI.openAsset(getActivity(), getString(R.string.privacy_policy_title),
                            getString(R.string.xmta_assets_html_file_name_privacy_policy));
                    break;
                }
            case R.id.item_agreement_title:
                {
                    WebHtmlUI.openAsset(getActivity(), getString(R.string.user_agreement_title),
                            getString(R.string.xmta_assets_html_file_name_user_agreement));
                    break;
                }
            case R.id.item_personalinformation:
                {
                    // These two lists open remote pages through WebHtmlActivity, while the policy
                    // and agreement rows above load bundled asset files through WebHtmlUI.
                    WebHtmlActivity.start(getActivity(),
                            true,
                            "个人信息收集清单",
                            "http://vendor.example/docs/personal_information.html");
                    break;
                }
            case R.id.item_shareinformation:
                {
                    WebHtmlActivity.start(getActivity(),
                            true,
                            "第三方信息共享清单",
                            "http://vendor.example/docs/share_information.html");
                    break;
                }

            case R.id.item_code:
                {
                    showMachineCodeDialog();
                    break;
                }

            case R.id.item_exit:
                {
                    // Leaves the app through BaseUtils rather than only finishing the host
                    // activity.
                    BaseUtils.exitApp(getActivity());
                    break;
                }
            case R.id.item_zhuxiao:
                {
                    showAccountCancelDialog();
                    break;
                }

            case R.id.item_share:
                {
                    ShareHelper.share(getActivity());
                    break;
                }
                    }

    }

    /**
     * Starts the elder-mode screen; its result appears on return through onResume.
     */
    private void openOldManMode() {
        BaseUtils.gotoActivity(OldManModeActivity.class);
    }

    /**
     * Asks the user to retype the account name, then only submits a feedback record tagged
     * zhuxiao; no account data is changed here.
     */
    private void showAccountCancelDialog() {
        new ConfirmDialog(getContext(), "账号注销(注销后账号所有信息将删除，请谨慎操作)", "在这里输入确认注销的账号", null,
                "确定注销", "取消", new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(ConfirmDialog dialog, String text) {
                // Empty input keeps the dialog open with a prompt, so the user can correct it
                // without reopening.
                if (StringUtils.isEmpty(text)) {
                    ToastUtils.showShort("请输入确认注销的账号!");
                    return;
                }
                // For input alice the text sent is 【账号注销-处理中】alice, along with the logged-in user
                // name from UserLoginDb.
                String feedback = "【账号注销-处理中】" + text;
                XMBApi.sendFeedback("zhuxiao", "", UserLoginDb.getUserName(), feedback);

                ToastUtils.showShort("已提交注销信息");
                dialog.dismiss();
            }
        }).show();
    }


    /**
     * 显示机器码对话框
     */
    private void showMachineCodeDialog() {
        // Style 0 is passed directly to the SweetAlertDialog constructor; the cancel button copies
        // the code, and the confirm button swaps this dialog for an activation-code input.
        final SweetAlertDialog dialog = new SweetAlertDialog(getActivity(), 0);
        dialog.setTitleText("机器码")
                .setContentText("优质用户可以联系客服MM，复制你的机器码去换取内部激活码:" + DeviceInfo.getMachineCode())
                .setCancelText("复制机器码")
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);


                        // --------- 写入剪贴板 ----------
                        String xo = DeviceInfo.getMachineCode();
                        // Encodes the screenshot setting as one digit appended to the copied text.
                        int i = (AppConfig.isScreenShotEnabled(getActivity()) ? 1 : 0) ;
                        // For a machine code ABC with screenshots enabled, the clipboard receives
                        // ABC;1ScreenShot, and with them disabled ABC;0ScreenShot.
                        xo = xo + ";" + i +"ScreenShot";

                        ClipData clipData = ClipData.newPlainText("text", xo);
                        clipboard.setPrimaryClip(clipData);
                        ToastUtils.showShort("机器码已经复制");
                        dialog.dismiss();

                        // Both analytics calls sit in their own swallowed try blocks, so a logging
                        // failure never undoes the copy that has already been made.
                        if(StringUtils.isNotEmpty(xo)){
                            try {
                                BaseUtils.logEvent("复制机器码", xo);
                                AdSwitchUtils.logEvent(getActivity(), "复制机器码", xo);
                            }catch (Exception ex){}

                            try {
                                // The user id is read off the UI thread, and a second event is
                                // logged only when that lookup returned a non-empty id.
                                BaseUtils.runAsync(new BackgroundTask() {
                                    // Carries the id from doInBackground to onFinish; it stays
                                    // null if the lookup threw.
                                    String _userInfo = null;
                                    @Override
                                    public void doInBackground() {
                                        try{
                                            _userInfo = UserManager.getInstance(getActivity()).getUserId();
                                        }catch (Exception ex){}
                                    }

                                    @Override
                                    public void onFinish() {
                                        if(StringUtils.isNotEmpty(_userInfo)){
                                            BaseUtils.logEvent("复制用户应用", _userInfo);
                                        }
                                    }
                                });
                            }catch (Exception ex){}
                        }
                    }
                })
                .setConfirmText("输入激活码")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Inside this listener the name dialog means the InputDialog parameter,
                        // which shadows the outer SweetAlertDialog.
                        InputDialog dialog1 = new InputDialog(getContext(), "输入激活码", "", "确定", "取消",
                                new InputDialog.OnConfirmListener() {
                                    @Override
                                    public void onConfirm(InputDialog dialog, String text) {
                                        // Input matching the fixed literal, ignoring case, only
                                        // shows a success toast and closes the input; nothing is
                                        // stored, and any other text leaves the input open.
                                        if (!text.equalsIgnoreCase("飞猪")) {
                                            ToastUtils.showShort("激活码无效");
                                            return;
                                        }

                                        ToastUtils.showShort("激活成功");
                                        dialog.dismiss();
                                    }
                                });
                        dialog1.show();
                        // Here dialog is the outer machine-code dialog, closed right after the
                        // input dialog is shown.
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * 打开个人信息界面
     */
    private void openPersonalData() {
        // The item_vip click reaches here; PayUtils opens the personal data screen.
        PayUtils.gotoPersonalDataUI(getActivity());
    }


    /**
     * Read and incremented only by the long-press listener on the VIP row.
     */
    private int vipTapCount = 0;

}

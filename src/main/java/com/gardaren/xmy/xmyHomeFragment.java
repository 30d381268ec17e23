/*
 * Runs the home screen: it inflates the layout, binds its tiles, and builds an auto-cycling image
 * slider. Slide clicks and tile clicks either open other screens or, once storage permission is
 * granted, start the image tools launcher. The integer handed to requestStoragePermission is
 * parked in pendingRequestCode. It is forwarded only later, when onActivityResult gets a RESULT_OK
 * with request code 1314 and opens the editor on the first picked image. The two WeChat tiles are
 * shown or hidden by AppConfig.isWechatEnabled() and OrderBeanV2.hasViP().
 */
package com.gardaren.xmy;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.vy.XSEUtils;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.nil.sdk.ui.BaseUtils;
import com.squareup.picasso.Picasso;
import com.valsavia.wechat.view.ModuleMainActivity;
import com.valsavia.wechat.view.wechat.money.WechatFundChangeActivity;
import com.tordadex.weishang.AppConfig;
import com.tordadex.weishang.PermissionRequest;
import com.tordadex.weishang.ExportPathUtils;
import com.tordadex.weishang.Logger;
import com.tordadex.weishang.PermissionDialogHelper;
import com.tordadex.weishang.ImagePicker;
import com.tordadex.weishang.Navigator;
import com.tordadex.weishang.ImageToolsLauncher;
import com.tordadex.weishang.StringUtils;
import com.tordadex.weishang.UriUtils;
import com.xvx.sdk.payment.vo.OrderBeanV2;

import java.util.List;

public class xmyHomeFragment extends Fragment implements BaseSliderView.OnSliderClickListener {

    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null by unbind in onDestroyView.
     */
    @BindView(R.id.item_classify_1)
    RelativeLayout llWxChat;
    @BindView(R.id.item_classify_2)
    RelativeLayout llWxPay;
    /**
     * Set in onCreateView and released in onDestroyView; the binding throws if it is unbound
     * twice.
     */
    Unbinder unbinder;
    private SliderLayout sliderLayout;

    /**
     * These three arrays run in parallel, so index i of each describes slide i. initSlider
     * replaces all three together so they stay aligned.
     */
    int[] sliderImages = {R.drawable.cid_001, R.drawable.cid_002, R.drawable.cid_003};
    String[] sliderTexts = {"微信截图，制作红包、转账、聊天记录", "文字水印，保护精美图片", "留住美好记忆，查看精美作品"};
    /**
     * onSliderClick matches only "作品库" and "微信截图"; any other entry, such as "1", falls through to
     * requestStoragePermission(1).
     */
    String[] sliderTargets = {"微信截图", "1", "作品库"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_hauwei, container, false);
        // Binding must come before initSlider, because its last step, refreshWechatVisibility,
        // reads llWxChat and llWxPay.
        unbinder = ButterKnife.bind(this, view);
        initSlider(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @SuppressLint("InflateParams")
    private void initSlider(View view) {
        // With WeChat disabled, the first slide is dropped from all three arrays at once. For
        // example, slide 0 then shows cid_002 and maps to target "1". The fields stay replaced for
        // any later view of this instance.
        if(!AppConfig.isWechatEnabled()) {
            sliderImages = new int[]{R.drawable.cid_002, R.drawable.cid_003};
            sliderTexts = new String[]{"文字水印，保护精美图片", "留住美好记忆，查看精美作品"};
            sliderTargets = new String[]{"1", "作品库"};
        }
        sliderLayout = view.findViewById(R.id.slider);
        //加载图片内容
        for (int i = 0; i < sliderTexts.length; i++) {
            TextSliderView textSliderView = new TextSliderView(getActivity());

            textSliderView.setPicasso(Picasso.get());
            textSliderView
                    .description(sliderTexts[i])
                    .image(sliderImages[i])
                    .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                    .setOnSliderClickListener(this);
            // Each slide stores its index as a string in its own bundle, e.g. "2" for the third
            // slide; onSliderClick parses it back.
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle().putString("position", ""+i);

            sliderLayout.addSlider(textSliderView);
        }
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Right_Bottom);
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.ZoomOut);
        //5秒切换一次
        sliderLayout.setDuration(5000);
        // Applies tile visibility now that the bound fields exist.
        refreshWechatVisibility();
    }
    @Override
    public void onSliderClick(BaseSliderView slider) {
        // Fast repeat clicks are dropped before any navigation.
        if (BaseUtils.isFastClick(getActivity()))
            return;
        try {
            // Example: position "1" gives index 1, and 1 % 3 = 1 selects "1" with all three
            // slides. With WeChat disabled it selects "作品库" (1 % 2 = 1). The modulo keeps the
            // index inside sliderTargets.
            int index = Integer.parseInt(slider.getBundle().getString("position"));
            String name = sliderTargets[index % sliderTargets.length];
            if(StringUtils.isEqual(name, "作品库")) {
                xmyImageListShowActivity.start(getActivity(), ExportPathUtils.getExportPath(getContext()));
            }else if(StringUtils.isEqual(name, "微信截图")){
                // Calls navigateToMain with the hasViP result, then opens ModuleMainActivity; tile
                // item_classify_1 follows the same order.
                Navigator.navigateToMain(getContext(), OrderBeanV2.hasViP());
                BaseUtils.openActivity(ModuleMainActivity.class);
            }else {
                requestStoragePermission(1);
            }
        }catch (Exception e){
            // A parse error or failed launch is only printed, and the click does nothing.
            e.printStackTrace();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Auto-cycling stops while the fragment is paused and restarts in onResume; the null
        // checks cover the case where no view has been created yet.
        if(sliderLayout!=null) sliderLayout.stopAutoCycle();
    }
    @Override
    public void onResume() {
        super.onResume();
        if(sliderLayout!=null) sliderLayout.startAutoCycle();
    }

    @OnClick({R.id.item_classify_10, R.id.rl_chat_1, R.id.rl_chat_11, R.id.rl_chat_2, R.id.item_classify_2, R.id.item_classify_3, R.id.item_classify_4, R.id.item_classify_5, R.id.item_classify_1, R.id.item_classify_6})
    public void onViewClicked(View view) {
        // Only some cases check isFastClick. Tiles 3 and 4 pass -1, while tile 6 passes 1, the
        // same code as the middle slide.
        switch (view.getId()) {
            case R.id.item_classify_1:
                if (BaseUtils.isFastClick(getActivity()))
                    return;
                Navigator.navigateToMain(getContext(), OrderBeanV2.hasViP());
                BaseUtils.openActivity(ModuleMainActivity.class);
                break;
            case R.id.item_classify_2:
                if (BaseUtils.isFastClick(getActivity()))
                    return;
                Navigator.navigateToMain(getContext(), OrderBeanV2.hasViP());
                startActivity(new Intent(getActivity(), WechatFundChangeActivity.class));
                break;
            case R.id.item_classify_3:
                requestStoragePermission(-1);
                break;
            case R.id.item_classify_4:
                requestStoragePermission(-1);
                break;
            case R.id.item_classify_5:
                if (BaseUtils.isFastClick(getActivity()))
                    return;
                requestStoragePermission(6);
                break;
            case R.id.item_classify_6:
                requestStoragePermission(1);
                break;
            case R.id.item_classify_10:
                if (BaseUtils.isFastClick(getActivity()))
                    return;
                requestStoragePermission(7);
                break;
            case R.id.rl_chat_1:
                if (BaseUtils.isFastClick(getActivity()))
                    return;
                requestStoragePermission(2);
                break;
            case R.id.rl_chat_2:
            case R.id.rl_chat_11:
                requestStoragePermission(3);
                break;
        }
    }

    /**
     * 申请必要的权限
     */
    private void requestStoragePermission(int requestCode) {
        // Only WRITE_EXTERNAL_STORAGE is checked before the image tools open.
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if(PermissionRequest.hasPermissions(getActivity(), permissions)){
            // The code must be stored before the launcher opens, so the editor step in
            // onActivityResult can forward it.
            pendingRequestCode = requestCode;
            ImageToolsLauncher.open(this);
            return;
        }
        // Only onGranted is handled. If the user declines, pendingRequestCode keeps its old value
        // and nothing is launched.
        PermissionDialogHelper.showPermissionDialog(getActivity(), "存储权限申请", "温馨提醒：为了正常使用此功能，需要您授权存储权限哦~", permissions, new PermissionDialogHelper.PermissionCallback() {
            @Override
            public void onGranted(List<String> grantPermissions) {
                pendingRequestCode = requestCode;
                ImageToolsLauncher.open(xmyHomeFragment.this);
            }
        });
    }
    /**
     * Starts at 0 and is overwritten on every request, so only the latest tap's code reaches the
     * editor.
     */
    private int pendingRequestCode;
    /**
     * Holds the URIs from the latest picker result; only the first one is used.
     */
    private List<Uri> selectedUris;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Logger.log("onActivityResult>>>  requestCode:"+requestCode+",  resultCode:"+resultCode);
        // Any non-OK result, such as a cancel, is logged above and otherwise ignored.
        if (resultCode == Activity.RESULT_OK) {
            // Request code 21 shows a dialog whose text comes from XSEUtils.decode. Its positive
            // button opens the image list at the export path, and its negative button just
            // dismisses it.
            if(requestCode == 21){
                new AlertDialog.Builder(getActivity()).setMessage(XSEUtils.decode(getContext(), "V9OYp6myajaIXqabIFNxZUw7gTCnRIFjeEZhYbnKak1UecbAJI%3D"))
                        .setNegativeButton("知道了", null).setPositiveButton("查看图片", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        xmyImageListShowActivity.start(getActivity(), ExportPathUtils.getExportPath(getContext()));
                    }
                }).show();
            }else if (requestCode == 1314) {
                // get(0) requires at least one selected image. Its URI is turned into a file path
                // and passed with pendingRequestCode to the editor.
                selectedUris = ImagePicker.getSelectedUris(intent);
                Logger.log("mSelected: " + selectedUris);
                ImageToolsLauncher.openEditor(this, UriUtils.getFile(selectedUris.get(0)).getAbsolutePath(), pendingRequestCode);
            }
        }
    }
    /**
     * Each tile is VISIBLE if WeChat is enabled or hasViP() is true, and GONE otherwise. Each view
     * has its own try, so a failure on one (for example a null field after unbind) does not skip
     * the other.
     */
    public void refreshWechatVisibility() {
        //是否显示模块
        try {
            llWxChat.setVisibility(AppConfig.isWechatEnabled()? View.VISIBLE: View.GONE);
            if(OrderBeanV2.hasViP()) llWxChat.setVisibility(View.VISIBLE);
        }catch (Exception e){e.printStackTrace();}
        try {
            llWxPay.setVisibility(AppConfig.isWechatEnabled()? View.VISIBLE: View.GONE);
            if(OrderBeanV2.hasViP()) llWxPay.setVisibility(View.VISIBLE);
        }catch (Exception e){e.printStackTrace();}
    }
}

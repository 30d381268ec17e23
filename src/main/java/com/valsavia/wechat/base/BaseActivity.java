/*
 * Serves as the abstract base for the app's screens: a subclass passes a layout id, and onCreate
 * inflates it, binds views with ButterKnife, calls initViews and registers the activity with
 * WechatExitApplication, which onDestroy undoes. Across the lifecycle it drives a floating buy-VIP
 * button, attached in onStart and detached in onStop, and a watermark view whose visibility
 * follows shouldShowWatermark. It caches several dialogs (exemption, contact chooser, bottom
 * dialog, item picker), and onDestroy dismisses and drops them all. Image picking runs through
 * onActivityResult: a pick goes to the PicChooseListener either directly or after a crop step, and
 * falls back to the original image when cropping reports an error.
 */
package com.valsavia.wechat.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.imuxuan.floatingview.FloatingMagnetView;
import com.nil.sdk.ui.BaseAppCompatActivity;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatExitApplication;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.view.wechat.chat.WechatContactAddActivity;
import com.valsavia.wechat.view.wechat.chat.WechatContactsActivity;
import com.tordadex.weishang.ActionListener;
import com.tordadex.weishang.CacheDirProvider;
import com.tordadex.weishang.ContactChooseCallback;
import com.tordadex.weishang.ContactChooserDialog;
import com.tordadex.weishang.ContactChooserListener;
import com.tordadex.weishang.ItemPickDialog;
import com.tordadex.weishang.ExemptionDialog;
import com.tordadex.weishang.BottomDialog;
import com.tordadex.weishang.ImageCropUtils;
import com.tordadex.weishang.ItemPickListener;
import com.tordadex.weishang.Navigator;
import com.tordadex.weishang.PicChooseListener;
import com.tordadex.weishang.StatusBarUtils;
import com.tordadex.weishang.VipClickListener;
import com.tordadex.weishang.VipFloatManager;
import com.xvx.sdk.payment.utils.PayUtils;

import java.io.File;
import java.util.ArrayList;

public abstract class BaseActivity extends BaseAppCompatActivity {

    /**
     * Both flags are read in onCreate, so a subclass must set them in its constructor or field
     * initializers, which run before onCreate. fullScreen only switches on dark status-bar icons
     * on API 23 and up, and transparentStatusBar applies a transparent status bar before
     * super.onCreate.
     */
    protected boolean fullScreen = true;
    protected boolean transparentStatusBar = false;
    /**
     * Inflated once in onCreate, so changing it through setLayoutId only has an effect if done
     * before onCreate runs.
     */
    private int layoutId;

    public BaseActivity(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each started activity attaches the shared float manager to itself, and onStop detaches
        // it, so only the visible screen hosts the float.
        VipFloatManager.getInstance().attach(this);

        // The listener is set again on every start so that a tap opens the purchase screen from
        // whichever activity is currently in front; any exception from that call is swallowed.
        VipFloatManager.getInstance().setOnVipClickListener(new VipClickListener() {
            @Override
            public void onVipClick(FloatingMagnetView magnetView) {
                try {
                    PayUtils.gotoBuyViPUI(BaseActivity.this);
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        VipFloatManager.getInstance().detach(this);
    }

    protected boolean shouldShowWatermark() {
        boolean vip = Navigator.isVip(this);
        boolean trial = Navigator.isTrial(this);

        // The watermark and the buy-VIP float are for users who haven't paid: true unless the
        // user is VIP and not on trial.
        boolean isVip = vip && !trial;
        return !isVip;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked again on every resume rather than only at creation, so the watermark follows the
        // VIP state after the user comes back from another screen. Layouts without this id are
        // skipped.
        View watermarkHoleView = findViewById(R.id.vg_not_vip_watermark);
        if (watermarkHoleView != null) {
            watermarkHoleView.setVisibility(shouldShowWatermark() ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so the status bar is configured before the base class sets
        // up the window.
        if (transparentStatusBar) {
            StatusBarUtils.setTransparent(this, getResources().getColor(R.color.transparent));
        }
        super.onCreate(savedInstanceState);
        // setContentView has to come before ButterKnife.bind, because binding looks up views in
        // the inflated layout. initViews runs after the bind, so subclasses can use their bound
        // fields there.
        setContentView(layoutId);
        ButterKnife.bind(this);
        initViews();
        WechatExitApplication.getInstance().addActivity(this);

        if (fullScreen) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decorView = getWindow().getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }


        hideActionBar();

        // Shows or hides the shared float depending on the user's state. Any exception thrown by
        // hide is ignored.
        if (shouldShowWatermark()) {
            VipFloatManager.getInstance().show();
        } else {
            try {
                VipFloatManager.getInstance().hide();
            } catch (Exception e) {
            }
        }

    }


    protected void setStatusBarColor(int color) {
        // The FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag must be set for the colour to take effect.
        // Below API 21 both of these setters do nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    protected void setNavigationBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(color);
        }
    }


    protected void initViews() {
    }

    /**
     * Subclasses return true to have onBackPressed show the bottom dialog instead of leaving the
     * screen.
     */
    protected boolean shouldInterceptBack() {
        return false;
    }

    protected void setNumberFont(TextView textView) {
        // The font is loaded from the app's assets again on every call. It is applied only when a
        // typeface comes back.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/WeChatLqNumber.ttf");
        if (tf != null) {
            textView.setTypeface(tf);
        }
    }

    private ExemptionDialog exemptionDialog;
    protected void showExemptionDialog(ActionListener actionListener) {
        // The string resource acts as a switch: only the exact value "true" shows the dialog. Any
        // other value runs the action at once, or does nothing when the listener is null.
        boolean show = TextUtils.equals(getString(R.string.is_show_exemption), "true");
        if (!show) {
            if (actionListener != null) {
                actionListener.onAction();
            }
            return;
        }
        // The dialog is built once, so the action listener passed on the first call is the one it
        // keeps for all later calls.
        if (exemptionDialog == null) {
            exemptionDialog = new ExemptionDialog(this, actionListener);
        }
        exemptionDialog.show();
    }

    private ContactChooserDialog contactChooserDialog;
    /**
     * Passes meType 0, which falls to the default "me" builder.
     */
    protected void showContactChooser(final Activity activity, boolean showMe, final boolean feedbackContact, final ContactChooseCallback callback) {
        showContactChooser(activity, showMe, 0, feedbackContact, callback);
    }

    /**
     * meType 1 and 2 choose the two alternate "me" builders, and any other value uses the
     * default one. The dialog and its callback come from the first call only; later calls reuse
     * them and ignore their own activity and callback.
     */
    protected void showContactChooser(final Activity activity, boolean showMe, int meType, final boolean feedbackContact, final ContactChooseCallback callback) {
        if (contactChooserDialog == null) {
            contactChooserDialog = new ContactChooserDialog(this, new ContactChooserListener() {
                @Override
                public void onContactChoose(WechatContactBean contact) {
                    if (callback != null) {
                        callback.onMeChoose(contact);
                    }
                }

                @Override
                public void onOpenContacts() {

                    // The contacts screen is started from the activity argument, so the result
                    // with request code 711 (or 712 for the add screen below) goes to that
                    // activity's onActivityResult, not necessarily to this one.
                    WechatContactsActivity.start(activity, true, 711);
                }

                @Override
                public void onCreateContact() {
                    WechatContactAddActivity.startWithFeedBack(activity, true, 712);
                }
            });
        }
        if (showMe) {
            switch (meType) {
                case 1:
                    contactChooserDialog.setContact(WechatContactBean.instanceNewAliPayMe(this, feedbackContact));
                    break;
                case 2:
                    contactChooserDialog.setContact(WechatContactBean.instanceNewQQMe(this, feedbackContact));
                    break;
                default:
                    contactChooserDialog.setContact(WechatContactBean.instanceNewContactMe(this, feedbackContact));
                    break;
            }

        } else {
            // When showMe is false the chooser is shown with no preset contact.
            contactChooserDialog.setEmptyContact();
        }
        contactChooserDialog.show();
    }

    private BottomDialog bottomDialog;
    protected void showBottomDialog(View.OnClickListener exitClickListener) {
        // Cached like the other dialogs: the click listener from the first call is kept, so later
        // calls show the same dialog with its original listener.
        if (bottomDialog == null) {
            bottomDialog = new BottomDialog(this, exitClickListener);
        }
        bottomDialog.show();
    }

    private ContactChooserDialog contactChooserDialogAlt;
    protected void showContactChooserAlt(final Activity activity, boolean showMe, final boolean feedbackContact, final ContactChooseCallback callback) {
        showContactChooserAlt(activity, showMe, 0, feedbackContact, callback);
    }

    /**
     * Works the same way as showContactChooser, including meType handling and keeping the first
     * call's activity and callback. It has its own dialog instance and uses request codes 713 and
     * 714, so the calling activity can tell its results apart from 711 and 712.
     */
    protected void showContactChooserAlt(final Activity activity, boolean showMe, int meType, final boolean feedbackContact, final ContactChooseCallback callback) {
        if (contactChooserDialogAlt == null) {
            contactChooserDialogAlt = new ContactChooserDialog(this, new ContactChooserListener() {
                @Override
                public void onContactChoose(WechatContactBean contact) {
                    if (callback != null) {
                        callback.onMeChoose(contact);
                    }
                }

                @Override
                public void onOpenContacts() {
                    WechatContactsActivity.start(activity, true, 713);
                }

                @Override
                public void onCreateContact() {
                    WechatContactAddActivity.startWithFeedBack(activity, true, 714);
                }
            });
        }
        if (showMe) {
            switch (meType) {
                case 1:
                    contactChooserDialogAlt.setContact(WechatContactBean.instanceNewAliPayMe(this, feedbackContact));
                    break;
                case 2:
                    contactChooserDialogAlt.setContact(WechatContactBean.instanceNewQQMe(this, feedbackContact));
                    break;
                default:
                    contactChooserDialogAlt.setContact(WechatContactBean.instanceNewContactMe(this, feedbackContact));
                    break;
            }

        } else {
            contactChooserDialogAlt.setEmptyContact();
        }
        contactChooserDialogAlt.show();
    }

    /**
     * Every failure path (null intent, no data Uri, empty or null path, or any exception such as a
     * missing DATA column) shows the same short error toast and returns null. A non-null result is
     * always a non-empty path.
     */
    public String getPickedImagePath(Intent intent) {
        if (intent == null) {
            ToastUtils.showShort("图片选择出错");
            return null;
        }
        try {
            Uri selectedImage = intent.getData();
            if (selectedImage == null) {
                ToastUtils.showShort("图片选择出错");
                return null;
            }

            String picturePath = getImagePathFromUri(this, selectedImage);
            if (TextUtils.isEmpty(picturePath)) {
                ToastUtils.showShort("图片选择出错");
                return null;
            }
            Log.d("pic__choose__result", picturePath);
            return picturePath;
        } catch (Exception e) {
            ToastUtils.showShort("图片选择出错");
            return null;
        }
    }

    /**
     * A null uri gives "", but a null cursor or one with no row gives null, so callers should
     * check for both.
     */
    public static String getImagePathFromUri(Context context, Uri uri) {
        if (uri == null) return "";
        Cursor cursor = null;
        try {
            String[] projection = { MediaStore.Images.Media.DATA };
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor == null) return null;
            // getColumnIndexOrThrow throws when the provider has no DATA column; the finally block
            // still closes the cursor before the exception leaves this method.
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            if (!cursor.moveToFirst()) return null;
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Removes every occurrence of the full-width parenthesised marker, for example "Name（我）"
     * becomes "Name". Null or empty input, and names without the marker, are returned unchanged.
     */
    public String removeSelfMarker(String displayName) {
        if (TextUtils.isEmpty(displayName)) {
            return displayName;
        }
        if (!displayName.contains("（我）")) {
            return displayName;
        }

        displayName = displayName.replace("（我）","");
        return displayName;
    }

    private ItemPickDialog itemPickDialog;
    protected void showMultiSelect(ArrayList items, ItemPickListener itemPickListener) {
        // Built on every call, so each picker's own listener gets the pick.
        itemPickDialog = new ItemPickDialog(this, itemPickListener);
        // setItems receives the raw ArrayList as given, with no copy made here.
        itemPickDialog.setItems(items);
        itemPickDialog.show();
    }

    /**
     * Toggles the empty view and the list in opposite directions, so exactly one of them is
     * visible when both ids exist in the layout; a missing id is simply skipped.
     */
    protected void showEmptyView(boolean show) {
        View emptyView = findViewById(R.id.ll_empty);
        if (emptyView != null) {
            emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        View recyclerView = findViewById(R.id.recyclerView);
        if (recyclerView != null) {
            recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * These three values are shared by every image request on this activity. Calling
     * setPicChooseListener again replaces the listener and the crop ratio for all later results.
     */
    private PicChooseListener picChooseListener;
    private float aspectX;
    private float aspectY;
    /**
     * An aspectX of 0 allows a free-style crop. Any other value fixes the aspect ratio to
     * aspectX:aspectY.
     */
    public void setPicChooseListener(PicChooseListener picChooseListener, float aspectX, float aspectY) {
        this.picChooseListener = picChooseListener;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }

    /**
     * Kept across results so the crop-error branch can fall back to the image that was picked
     * before cropping started.
     */
    private Uri originUri;
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 799 delivers the picked image without cropping. Only the presence of data is
        // checked, not resultCode, and the path passed on may be null when the Uri cannot be
        // resolved.
        if (requestCode == 799) {
            if (data == null) return;
            originUri = data.getData();
            if (originUri == null) {
                ToastUtils.showShort("图片选择出错");
                return;
            }
            if (picChooseListener == null) return;

            String originPath = getImagePathFromUri(this, originUri);
            picChooseListener.onPicChoose(originPath);

        } else if (requestCode == 797) { // 选择图片
            if (data == null) return;

            originUri = data.getData();
            if (originUri == null) {
                ToastUtils.showShort("图片选择出错");
                return;
            }
            // The crop output goes into the cache directory under a name built from the current
            // milliseconds, so each crop writes to a new file instead of overwriting an earlier
            // one.
            Uri cropUri = Uri.parse("file://" + CacheDirProvider.getCachePath(this) + File.separator + System.currentTimeMillis() + ".jpg");

            ImageCropUtils.CropOptions options = new ImageCropUtils.CropOptions();
            options.setAllowedGestures(1, 2, 3);

            // Aspect ratio 0:0 is never passed; a zero aspectX always means a free-style crop
            // instead.
            if (aspectX == 0) {
                options.setFreeStyle(true);
                ImageCropUtils.of(originUri, cropUri).withOptions(options).start(this);
            } else {
                ImageCropUtils.of(originUri, cropUri).withOptions(options).withAspectRatio(aspectX, aspectY).start(this);
            }

        } else if (requestCode == ImageCropUtils.REQUEST_CROP && resultCode != ImageCropUtils.RESULT_ERROR) { // 裁剪图片
            if (data == null) return;

            Uri output = ImageCropUtils.getOutput(data);
            if (output == null) {
                ToastUtils.showShort("裁剪出错");
                return;
            }

            if (picChooseListener == null) return;
            picChooseListener.onPicChoose(output.getPath());

        } else if (resultCode == ImageCropUtils.RESULT_ERROR) {
            ToastUtils.showShort("裁剪出错");
            if (picChooseListener == null) return;
            if (originUri == null) return;
            String originPath = getImagePathFromUri(this, originUri);
            picChooseListener.onPicChoose(originPath);
        }
    }

    @Override
    public void onBackPressed() {
        if (shouldInterceptBack()) {
            // Because bottomDialog is cached, the finish listener created on the first intercepted
            // back press stays in use; the dialog itself decides when that listener runs.
            showBottomDialog(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the application's activity list, which onCreate joined. The dialogs are
        // then dismissed and set to null, so any later show call would build new ones.
        WechatExitApplication.getInstance().removeActivity(this);

        if (exemptionDialog != null) {
            exemptionDialog.dismiss();
            exemptionDialog = null;
        }

        if (bottomDialog != null) {
            bottomDialog.dismiss();
            bottomDialog = null;
        }

        if (contactChooserDialog != null) {
            contactChooserDialog.dismiss();
            contactChooserDialog = null;
        }

        if (contactChooserDialogAlt != null) {
            contactChooserDialogAlt.dismiss();
            contactChooserDialogAlt = null;
        }

        if (itemPickDialog != null) {
            itemPickDialog.dismiss();
            itemPickDialog = null;
        }
    }
}

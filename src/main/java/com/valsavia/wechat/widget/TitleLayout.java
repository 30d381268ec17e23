/*
 * A title bar built by inflating a shared layout into this RelativeLayout. The constructor reads
 * styled attributes for the background, three texts with bold flags and two images, fills the
 * inflated child views, and makes the placeholder view trigger back navigation on an Activity.
 * Afterwards the setters change the texts, the right image, the right text's click listener and
 * the mute icon. applyFontScale resizes the texts, the icons and the bar height from a font scale
 * level kept in AppPrefs.
 */
package com.valsavia.wechat.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valsavia.wechat.R;
import com.tordadex.weishang.AppPrefs;
import com.tordadex.weishang.FontScaleConfig;
import com.tordadex.weishang.DensityUtil;
import com.tordadex.weishang.ScreenUtils;

/**
 * 通用标题栏
 */

public class TitleLayout extends RelativeLayout {
    private TextView titleView;
    private TextView leftTitleView;
    private TextView rightTitleView;
    private ImageView backIcon;
    private ImageView moreIcon;
    private ImageView muteIcon;
    private View rootView;
    private View placeholderView;

    public TitleLayout(Context context) {
        this(context, null);
    }

    public TitleLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleLayout);
        applyAttributes(context, typedArray);
        typedArray.recycle();
    }

    private void applyAttributes(Context context, TypedArray typedArray) {
        int bg = typedArray.getColor(R.styleable.TitleLayout_bg, getResources().getColor(R.color.common_title_bar_bg));

        String title = typedArray.getString(R.styleable.TitleLayout_title);
        boolean blod = typedArray.getBoolean(R.styleable.TitleLayout_title_blod, false);

        String left = typedArray.getString(R.styleable.TitleLayout_left_title);
        boolean lBlod = typedArray.getBoolean(R.styleable.TitleLayout_left_title_blod, false);

        String right = typedArray.getString(R.styleable.TitleLayout_right_title);
        boolean rBlod = typedArray.getBoolean(R.styleable.TitleLayout_right_title_blod, false);
        // The back image falls back to a default drawable. A right image of 0 means none and
        // leaves the layout's own image in place.
        int imageLeft = typedArray.getResourceId(R.styleable.TitleLayout_left_image, R.drawable.ic_wx_back_black1380);
        int imageRight = typedArray.getResourceId(R.styleable.TitleLayout_right_image, 0);

        // Inflated without a parent, so the layout params of the XML root are not applied. addView
        // below gives the child full width and content height instead.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_title, null, false);
        placeholderView = rootView.findViewById(R.id.view_placeholder);
        backIcon = rootView.findViewById(R.id.iv_back);
        moreIcon = rootView.findViewById(R.id.iv_more);
        titleView = rootView.findViewById(R.id.tv_title);
        leftTitleView = rootView.findViewById(R.id.tv_title_left);
        rightTitleView = rootView.findViewById(R.id.tv_title_right);
        muteIcon = rootView.findViewById(R.id.iv_mute);

        rootView.setBackgroundColor(bg);
        // Null or empty attribute texts keep whatever the inflated layout shows, and a false bold
        // flag leaves the typeface untouched.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        if (blod) {
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        if (!TextUtils.isEmpty(left)) {
            leftTitleView.setText(left);
        }
        if (lBlod) {
            leftTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        if (!TextUtils.isEmpty(right)) {
            rightTitleView.setText(right);
        }
        if (rBlod) {
            rightTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        backIcon.setImageResource(imageLeft);
        if (imageRight != 0) {
            moreIcon.setImageResource(imageRight);
        }

        // The placeholder view is the back tap target.
        placeholderView.setOnClickListener(v -> handleBack(context, v));

        addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Only a context that is itself an Activity goes back. With any other context, including a
     * wrapper around an Activity, the tap does nothing.
     */
    private static void handleBack(Context context, View v) {
        if (context instanceof Activity) {
            ((Activity) context).onBackPressed();
        }

    }

    /**
     * The constructor does not call this, so sizes stay as inflated until a caller runs it. The
     * level defaults to 2 and is checked against each scale array separately. A level past the end
     * of an array leaves the sizes that array controls unchanged, except that the bar height then
     * falls back to 50dp.
     */
    public void applyFontScale() {
        int scaleLevel = AppPrefs.getInstance().getInt("sp_key_font_scale_level", 2);

        //文字大小
        if (scaleLevel < FontScaleConfig.textScales.length) {
            // setTextSize(float) takes sp, so a scale of 1.1 gives 17.6sp for all three texts.
            titleView.setTextSize(FontScaleConfig.textScales[scaleLevel] * 16.0F);
            leftTitleView.setTextSize( FontScaleConfig.textScales[scaleLevel] * 16.0F);
            rightTitleView.setTextSize(FontScaleConfig.textScales[scaleLevel] * 16.0F);
        }

        int titleHeight = DensityUtil.dip2px(50);
        //标题栏高度，图标大小
        if (scaleLevel < FontScaleConfig.iconScales.length) {
            //子控件的layout宽度
            int placeWidth =  Float.valueOf(DensityUtil.dip2px(40.0F)*FontScaleConfig.iconScales[scaleLevel]).intValue();
            ViewGroup.LayoutParams placeParams = placeholderView.getLayoutParams();
            placeParams.width = placeWidth;
            placeholderView.setLayoutParams(placeParams);

            int backSize = Float.valueOf(DensityUtil.dip2px(18.0F)*FontScaleConfig.iconScales[scaleLevel]).intValue();
            ViewGroup.LayoutParams backParams = backIcon.getLayoutParams();
            backParams.width = backSize;
            backParams.height = backSize;
            backIcon.setLayoutParams(backParams);

            int muteSize = Float.valueOf(DensityUtil.dip2px(15.0F)*FontScaleConfig.iconScales[scaleLevel]).intValue();
            ViewGroup.LayoutParams muteParams = muteIcon.getLayoutParams();
            muteParams.width = muteSize;
            muteParams.height = muteSize;
            muteIcon.setLayoutParams(muteParams);


            int moreSize = Float.valueOf(DensityUtil.dip2px(17.0F)*FontScaleConfig.iconScales[scaleLevel]).intValue();
            ViewGroup.LayoutParams moreParams = moreIcon.getLayoutParams();
            moreParams.width = moreSize;
            moreParams.height = moreSize;
            moreIcon.setLayoutParams(moreParams);

            // The scaled height follows screen width, not dp. A screen 1080px wide at scale 1.0
            // gives 1080 * 0.12 = 129.6, truncated to 129.
            titleHeight = Float.valueOf(ScreenUtils.getScreenWidth()*0.12f * FontScaleConfig.iconScales[scaleLevel]).intValue();
        }

        //总高度
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height= titleHeight;
        setLayoutParams(params);
    }

    /**
     * Null or empty input shows an empty title. The same holds for the left and right texts below.
     */
    public void setTitle(String title) {
        if(titleView != null)
            titleView.setText(TextUtils.isEmpty(title)?"":title);
    }

    public void setTitleLeft(String left) {
        if(leftTitleView !=null)
            leftTitleView.setText(TextUtils.isEmpty(left)?"":left);
    }

    public void setTitleRight(String right) {
        if(rightTitleView != null)
            rightTitleView.setText(TextUtils.isEmpty(right)?"":right);
    }

    /**
     * Unlike the right_image attribute, 0 is not filtered out here.
     */
    public void setImageRight(int resId) {
        if(moreIcon != null)
        moreIcon.setImageResource(resId);
    }

    /**
     * The listener goes on the right text view, not on the right image.
     */
    public void setRightClick(OnClickListener listener) {
        if(rightTitleView !=null)
            this.rightTitleView.setOnClickListener(listener);
    }

    public void updateMuteIcon(boolean isMute, boolean isAllMute) {
        // Either flag shows the icon, and all-mute picks the notice drawable over the mute one.
        // (true, false) shows the mute drawable, while (true, true) and (false, true) show the
        // notice drawable. (false, false) hides the icon with GONE, so it takes no space.
        if (isMute || isAllMute) {
            muteIcon.setVisibility(View.VISIBLE);
            muteIcon.setImageResource(isAllMute ? R.drawable.wechat_icon_notice : R.drawable.wechat_icon_mute);
        } else {
            muteIcon.setVisibility(View.GONE);
        }
    }
}

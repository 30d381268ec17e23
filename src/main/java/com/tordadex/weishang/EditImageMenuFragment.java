/*
 * Main menu of an image editor: each of its seven buttons switches the host edit activity's view
 * pager to a fixed page and shows the matching panel. onCreateView inflates the root,
 * onActivityCreated binds the buttons and makes this fragment their single click listener, and
 * onClick dispatches by comparing view identity. The page indices 1 to 7 must stay in step with
 * the pager's page order in the activity.
 */
package com.tordadex.weishang;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xinlan.imageeditlibrary.R;

public class EditImageMenuFragment extends BaseEditFragment implements View.OnClickListener {
    public static final String TAG = "com.xmy.weishang.\u770e\u5dd1\u6e37\u6266\u8571";

    private View rootView;

    private View stickersButton;
    private View filterButton;
    private View cropButton;
    private View rotateButton;
    private View paintButton;
    private View beautyButton;
    private View textButton;

    public static EditImageMenuFragment newInstance(){
        EditImageMenuFragment fragment = new EditImageMenuFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated without a parent, so layout attributes on its root element are
        // not applied from a container.
        rootView = inflater.inflate(R.layout.fragment_edit_image_main_menu, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lookups are done here, after onCreateView has set rootView; calling this before
        // inflation would throw on the null root.
        stickersButton = rootView.findViewById(R.id.btn_stickers);
        filterButton = rootView.findViewById(R.id.btn_filter);
        cropButton = rootView.findViewById(R.id.btn_crop);
        rotateButton = rootView.findViewById(R.id.btn_rotate);
        textButton = rootView.findViewById(R.id.btn_text);
        paintButton = rootView.findViewById(R.id.btn_paint);
        beautyButton = rootView.findViewById(R.id.btn_beauty);

        stickersButton.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        cropButton.setOnClickListener(this);
        rotateButton.setOnClickListener(this);
        textButton.setOnClickListener(this);
        paintButton.setOnClickListener(this);
        beautyButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by reference against the stored buttons; a click from any other view
        // does nothing.
        if (v == stickersButton) {
            onStickersClick();
        } else if (v == filterButton) {
            onFilterClick();
        } else if (v == cropButton) {
            onCropClick();
        } else if (v == rotateButton) {
            onRotateClick();
        } else if (v == textButton) {
            onTextClick();
        } else if (v == paintButton) {
            onPaintClick();
        } else if (v == beautyButton) {
            onBeautyClick();
        }
    }

    /**
     * Page 1 pairs with the stickers panel; each handler below pairs the next index with its own
     * panel, and all rely on the inherited editActivity being set.
     */
    public void onStickersClick() {
        editActivity.viewPager.setCurrentItem(1);
        editActivity.stickersPanel.show();
    }

    public void onFilterClick() {
        editActivity.viewPager.setCurrentItem(2);
        editActivity.filterPanel.show();
    }


    public void onCropClick() {
        editActivity.viewPager.setCurrentItem(3);
        editActivity.cropPanel.show();
    }

    public void onRotateClick() {
        editActivity.viewPager.setCurrentItem(4);
        editActivity.rotatePanel.show();
    }

    public void onTextClick() {
        editActivity.viewPager.setCurrentItem(5);
        editActivity.textPanel.show();
    }

    public void onPaintClick() {
        editActivity.viewPager.setCurrentItem(6);
        editActivity.paintPanel.show();
    }

    public void onBeautyClick(){
        editActivity.viewPager.setCurrentItem(7);
        editActivity.beautyPanel.show();
    }
}

package com.tordadex.weishang;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

/**
 * Base of the image editor's menu and panels: each knows the editor screen it sits in.
 */
public class BaseEditFragment extends Fragment {
    protected EditImageActivity editActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        editActivity = (EditImageActivity) context;
    }

    /** Brings this panel into view. */
    public void show() {
        if (getView() != null) {
            getView().setVisibility(View.VISIBLE);
        }
    }
}

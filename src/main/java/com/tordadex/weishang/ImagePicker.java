package com.tordadex.weishang;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Builder over the picker screen: collects the options, starts the picker for the fragment's
 * result, and reads the chosen images back from that result.
 */
public final class ImagePicker {
    private final Fragment fragment;
    private final Intent intent;

    private ImagePicker(Fragment fragment) {
        this.fragment = fragment;
        this.intent = new Intent(fragment.getContext(), MatisseActivity.class);
    }

    public static ImagePicker create(Fragment fragment) {
        return new ImagePicker(fragment);
    }

    public ImagePicker mimeTypes(Set<MimeType> mimeTypes) {
        ArrayList<String> names = new ArrayList<>();
        for (MimeType mimeType : mimeTypes) {
            names.add(mimeType.toString());
        }
        intent.putStringArrayListExtra(MatisseActivity.EXTRA_MIME_TYPES, names);
        return this;
    }

    public ImagePicker theme(int themeId) {
        intent.putExtra(MatisseActivity.EXTRA_THEME, themeId);
        return this;
    }

    public ImagePicker maxSelectable(int maxSelectable) {
        intent.putExtra(MatisseActivity.EXTRA_MAX_SELECTABLE, maxSelectable);
        return this;
    }

    // The next options shape the picker's own grid (numbered ticks, camera tile, columns,
    // thumbnail size and loader). The picker hands the choice to the system's image picker, which
    // has none of them, so they are taken and not passed on.

    public ImagePicker countable(boolean countable) {
        return this;
    }

    public ImagePicker capture(boolean capture) {
        return this;
    }

    public ImagePicker spanCount(int spanCount) {
        return this;
    }

    public ImagePicker thumbnailScale(float scale) {
        return this;
    }

    public ImagePicker imageEngine(PickerImageEngine engine) {
        return this;
    }

    public void forResult(int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }

    public static List<Uri> getSelectedUris(Intent data) {
        return data.getParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION);
    }
}

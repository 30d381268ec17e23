/*
 * Lists the image files of one folder in a grid, newest first, and shows an empty-state text when
 * there are none. newInstance stores the folder in the arguments, and onCreateView builds the grid
 * and its adapter. Each onResume rebuilds the shared images list from disk and notifies the
 * adapter, which reads that same list for its count and rows. onCreateView must run before
 * loadImages, because loadImages uses the adapter and both views.
 */
package com.gardaren.xmy;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.tordadex.weishang.ExportPathUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 作品库: the images saved in a folder (by default the export folder), newest first.
 */
public class xmyImageListShowFragment extends Fragment {
    /**
     * Key of the folder path in the fragment arguments, also used by xmyImageListShowActivity as
     * the intent extra key.
     */
    static final String ARG_DIR = "dir";

    /**
     * The adapter reads this list directly, so loadImages clears and refills it in place rather
     * than replacing it.
     */
    private final List<File> images = new ArrayList<>();
    private GridView gridImages;
    private TextView tvEmpty;
    private ImageAdapter adapter;

    public static xmyImageListShowFragment newInstance(String dir) {
        xmyImageListShowFragment fragment = new xmyImageListShowFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DIR, dir);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_list_show, container, false);
        gridImages = view.findViewById(R.id.grid_images);
        tvEmpty = view.findViewById(R.id.tv_empty);
        adapter = new ImageAdapter();
        gridImages.setAdapter(adapter);
        return view;
    }

    /** Reloaded on every resume, so pictures saved meanwhile show up. */
    @Override
    public void onResume() {
        super.onResume();
        loadImages();
    }

    private void loadImages() {
        String dir = getArguments() != null ? getArguments().getString(ARG_DIR) : null;
        if (dir == null) {
            // With no folder argument, or no arguments at all, the export path is used.
            dir = ExportPathUtils.getExportPath(getContext());
        }
        images.clear();
        // Without storage access or before the first export the folder can't be listed.
        File[] files = new File(dir).listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                // The name is lower-cased so that, for example, PHOTO.JPG also matches.
                String name = file.getName().toLowerCase();
                return file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg")
                        || name.endsWith(".png") || name.endsWith(".webp"));
            }
        });
        // listFiles returns null when the path is not a listable folder; the list then stays empty
        // and the empty text shows.
        if (files != null) {
            images.addAll(Arrays.asList(files));
            Collections.sort(images, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    // The arguments are reversed so later modification times sort first: a file
                    // changed at 2000 ms comes before one changed at 1000 ms.
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            });
        }
        adapter.notifyDataSetChanged();
        tvEmpty.setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
        gridImages.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public File getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Rows are recycled, and a reused view gets its image and name replaced below.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_list_show, parent, false);
            }
            File file = getItem(position);
            ImageView ivImage = convertView.findViewById(R.id.iv_image);
            TextView tvName = convertView.findViewById(R.id.tv_name);
            // fit() sizes the decode to the ImageView, so large photos are not loaded at full
            // size.
            Picasso.get().load(file).fit().centerCrop().into(ivImage);
            tvName.setText(file.getName());
            return convertView;
        }
    }
}

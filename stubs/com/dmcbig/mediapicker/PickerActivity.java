// Stand-in for dmcbig mediapicker's PickerActivity (the library is not served): in place of its own
// gallery grid it lets the user choose from the images the system's picker offers, keeps at most
// max_select_count, and answers as the library does: result code 19901026 with the picked files
// as a Media list under select_result. A content Uri is copied into the cache folder first, so
// that each Media's path is a readable file.
package com.dmcbig.mediapicker;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dmcbig.mediapicker.entity.Media;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class PickerActivity extends Activity {
    private static final int RESULT_CODE = 19901026;

    private int maxSelectCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxSelectCount = getIntent().getIntExtra("max_select_count", 1);
        if (savedInstanceState != null) {
            return;
        }
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectCount > 1), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    uris.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        ArrayList<Media> selection = new ArrayList<>();
        for (Uri uri : uris) {
            if (selection.size() >= maxSelectCount) {
                break;
            }
            String path = toFile(uri);
            if (path != null) {
                selection.add(new Media(path));
            }
        }
        if (selection.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_CODE, new Intent().putParcelableArrayListExtra("select_result", selection));
        }
        finish();
    }

    /** The file behind the Uri: a file Uri's own path, or a copy of the content in the cache. */
    private String toFile(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            File copy = File.createTempFile("picked_", ".img", getCacheDir());
            try (OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return copy.getAbsolutePath();
        } catch (IOException e) {
            // An unreadable pick is left out.
            return null;
        }
    }
}

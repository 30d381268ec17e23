// Stand-in for the image editor of com.xinlan.imageeditlibrary (not served): no editor is
// rebuilt. It saves the image it is given ("file_path") as the edited one ("extra_output") and
// reports RESULT_OK, or RESULT_CANCELED when the image can't be read or written. Its pager and
// panels, which the editor's menu (EditImageMenuFragment) switches between, are not built.
package com.xinlan.imageeditlibrary.editimage;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.tordadex.weishang.BaseEditFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class EditImageActivity extends Activity {
    public static final String FILE_PATH = "file_path";
    public static final String EXTRA_OUTPUT = "extra_output";

    public ViewPager viewPager;
    public BaseEditFragment stickersPanel, filterPanel, cropPanel, rotatePanel, textPanel, paintPanel, beautyPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File output = new File(getIntent().getStringExtra(EXTRA_OUTPUT));
        output.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(getIntent().getStringExtra(FILE_PATH));
             OutputStream out = new FileOutputStream(output)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            setResult(RESULT_OK);
        } catch (IOException e) {
            output.delete();
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}

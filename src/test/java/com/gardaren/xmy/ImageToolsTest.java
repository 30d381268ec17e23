/*
 * Tests of the home image tools, driven with Robolectric. Robolectric only records
 * startActivityForResult calls, so each hop is played by hand: the test takes the recorded
 * request, builds or fakes the screen, and hands the result back to the caller with receiveResult,
 * idling the main looper so the callbacks run. pickSystemImage covers picker and system picker,
 * runEditor covers the editor, and answerSystemDialog covers the permission prompt.
 * assertWorksLibraryLists then opens the works library and checks that the saved file is listed in
 * it.
 */
package com.gardaren.xmy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.tordadex.weishang.ExportPathUtils;
import com.tordadex.weishang.ImagePicker;
import com.tordadex.weishang.ImageToolsLauncher;
import com.tordadex.weishang.PermissionDialogHelper;
import com.tordadex.weishang.UriUtils;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * The home image tools: storage permission, picker (request 1314), editor (request 21)
 * and the saved picture in the works library.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageToolsTest {
    /**
     * One permission, used both for the request and for the faked answer, so names and results
     * stay the same length.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Picking and editing through the parts the home tab calls, hosted by a plain fragment. */
    @Test
    public void pickedImageGoesThroughEditorIntoWorksLibrary() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HostFragment fragment = new HostFragment();
        // Added by tag with no view; the fragment only needs to receive results.
        host.getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();

        ImageToolsLauncher.open(fragment);
        IntentForResult picker = shadowOf(host).getNextStartedActivityForResult();
        pickSystemImage(host, picker);
        // The activity passes the picker's result to the fragment with the plain request code
        // 1314.
        assertEquals(1314, fragment.requestCode);
        assertEquals(Activity.RESULT_OK, fragment.resultCode);

        List<Uri> picked = ImagePicker.getSelectedUris(fragment.data);
        // The picked content Uri becomes a file path for the editor; the 6 comes back as the
        // "functionType" extra.
        ImageToolsLauncher.openEditor(fragment, UriUtils.getFile(picked.get(0)).getAbsolutePath(), 6);
        IntentForResult editor = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(6, editor.intent.getIntExtra("functionType", 0));
        File saved = runEditor(host, editor);
        assertEquals(21, fragment.requestCode);
        assertEquals(Activity.RESULT_OK, fragment.resultCode);

        // Started directly, as the home tab does after an edit, then checked by
        // assertWorksLibraryLists.
        xmyImageListShowActivity.start(host, ExportPathUtils.getExportPath(host));
        assertWorksLibraryLists(host, saved, "tools_works_library");
    }

    /** The permission dialog shows the caller's texts; a denial opens nothing, a grant calls back. */
    @Test
    public void permissionDialogAsksAndOnlyGrantCallsBack() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> granted = new ArrayList<>();
        PermissionDialogHelper.PermissionCallback callback = new PermissionDialogHelper.PermissionCallback() {
            @Override
            public void onGranted(List<String> grantedList) {
                granted.addAll(grantedList);
            }
        };

        PermissionDialogHelper.showPermissionDialog(host, "存储权限申请", "温馨提醒：为了正常使用此功能，需要您授权存储权限哦~", STORAGE, callback);
        // Lets the dialog show before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("存储权限申请", ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString());
        saveScreen(dialog.getWindow().getDecorView(), "tools_permission_dialog");
        answerSystemDialog(host, dialog, PackageManager.PERMISSION_DENIED);
        assertTrue(granted.isEmpty());
        // After a denial, nothing is started.
        assertNull(shadowOf(host).getNextStartedActivity());

        // A second round with a grant; the callback receives the one storage permission.
        PermissionDialogHelper.showPermissionDialog(host, "存储权限申请", "温馨提醒", STORAGE, callback);
        answerSystemDialog(host, (SweetAlertDialog) ShadowDialog.getLatestDialog(), PackageManager.PERMISSION_GRANTED);
        assertEquals(1, granted.size());
    }

    /** Picking and editing from the home tab: tile 5 asks the editor for function 6, the dialog opens the library. */
    @Test
    public void homeTileRunsPickerEditorAndResultDialog() throws Exception {
        // Granting up front makes the tile go straight to the picker, with no permission dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Activity main = openMainScreen();

        main.findViewById(R.id.item_classify_5).performClick();
        pickSystemImage(main, shadowOf(main).getNextStartedActivityForResult());
        // The editor is requested only after the picker's result has been handled.
        IntentForResult editor = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(EditImageActivity.class.getName(), editor.intent.getComponent().getClassName());
        assertEquals(6, editor.intent.getIntExtra("functionType", 0));
        File saved = runEditor(main, editor);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        saveScreen(dialog.getWindow().getDecorView(), "tools_result_dialog");
        // The positive button opens the works library, which assertWorksLibraryLists checks.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertWorksLibraryLists(main, saved, "tools_home_works_library");
    }

    /** Picking without the permission: the user denies it and no picker opens. */
    @Test
    public void homeTileWithPermissionDeniedOpensNothing() throws Exception {
        Activity main = openMainScreen();

        // With no grant this time, the tap shows the permission dialog first.
        main.findViewById(R.id.rl_chat_1).performClick();
        answerSystemDialog(main, (SweetAlertDialog) ShadowDialog.getLatestDialog(), PackageManager.PERMISSION_DENIED);

        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** The slide "作品库" opens the works library on the export folder. */
    @Test
    public void worksSlideOpensLibrary() {
        Activity main = openMainScreen();
        SliderLayout slider = main.findViewById(R.id.slider);
        // With the WeChat module on, the slides are "微信截图", "1" and "作品库".
        slider.setCurrentPosition(2, false);
        // A tap on the current slide's view is the user's tap on it.
        slider.getCurrentSlider().getView().performClick();
        Intent works = shadowOf(main).getNextStartedActivity();
        assertEquals(xmyImageListShowActivity.class.getName(), works.getComponent().getClassName());
        // The library must open on the same export folder the editor writes to.
        assertEquals(ExportPathUtils.getExportPath(main), works.getStringExtra("dir"));
    }

    /**
     * Keeps the last result it was given; the test reads the package-private fields after each
     * hop.
     */
    public static class HostFragment extends Fragment {
        int requestCode;
        int resultCode;
        Intent data;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    /** Runs the picker screen: the system's picker offers a PNG as a content Uri, the user takes it. */
    private static void pickSystemImage(Activity caller, IntentForResult picker) throws Exception {
        assertEquals(MatisseActivity.class.getName(), picker.intent.getComponent().getClassName());
        // Built from the recorded intent; during setup it starts its own GET_CONTENT request.
        Activity pickerScreen = Robolectric.buildActivity(MatisseActivity.class, picker.intent).setup().get();
        IntentForResult system = shadowOf(pickerScreen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, system.intent.getAction());

        // No provider serves this Uri; registerInputStream makes the content resolver return the
        // PNG bytes for it.
        Uri image = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        // The width of 40 is checked again in runEditor against the saved file.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0x2E, 0x7D, 0x32));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(image, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(pickerScreen).receiveResult(system.intent, Activity.RESULT_OK, new Intent().setData(image));

        // The picker screen finishes once it gets the system's answer, and its result is what gets
        // passed back.
        assertTrue(pickerScreen.isFinishing());
        shadowOf(caller).receiveResult(picker.intent, shadowOf(pickerScreen).getResultCode(), shadowOf(pickerScreen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the editor stand-in and hands its answer back; returns the saved picture. */
    private static File runEditor(Activity caller, IntentForResult editor) {
        // The editor writes to the path in "extra_output".
        File output = new File(editor.intent.getStringExtra("extra_output"));
        // The output must sit directly inside the export folder, where the works library reads.
        assertEquals(new File(ExportPathUtils.getExportPath(caller)), output.getParentFile());
        Activity editorScreen = Robolectric.buildActivity(EditImageActivity.class, editor.intent).setup().get();
        // The editor sets RESULT_OK during setup.
        assertEquals(Activity.RESULT_OK, shadowOf(editorScreen).getResultCode());
        // The picked 40x30 picture is what was saved.
        assertEquals(40, BitmapFactory.decodeFile(output.getPath()).getWidth());
        // Only the result code matters to the caller, so no data intent is sent.
        shadowOf(caller).receiveResult(editor.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        return output;
    }

    /** Confirms the permission dialog, then answers the system's permission request. */
    private static void answerSystemDialog(Activity activity, SweetAlertDialog dialog, int answer) {
        // Confirming starts the real permission request.
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records requestPermissions as a for-result start with
        // ACTION_REQUEST_PERMISSIONS.
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.intent.getAction());
        // The request also sits in the plain started-activity queue; taking it out here keeps the
        // later assertNull checks about what the app starts after the answer.
        shadowOf(activity).getNextStartedActivity();
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // Granting only on a grant keeps the permission checks consistent with the answer sent
            // back.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        }
        // Names and results are parallel arrays, one result per requested permission.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, STORAGE)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{answer}));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertWorksLibraryLists(Activity caller, File saved, String screen) throws Exception {
        // The works library must be the next screen started.
        Intent next = shadowOf(caller).getNextStartedActivity();
        assertEquals(xmyImageListShowActivity.class.getName(), next.getComponent().getClassName());
        Activity works = Robolectric.buildActivity(xmyImageListShowActivity.class, next).setup().get();
        // Lets the list fill before the grid is read.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = works.findViewById(R.id.grid_images);
        assertEquals(View.VISIBLE, grid.getVisibility());
        boolean listed = false;
        // Only the grid's laid-out children are checked, so the saved file must be among the rows
        // on screen.
        for (int i = 0; i < grid.getChildCount(); i++) {
            // |= keeps the loop going after a match without clearing it.
            listed |= saved.getName().equals(((TextView) grid.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        assertTrue(listed);
        saveScreen(works.getWindow().getDecorView(), screen);
    }

    /** The main screen from the launcher. */
    private static Activity openMainScreen() {
        // The splash decides where to go; its recorded intent builds the main screen.
        Activity splash = Robolectric.buildActivity(xmyWelcomeActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(xmySegMainActivity.class, next).setup().get();
        // Lets the main screen's posted setup work run before the test taps anything.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void saveScreen(View view, String name) throws Exception {
        Screens.save(view, name + ".png");
    }
}

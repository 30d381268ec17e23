/*
 * Robolectric tests that host the about fragment in AboutHost, tap its items and check what
 * follows: the activity started, the dialog shown, the toast text and the clipboard. Each tap goes
 * through click, which idles the main looper before the next tap. Screens on the way are saved as
 * PNGs through Screens.save. The elder-mode test also steps the host through pause, stop and
 * resume around the mode screen, so the toggle text can be checked after the return.
 */
package com.gardaren.xmy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ui.WebHtmlUI;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.nil.sdk.ui.BaseUtils;
import com.tordadex.weishang.ElderModeSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Scanner;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * The about tab's actions, on xmyAboutFragment hosted as the main screen hosts it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AboutTest {

    /** Stands in for the main screen's about tab: registers with BaseUtils as the main screen does. */
    public static class AboutHost extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Runs before the fragment is added, in the same order the main screen uses.
            BaseUtils.setupActivity(this);
            // On re-creation the fragment manager restores the fragment itself, so adding it again
            // would stack a second copy.
            if (savedInstanceState == null) {
                // commitNow builds the fragment's views before setup() returns, so the tests can
                // look up its items right away.
                getSupportFragmentManager().beginTransaction().add(android.R.id.content, new xmyAboutFragment()).commitNow();
            }
        }
    }

    @Test
    public void elderModeOnShowsOpened() throws Exception {
        ActivityController<AboutHost> controller = Robolectric.buildActivity(AboutHost.class).setup();
        Activity about = controller.get();
        TextView toggle = about.findViewById(R.id.tv_old_man_toggle);
        assertEquals("未开启", toggle.getText().toString());

        // The tap only records the started intent; nothing runs the next screen until the test
        // builds it.
        click(about.findViewById(R.id.item_old_man_mode));
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(OldManModeActivity.class.getName(), next.getComponent().getClassName());
        // Moves the about screen to the background, as happens while another activity is in front.
        controller.pause().stop();
        // Built from the recorded intent, so the mode screen gets whatever extras the fragment put
        // in.
        Activity mode = Robolectric.buildActivity(OldManModeActivity.class, next).setup().get();
        ((Switch) mode.findViewById(R.id.sw_old_man_mode)).performClick();
        idle();
        save(mode.getWindow().getDecorView(), "about_old_man_mode");
        mode.finish();
        // Brings the about screen back to the front; the assertion below needs the fragment to
        // read the setting again during this return.
        controller.restart().start().resume();
        idle();

        assertEquals("已开启", toggle.getText().toString());
        save(about.getWindow().getDecorView(), "about_page");
    }

    @Test
    public void mainScreenFontsGrowInElderMode() throws Exception {
        Activity mode = Robolectric.buildActivity(OldManModeActivity.class).setup().get();
        ((Switch) mode.findViewById(R.id.sw_old_man_mode)).performClick();
        // Turning the switch on must store mode 1 before the main screen is built.
        assertEquals(1, ElderModeSetting.getMode());
        Activity main = Robolectric.buildActivity(xmySegMainActivity.class).setup().get();
        // The tolerance of 0.001 absorbs float rounding of 1.3.
        assertEquals(1.3f, main.getResources().getConfiguration().fontScale, 0.001f);
    }

    @Test
    public void machineCodeCopiedWithScreenShotFlag() throws Exception {
        // The id is stored in lowercase; the assertions below expect it in uppercase, both in the
        // dialog and on the clipboard.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        Activity about = Robolectric.buildActivity(AboutHost.class).setup().get();

        click(about.findViewById(R.id.item_code));
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString().endsWith("A1B2C3D4"));
        save(dialog.getWindow().getDecorView(), "about_machine_code");
        // The clipboard and toast assertions below show that this cancel button is the one that
        // copies.
        dialog.findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        idle();

        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        // The exact clip expected: the uppercased id followed by ";0ScreenShot".
        assertEquals("A1B2C3D4;0ScreenShot", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("机器码已经复制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongActivationCodeIsRefused() throws Exception {
        Activity about = Robolectric.buildActivity(AboutHost.class).setup().get();
        click(about.findViewById(R.id.item_code));
        // Confirming the machine-code dialog opens a second dialog where the code is typed.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        idle();

        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        entry(input).setText("123456");
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertEquals("激活码无效", ShadowToast.getTextOfLatestToast());
        // A refused code leaves the input dialog open, so the user can try again.
        assertTrue(input.isShowing());
    }

    @Test
    public void accountCancelNeedsAccountThenSubmits() throws Exception {
        Activity about = Robolectric.buildActivity(AboutHost.class).setup().get();
        click(about.findViewById(R.id.item_zhuxiao));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        // With the field empty, the positive button only shows a toast, and the dialog stays open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("请输入确认注销的账号!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        entry(dialog).setText("user1");
        save(dialog.getWindow().getDecorView(), "about_account_cancel");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("已提交注销信息", ShadowToast.getTextOfLatestToast());
        // Once an account is entered, submitting dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void updateCheckWithoutOnlineConfigSaysLatest() throws Exception {
        Activity about = Robolectric.buildActivity(AboutHost.class).setup().get();
        click(about.findViewById(R.id.item_update));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("当前已经是最新版本", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        save(dialog.getWindow().getDecorView(), "about_update");
    }

    @Test
    public void privacyPolicyOpensItsAssetPage() throws Exception {
        Activity about = Robolectric.buildActivity(AboutHost.class).setup().get();
        click(about.findViewById(R.id.item_privacy_policy));

        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(WebHtmlUI.class.getName(), next.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(WebHtmlUI.class, next).setup().get();
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        WebView web = page.findViewById(R.id.web_view);
        // The page is loaded from the app's assets, not from the network.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(web).getLastLoadedUrl());
        try (InputStream in = page.getAssets().open("privacy_policy.html")) {
            // The delimiter "\\A" makes the Scanner return the whole stream as one token.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<h2>隐私政策</h2>"));
        }
    }

    private static EditText entry(AlertDialog dialog) {
        // The first EditText in the dialog's window, found by findEditText.
        return findEditText(dialog.getWindow().getDecorView());
    }

    /**
     * Depth-first and in child order: returns the first EditText it meets, or null when the tree
     * has none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The page's items share one debouncing listener, which takes taps again once the looper runs. */
    private static void click(View item) {
        item.performClick();
        idle();
    }

    private static void idle() {
        // Runs the tasks already due on the paused main looper, without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void save(View v, String name) throws Exception {
        Screens.save(v, name + ".png");
    }
}

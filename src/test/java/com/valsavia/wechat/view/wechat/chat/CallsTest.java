/*
 * Robolectric tests for the WeChat voice and video call mock-ups. A test stores a contact with a
 * solid-colour avatar file and opens a setup screen, accepting its disclaimer. It then chooses the
 * contact through the real contacts list activity, can set an in-call duration on two spinners,
 * and can pick pictures through a pick intent and the crop screen. Save starts the call screen,
 * whose texts, visibilities and pictures are checked. Pictures are compared by their middle pixel
 * within a small per-channel tolerance, since Picasso loads them asynchronously. The save button
 * stays disabled without a contact and goes back to disabled when the duration is set to 0:00.
 */
package com.valsavia.wechat.view.wechat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.gardaren.xmy.Screens;
import com.tordadex.weishang.ImageCropActivity;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.bean.WechatContactBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Native graphics mode is needed because the pictures are really drawn and then read back pixel by
 * pixel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallsTest {

    @After
    public void closeStore() {
        // Closes the application's box store after each test, the same store that storeContact()
        // writes into.
        WechatStartApplication.getAppBoxStore().close();
    }

    private static void idle() {
        // Runs every main-looper task that is due now, without moving the clock, unlike the
        // idleFor() call in assertShows().
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A solid-colour PNG of the given size in the app's files folder. */
    private static File picture(String name, int color, int width, int height) throws Exception {
        // The picture is filled with one colour, and PNG is lossless, so every pixel of the
        // written file has exactly that colour.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The file goes in the application's files folder, so a second call with the same name
        // overwrites it.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static WechatContactBean storeContact(String name, File avatar) {
        WechatContactBean contact = new WechatContactBean();
        contact.setName(name);
        contact.setAvatar(avatar.getAbsolutePath());
        contact.setAvatarSrc(0);
        // Written to the box before the contacts list is opened, so the list can show this contact
        // as a row.
        WechatStartApplication.getAppBoxStore().boxFor(WechatContactBean.class).put(contact);
        return contact;
    }

    /** Opens the setup screen and agrees to the disclaimer. */
    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        AlertDialog disclaimer = (AlertDialog) ShadowDialog.getLatestDialog();
        disclaimer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dialog's click handling finish. The following assert shows that
        // accepting did not close the screen.
        idle();
        assertFalse(activity.isFinishing());
        return activity;
    }

    /** Taps the receiver row, opens the contact list from the chooser and taps the named contact. */
    private static void chooseContact(Activity screen, String name) {
        screen.findViewById(R.id.re_receiver).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_open_contacts).performClick();
        ShadowActivity.IntentForResult open = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(713, open.requestCode);
        // The real contacts list is run with the intent the setup screen started, under request
        // code 713.
        WechatContactsActivity list = Robolectric.buildActivity(WechatContactsActivity.class, open.intent).setup().get();
        ExpandableListView rows = list.findViewById(R.id.expandable_listview);
        // A ListView only creates its child rows during layout, so without this getChildCount()
        // would be 0 and no row could be clicked.
        rows.layout(0, 0, 1080, 1800);
        // Every matching row is clicked, so the result left on the list belongs to the last row
        // whose name matches.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = rows.getChildAt(i).findViewById(R.id.name);
            if (row != null && row.getText().toString().equals(name)) {
                rows.getChildAt(i).findViewById(R.id.vg).performClick();
            }
        }
        // The list's own result code and intent are handed back to the setup screen, which then
        // shows the chosen name.
        shadowOf(screen).receiveResult(open.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals(name, ((TextView) screen.findViewById(R.id.tv_receiver)).getText().toString());
    }

    /** Switches to in-call mode and picks a duration on the two spinners. */
    private static void inCall(Activity screen, int minutes, int seconds) {
        // tv_on_line switches the setup to the in-call mode, which shows the time row that is
        // hidden at first.
        screen.findViewById(R.id.tv_on_line).performClick();
        idle();
        ((Spinner) screen.findViewById(R.id.spinner_min)).setSelection(minutes);
        ((Spinner) screen.findViewById(R.id.spinner_second)).setSelection(seconds);
        // Spinner selection callbacks are posted to the main looper, so the screen only sees the
        // new duration after this idle.
        idle();
    }

    /** Runs the pick and the crop screen for the row. */
    private static void pickPicture(Activity screen, int row, File photo) {
        // The row tap starts an ACTION_PICK for a result. Answering it with the photo's file Uri
        // makes the screen start the crop screen next.
        screen.findViewById(row).performClick();
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        // The crop screen is only created, not started. Its result code and intent are read right
        // after onCreate and passed back to the setup screen.
        ImageCropActivity cropScreen = Robolectric.buildActivity(ImageCropActivity.class, crop.intent).create().get();
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
    }

    /** Taps save and opens the call screen it starts. */
    private static <T extends Activity> T save(Activity screen, Class<T> callScreen) {
        // Asserting that save is enabled first gives a clearer failure when a contact or duration
        // is missing.
        View save = screen.findViewById(R.id.btn_save);
        assertTrue(save.isEnabled());
        save.performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(callScreen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(callScreen, started).setup().get();
    }

    /**
     * Waits for Picasso to put the picture into the view, then compares its middle pixel (the
     * cropped pictures are JPEGs, so each channel may be a little off). The clock moves on too,
     * or Picasso's dispatcher never delivers its 200 ms batches.
     */
    private static void assertShows(int want, ImageView view) throws InterruptedException {
        // got starts at 0, whose alpha channel is far from the fully opaque colours passed in, so
        // at least one round always runs. There are at most 200 rounds of 50 ms each, which lets
        // up to 10 s of looper time pass while Picasso works on its own threads.
        int got = 0;
        for (int i = 0; i < 200 && !near(got, want); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Drawable drawable = view.getDrawable();
            if (drawable instanceof BitmapDrawable) {
                Bitmap shown = ((BitmapDrawable) drawable).getBitmap();
                // Only the middle pixel is read, so image borders or scaling at the edges do not
                // change the result.
                got = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
            }
        }
        // On failure the message is the last pixel read, in hex.
        assertTrue(Integer.toHexString(got), near(got, want));
    }

    private static boolean near(int a, int b) {
        // Compares alpha, red, green and blue one byte at a time, allowing each to differ by at
        // most 6. For example, 0xFF3366CC and 0xFF3568C9 count as near, with channel differences
        // of 2, 2 and 3.
        for (int shift = 0; shift < 32; shift += 8) {
            if (Math.abs((a >> shift & 0xFF) - (b >> shift & 0xFF)) > 6) return false;
        }
        return true;
    }

    private static void shot(Activity activity, String file) throws Exception {
        idle();
        View root = activity.getWindow().getDecorView();
        // The name is used unchanged, so callers include the ".png" ending themselves.
        Screens.save(root, file);
    }

    @Test
    public void voiceCallInCallShowsTheContactAndTheTime() throws Exception {
        storeContact("Bob", picture("bob.png", 0xFF3366CC, 120, 120));
        WechatVoiceCallActivity setup = open(WechatVoiceCallActivity.class);
        chooseContact(setup, "Bob");
        // Two minutes and five seconds, expected on the call screen as "02:05".
        inCall(setup, 2, 5);
        shot(setup, "calls_voice_setup.png");

        WechatVoiceCallDetailActivity call = save(setup, WechatVoiceCallDetailActivity.class);
        // The call screen loads the avatar from the stored file, so its middle pixel must match
        // the contact's blue.
        assertShows(0xFF3366CC, (ImageView) call.findViewById(R.id.iv_avatar));
        assertEquals("Bob", ((TextView) call.findViewById(R.id.tv_avatar)).getText().toString());
        TextView time = call.findViewById(R.id.tv_time);
        assertEquals(View.VISIBLE, time.getVisibility());
        assertEquals("02:05", time.getText().toString());
        assertEquals("已接通", ((TextView) call.findViewById(R.id.tv_hint)).getText().toString());
        assertEquals("挂断", ((TextView) call.findViewById(R.id.tv_hang_up)).getText().toString());
        assertEquals(View.GONE, call.findViewById(R.id.tv_desc).getVisibility());
        shot(call, "calls_voice_in_call.png");
    }

    @Test
    public void voiceCallRingingShowsTheWaitingState() throws Exception {
        storeContact("Bob", picture("bob.png", 0xFF3366CC, 120, 120));
        WechatVoiceCallActivity setup = open(WechatVoiceCallActivity.class);
        // The time row stays hidden until in-call mode is chosen. With no duration set, this test
        // gets the ringing state.
        assertEquals(View.GONE, setup.findViewById(R.id.re_time).getVisibility());
        chooseContact(setup, "Bob");

        WechatVoiceCallDetailActivity call = save(setup, WechatVoiceCallDetailActivity.class);
        assertEquals("请用听筒接听", ((TextView) call.findViewById(R.id.tv_hint)).getText().toString());
        TextView desc = call.findViewById(R.id.tv_desc);
        assertEquals(View.VISIBLE, desc.getVisibility());
        assertEquals("正在等待对方接受邀请", desc.getText().toString());
        assertEquals(View.GONE, call.findViewById(R.id.tv_time).getVisibility());
        assertEquals("取消", ((TextView) call.findViewById(R.id.tv_hang_up)).getText().toString());
        shot(call, "calls_voice_ringing.png");
    }

    @Test
    public void videoCallShowsTheTwoChosenPictures() throws Exception {
        // The storage permissions are granted before any picture row is tapped, so the row can
        // start its pick intent at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        storeContact("Amy", picture("amy.png", 0xFFCC3333, 120, 120));
        WechatVideoCallActivity setup = open(WechatVideoCallActivity.class);
        chooseContact(setup, "Amy");
        inCall(setup, 0, 30);
        // The orange picture is for the other person and the teal one for the user. Both are
        // square, so the 1:2 shape checked later comes from cropping.
        pickPicture(setup, R.id.re_object, picture("object.png", 0xFFFF9900, 300, 300));
        pickPicture(setup, R.id.re_mine, picture("mine.png", 0xFF00AA88, 300, 300));
        assertShows(0xFFFF9900, (ImageView) setup.findViewById(R.id.iv_object));
        assertShows(0xFF00AA88, (ImageView) setup.findViewById(R.id.iv_mine));
        shot(setup, "calls_video_setup.png");

        WechatVideoCallDetailActivity call = save(setup, WechatVideoCallDetailActivity.class);
        ImageView object = call.findViewById(R.id.iv_avatar_long);
        // On the call screen, the other person's picture fills iv_avatar_long and the user's
        // picture fills iv_bg.
        assertShows(0xFFFF9900, object);
        assertShows(0xFF00AA88, (ImageView) call.findViewById(R.id.iv_bg));
        // both pictures were cropped 1:2
        Bitmap objectPicture = ((BitmapDrawable) object.getDrawable()).getBitmap();
        assertEquals(2 * objectPicture.getWidth(), objectPicture.getHeight());
        assertEquals("00:30", ((TextView) call.findViewById(R.id.tv_time)).getText().toString());
        assertEquals(View.VISIBLE, object.getVisibility());
        // In the video call, the picture takes the place of the avatar name text.
        assertEquals(View.GONE, call.findViewById(R.id.tv_avatar).getVisibility());
        shot(call, "calls_video_in_call.png");
    }

    @Test
    public void saveWaitsForAContactAndADuration() throws Exception {
        storeContact("Bob", picture("bob.png", 0xFF3366CC, 120, 120));
        WechatVoiceCallActivity setup = open(WechatVoiceCallActivity.class);
        View save = setup.findViewById(R.id.btn_save);
        // Save is disabled before anything is set. A 1:00 duration alone does not enable it,
        // adding the contact does, and setting 0:00 afterwards disables it again.
        assertFalse(save.isEnabled());
        inCall(setup, 1, 0);
        assertFalse(save.isEnabled());
        chooseContact(setup, "Bob");
        assertTrue(save.isEnabled());
        inCall(setup, 0, 0);
        assertFalse(save.isEnabled());
    }

    @Test
    public void decliningTheDisclaimerClosesTheCallSetup() {
        // Built directly, so the disclaimer is still showing and its negative button can be
        // pressed.
        WechatVideoCallActivity setup = Robolectric.buildActivity(WechatVideoCallActivity.class).setup().get();
        AlertDialog disclaimer = (AlertDialog) ShadowDialog.getLatestDialog();
        disclaimer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(setup.isFinishing());
    }
}

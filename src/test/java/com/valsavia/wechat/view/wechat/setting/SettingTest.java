/*
 * Robolectric tests for the my-info, font-size and settings screens that check both what the
 * screens show and what they store. The tests read and seed three stores directly: CacheManager
 * holds the saved profile under the "WechatAppInfoBean" key, AppPrefs holds the font level under
 * "sp_key_font_scale_level", and the application's box store holds contacts and messages. Several
 * tests then open a second screen, such as the transfer chooser, the chat title or the chat list,
 * to prove that another part of the app reads the stored value. Because avatars load through
 * Picasso, image checks poll the main looper with the clock moving instead of asserting straight
 * away.
 */
package com.valsavia.wechat.view.wechat.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardaren.xmy.Screens;
import com.tordadex.weishang.AppPrefs;
import com.tordadex.weishang.CacheManager;
import com.tordadex.weishang.ImageCropActivity;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatLastMsgBean;
import com.valsavia.wechat.bean.WechatMsgBean;
import com.valsavia.wechat.entity.WechatAppInfoBean;
import com.valsavia.wechat.view.wechat.chat.WechatDanliaoActivity;
import com.valsavia.wechat.view.wechat.chat.WechatDanliaoDetailActivity;
import com.valsavia.wechat.view.wechat.money.WechatFundZhuanZhangActivity;
import com.valsavia.wechat.widget.FontSizeView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Date;
import java.util.List;

/**
 * The settings, my-info and font-size screens driven as a user would; each screen is saved under
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class SettingTest {

    /**
     * Runs after every test, even a failed one, to close the box store the application opened.
     */
    @After
    public void closeStore() {
        WechatStartApplication.getAppBoxStore().close();
    }

    @Test
    public void savedNicknameAndAvatarShowAsMeInTheContactChooser() throws Exception {
        // Opens the screen with extra "data" set to 0.
        WechatMyInfoActivity info = Robolectric.buildActivity(WechatMyInfoActivity.class,
                new Intent().putExtra("data", 0)).setup().get();
        assertEquals("小微账号", text(info, R.id.tv_id));
        pickAvatar(info);
        type(info, R.id.et_name, "Alice");
        type(info, R.id.et_id, "alice01");
        shot(info, "my_info");
        click(info, R.id.btn_save);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(info.isFinishing());
        WechatAppInfoBean saved = WechatAppInfoBean.getWechat(info);
        assertEquals("alice01", saved.getWechat_id());
        // The saved avatar path points to a file that exists, which is the cropped picture.
        assertTrue(new File(saved.getAvatar()).exists());

        WechatFundZhuanZhangActivity transfer = Robolectric.buildActivity(WechatFundZhuanZhangActivity.class).setup().get();
        click(transfer, R.id.re_receiver);
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertEquals("Alice（我）", text(chooser.findViewById(R.id.ll_me), R.id.tv_name));
        // Compares against the colour painted in pickAvatar, so a pass means the chooser loaded
        // the saved picture and not a default.
        assertShows(chooser.findViewById(R.id.iv_avatar), Color.parseColor("#E91E63"));
        // The dialog has its own window, so that window is saved rather than the activity's.
        save(chooser.getWindow().getDecorView(), "contact_chooser_me");
    }

    @Test
    public void emptyNicknameIsRefused() {
        WechatAppInfoBean before = new WechatAppInfoBean("Alice", "alice01");
        before.setAvatar("/sdcard/alice.jpg");
        // Seeds the same cache key that WechatAppInfoBean.getWechat reads, so the screen opens
        // with Alice filled in.
        CacheManager.getInstance(RuntimeEnvironment.getApplication()).put("WechatAppInfoBean", before);

        WechatMyInfoActivity info = Robolectric.buildActivity(WechatMyInfoActivity.class).setup().get();
        assertEquals("Alice", text(info, R.id.et_name));
        type(info, R.id.et_name, "  ");
        click(info, R.id.btn_save);

        assertEquals("昵称不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(info.isFinishing());
        assertEquals("Alice", WechatAppInfoBean.getWechat(info).getName());
    }

    @Test
    public void sliderLevelResizesThePreviewAndTheStoredLevelScalesTheChatTitle() throws Exception {
        WeChatChangeFontSizeActivity font = Robolectric.buildActivity(WeChatChangeFontSizeActivity.class).setup().get();
        // getTextSize returns pixels, so sizes in sp are multiplied by scaledDensity before
        // comparing.
        float sp = font.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(15 * sp, ((TextView) font.findViewById(R.id.tv_1)).getTextSize(), 0.01f);

        slideTo(font.findViewById(R.id.font_size_view), 4);
        assertEquals(19 * sp, ((TextView) font.findViewById(R.id.tv_1)).getTextSize(), 0.01f);
        // The layout width is an int, so the expected 46dp is converted to pixels and truncated
        // the same way.
        assertEquals((int) (46 * font.getResources().getDisplayMetrics().density),
                font.findViewById(R.id.iv_avatar2).getLayoutParams().width);
        shot(font, "font_size_4");

        // Back asks to restart; confirming would end the process (exitApp), so the test cancels:
        // the screen closes and the level stays unsaved.
        font.onBackPressed();
        idle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals("新的字体大小需要重启应用后生效，是否立即重启？",
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        shotDialog(ask, "font_size_restart");
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(font.isFinishing());
        // Passes 2 as the default, so this holds whether the key is missing or was left at 2;
        // either way cancelling did not write 4.
        assertEquals(2, AppPrefs.getInstance().getInt("sp_key_font_scale_level", 2));

        // The level as confirming stores it; the chat screen's title bar and the font screen
        // read it back.
        AppPrefs.getInstance().putInt("sp_key_font_scale_level", 4, true);
        WechatDanliaoDetailActivity chat = Robolectric.buildActivity(WechatDanliaoDetailActivity.class,
                new Intent().putExtra("data", storeContact("Bob"))).setup().get();
        // At level 4 the chat title is 1.2 times its 16sp size.
        assertEquals(1.2f * 16 * sp, ((TextView) chat.findViewById(R.id.tv_title)).getTextSize(), 0.01f);
        WeChatChangeFontSizeActivity again = Robolectric.buildActivity(WeChatChangeFontSizeActivity.class).setup().get();
        // A freshly opened font screen applies the stored level, so tv_3 is already at 19sp.
        assertEquals(19 * sp, ((TextView) again.findViewById(R.id.tv_3)).getTextSize(), 0.01f);
    }

    @Test
    public void sliderReleasedPastTheLastStopPicksTheLargestSize() throws Exception {
        WeChatChangeFontSizeActivity font = Robolectric.buildActivity(WeChatChangeFontSizeActivity.class).setup().get();
        FontSizeView slider = font.findViewById(R.id.font_size_view);
        float y = slider.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, slider.getWidth() / 2f, y, 0));
        // width − 1 lies past the last stop, which sits inside the padding and thumb radius.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, slider.getWidth() - 1, y, 0));
        idle();

        float sp = font.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(27 * sp, ((TextView) font.findViewById(R.id.tv_1)).getTextSize(), 0.01f);
        shot(font, "font_size_past_end");
    }

    @Test
    public void clearAllChatsEmptiesTheChatList() throws Exception {
        WechatContactBean bob = storeContact("Bob");
        WechatMsgBean msg = new WechatMsgBean();
        msg.setTalkerID(bob.getId());
        msg.setContent("hi");
        msg.setMsgTime(new Date());
        WechatStartApplication.getAppBoxStore().boxFor(WechatMsgBean.class).put(msg);
        WechatLastMsgBean last = new WechatLastMsgBean();
        last.setTalkerID(bob.getId());
        last.setMsgContent("hi");
        last.setTime(new Date());
        WechatStartApplication.getAppBoxStore().boxFor(WechatLastMsgBean.class).put(last);

        ActivityController<WechatDanliaoActivity> chats = Robolectric.buildActivity(WechatDanliaoActivity.class).setup();
        assertEquals(View.VISIBLE, chats.get().findViewById(R.id.recyclerView).getVisibility());
        // Paused and stopped rather than destroyed, so the later restart().resume() runs on the
        // same instance and shows whether the list refreshes when the user comes back.
        chats.pause().stop();

        WechatSettingActivity setting = Robolectric.buildActivity(WechatSettingActivity.class).setup().get();
        // With no saved avatar the settings screen shows the default grey image; the expected
        // colour is read from that drawable.
        assertShows(setting.findViewById(R.id.iv_avatar), BitmapFactory.decodeResource(setting.getResources(),
                R.drawable.img_default_gray).getPixel(0, 0));
        shot(setting, "setting");
        click(setting, R.id.btn_clean_all_chat);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("清空聊天记录成功", ShadowToast.getTextOfLatestToast());
        // Only the message box is checked to be empty here; the chat list's empty state below
        // covers the last-message entries.
        assertEquals(0, WechatStartApplication.getAppBoxStore().boxFor(WechatMsgBean.class).count());

        chats.restart().resume();
        assertEquals(View.VISIBLE, chats.get().findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.GONE, chats.get().findViewById(R.id.recyclerView).getVisibility());
        // Clearing chats leaves contacts alone, so Bob is still the only contact.
        assertEquals(1, WechatStartApplication.getAppBoxStore().boxFor(WechatContactBean.class).count());
        shot(chats.get(), "chat_list_cleared");
    }

    @Test
    public void deleteAllFriendsKeepsTheBuiltInContacts() {
        storeContact("Bob");
        WechatContactBean builtIn = new WechatContactBean();
        builtIn.setName("文件传输助手");
        builtIn.setInner(true);
        WechatStartApplication.getAppBoxStore().boxFor(WechatContactBean.class).put(builtIn);

        WechatSettingActivity setting = Robolectric.buildActivity(WechatSettingActivity.class).setup().get();
        click(setting, R.id.btn_delete_all_contact);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals("删除微信好友成功", ShadowToast.getTextOfLatestToast());
        List<WechatContactBean> left = WechatStartApplication.getAppBoxStore().boxFor(WechatContactBean.class).getAll();
        assertEquals(1, left.size());
        assertEquals("文件传输助手", left.get(0).getName());
    }

    /** Taps the avatar row, picks a picture in the gallery and lets the crop screen cut it. */
    private static void pickAvatar(WechatMyInfoActivity info) throws Exception {
        // Marks both storage permissions as granted, so permission checks in the app report them
        // as allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "alice.png");
        // A solid 80×60 pink picture: any crop of it keeps the same colour, so the middle-pixel
        // check later holds wherever the cropper cuts.
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.parseColor("#E91E63"));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so the file holds exactly the painted colour.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(info, R.id.btn_pick_avatar);
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Answers the gallery request with the file's Uri as the picked item.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // Handling the gallery result makes the screen start the crop activity next.
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(ImageCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // Only create() is run, so cropping has to set its result during onCreate for this to
        // work.
        Activity cropper = Robolectric.buildActivity(ImageCropActivity.class, crop.intent).create().get();
        // Forwards the cropper's own result code and intent as the crop result.
        shadowOf(info).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /** Presses on the slider and lifts the finger at the given stop. */
    private static void slideTo(FontSizeView slider, int stop) {
        // Rebuilds the slider's geometry: a thumb radius of 12dp rounded to pixels and a track
        // split into 7 segments, giving stops 0 to 7. For example, a 360px-wide view with no
        // padding at density 1 has radius 12 and segment (360 − 24) / 7 = 48, so stop 4 sits at x
        // = 12 + 192 = 204.
        float density = slider.getResources().getDisplayMetrics().density;
        int radius = (int) (12 * density + 0.5f);
        int segment = (slider.getWidth() - slider.getPaddingLeft() - slider.getPaddingRight() - 2 * radius) / 7;
        float x = slider.getPaddingLeft() + radius + segment * stop;
        float y = slider.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The press starts one segment to the left and the finger lifts 3px short of the stop, so
        // the slider has to snap to the nearest stop to reach it.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x - segment, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x - 3, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x - 3, y, 0));
        idle();
    }

    /** Waits for Picasso to put the picture into the view, then compares the middle pixel. */
    private static void assertShows(ImageView view, int want) throws InterruptedException {
        // got starts as 0, which has alpha 0, so close() fails until an opaque bitmap is shown.
        int got = 0;
        // Up to 200 rounds of a 10ms sleep plus 20ms of looper time before giving up.
        for (int i = 0; i < 200 && !close(want, got); i++) {
            // Picasso batches its deliveries on a delayed message: the clock has to move.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (view.getDrawable() instanceof BitmapDrawable) {
                Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
                got = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
            }
        }
        // On failure both colours are printed in hex.
        assertTrue(Integer.toHexString(want) + " vs " + Integer.toHexString(got), close(want, got));
    }

    /** Colours equal but for JPEG rounding. */
    private static boolean close(int a, int b) {
        // Each channel may differ by up to 7 and b must be fully opaque; for example E91E63
        // against EA1D62 passes.
        return Math.abs(Color.red(a) - Color.red(b)) < 8 && Math.abs(Color.green(a) - Color.green(b)) < 8
                && Math.abs(Color.blue(a) - Color.blue(b)) < 8 && Color.alpha(b) == 255;
    }

    private static WechatContactBean storeContact(String name) {
        WechatContactBean contact = new WechatContactBean();
        contact.setName(name);
        // put fills in the id, which the callers rely on when they use getId() as a talker id.
        WechatStartApplication.getAppBoxStore().boxFor(WechatContactBean.class).put(contact);
        return contact;
    }

    private static void click(Activity activity, int id) {
        // Fails the test if the view has no click listener, since performClick returns false then.
        assertTrue(activity.findViewById(id).performClick());
        idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Same lookup scoped to a view, used for rows inside dialogs.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs every main-looper task that is due now, without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void shot(Activity activity, String name) throws Exception {
        idle();
        save(activity.getWindow().getDecorView(), name);
    }

    private static void shotDialog(AlertDialog dialog, String name) throws Exception {
        // Unlike shot(), no extra idle() first; save() still lets looper time pass.
        save(dialog.getWindow().getDecorView(), name);
    }

    private static void save(View view, String name) throws Exception {
        // Lets Picasso's fade-in finish before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Files are prefixed "setting_" so they are kept apart from other tests' images.
        Screens.save(view, "setting_" + name + ".png");
    }
}

/*
 * Drives the WechatPYQActivity setup screen and the screens it opens under Robolectric the way a
 * user would, then checks both the rendered preview and what the box store kept. Each test builds
 * an activity and taps views with click, so the work each tap queues gets run. Every screen a tap
 * starts is followed by hand: the helpers read the shadow's next started intent, build that
 * activity from it and feed its result back to the caller. next and openPostEditor open a child
 * screen, returnTo and publish close it, and pickPictures and pickCover answer the picker, gallery
 * and crop requests.
 */
package com.valsavia.wechat.view.wechat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dmcbig.mediapicker.PickerActivity;
import com.gardaren.xmy.Screens;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.bean.PYQBean;
import com.valsavia.wechat.bean.PYQPicBean;
import com.valsavia.wechat.bean.PYQTrendsBean;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/**
 * Native graphics mode makes Bitmap compress and decode work on real pixels, which the width and
 * colour checks at the end rely on. The qualifiers fix the screen at 360 by 900 dp, so layouts and
 * saved screenshots match between runs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h900dp")
public class PYQTest {

    /**
     * Storage read and write are granted before each test, so the screens that load or save
     * pictures find the permissions already held.
     */
    @Before
    public void grantStorageAndEnableClicks() {
        // ButterKnife drops a click while an earlier one's re-enable is still queued; a test that
        // ended in between leaves clicks off.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void closeStore() {
        // Robolectric creates the application anew for each test, and this store comes from it;
        // closing it here keeps no store open into the next test.
        WechatStartApplication.getAppBoxStore().close();
    }

    @Test
    public void setupWithTwoPostsShowsHeaderAndPostsInThePreview() throws Exception {
        // The setup screen shows a dialog as soon as it starts; agree presses its positive button
        // before anything else is tapped.
        WechatPYQActivity setup = agree(Robolectric.buildActivity(WechatPYQActivity.class).setup().get());
        click(setup.findViewById(R.id.re_sender));
        chooseMe();
        String me = text(setup, R.id.tv_owner);
        click(setup.findViewById(R.id.ll_bg));
        // ll_bg starts a gallery pick; pickCover answers it, and then the crop request that
        // follows, with a 240 by 160 PNG written to the cache dir.
        pickCover(setup, picture("cover", Color.rgb(70, 130, 180)));
        // With the unread switch on, a count is required before preview, as the last test shows;
        // the 3 typed here is checked later as the header's new-message count.
        click(setup.findViewById(R.id.switch_un_read));
        type(setup, R.id.et_num, "3");
        click(setup.findViewById(R.id.ll_un_read_avatar));
        chooseMe();

        // post 1: text, a location and two pictures
        WechatPYQAddActivity first = openPostEditor(setup, R.id.ll_add_msg);
        click(first.findViewById(R.id.re_sender));
        chooseMe();
        type(first, R.id.et_time, "1分钟前");
        click(first.findViewById(R.id.switch_show_location));
        type(first, R.id.et_location_city, "深圳");
        type(first, R.id.et_location_detail, "世界之窗");
        type(first, R.id.et_content, "今天天气不错");
        RecyclerView grid = first.findViewById(R.id.recyclerView);
        // A cancelled system pick must add nothing, so the grid still holds only its add cell: one
        // item.
        pickPictures(first, grid, Activity.RESULT_CANCELED, null);
        assertEquals(1, grid.getAdapter().getItemCount());
        // A multiple pick comes back as ClipData. The first item carries the sea Uri and addItem
        // appends the grass one, and the pixel check at the end confirms they were stored in that
        // order.
        ClipData two = ClipData.newRawUri("", pngUri("sea", Color.rgb(30, 144, 255)));
        two.addItem(new ClipData.Item(pngUri("grass", Color.rgb(60, 179, 113))));
        Intent answer = new Intent();
        answer.setClipData(two);
        pickPictures(first, grid, Activity.RESULT_OK, answer);
        // Two pictures plus the add cell make three grid items.
        assertEquals(3, grid.getAdapter().getItemCount());
        waitForImages();
        shot(first, "add_post");
        publish(setup, first);

        // post 2: likes and a comment
        WechatPYQAddActivity second = openPostEditor(setup, R.id.ll_add_msg);
        click(second.findViewById(R.id.re_sender));
        chooseMe();
        type(second, R.id.et_time, "2小时前");
        type(second, R.id.et_content, "晚饭吃火锅");
        click(second.findViewById(R.id.ll_likes));
        Activity likes = next(second, WechatPYQAddLikesActivity.class);
        // Likes are typed as a comma list; two names give the count label checked next.
        type(likes, R.id.et, "王小明,李晓雨");
        returnTo(second, likes, likes.findViewById(R.id.tv_title_right));
        assertEquals("2人", text(second, R.id.tv_likes));
        click(second.findViewById(R.id.ll_comments));
        WechatPYQCommentsActivity comments = next(second, WechatPYQCommentsActivity.class);
        // tv_title_right on the comments list opens the add-comment screen.
        click(comments.findViewById(R.id.tv_title_right));
        Activity comment = next(comments, WechatPYQAddCommentsActivity.class);
        click(comment.findViewById(R.id.ll_sender));
        chooseMe();
        type(comment, R.id.et, "看起来好吃");
        returnTo(comments, comment, comment.findViewById(R.id.btn_preview));
        // Runs the list refresh that the returned comment queued, before the screenshot.
        ShadowLooper.idleMainLooper();
        shot(comments, "comments");
        returnTo(second, comments, comments.findViewById(R.id.btn_preview));
        assertEquals("1条", text(second, R.id.tv_comments));
        publish(setup, second);

        // editing post 1 replaces it in place
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView posts = setup.findViewById(R.id.recyclerView);
        // Tapping a published post reopens the editor filled from that post, as the location check
        // shows.
        click(posts.findViewHolderForAdapterPosition(0).itemView);
        WechatPYQAddActivity edit = next(setup, WechatPYQAddActivity.class);
        assertEquals("世界之窗", text(edit, R.id.et_location_detail));
        type(edit, R.id.et_content, "今天天气真不错");
        publish(setup, edit);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // There are still two posts and row 0 has the new text, so publishing an edit replaces the
        // post rather than adding one.
        assertEquals(2, posts.getAdapter().getItemCount());
        assertEquals("今天天气真不错", text(posts.findViewHolderForAdapterPosition(0).itemView, R.id.tv_content));
        shot(setup, "setup");

        click(setup.findViewById(R.id.btn_preview));
        // Preview is started with startActivity, not for a result, so its intent comes from
        // getNextStartedActivity.
        Activity preview = Robolectric.buildActivity(WechatPYQDetailActivity.class, shadowOf(setup).getNextStartedActivity()).setup().get();
        waitForImages();
        shot(preview, "preview");
        RecyclerView rows = preview.findViewById(R.id.recyclerView);
        // One header row followed by one row per post: 1 + 2 = 3.
        assertEquals(3, rows.getAdapter().getItemCount());
        View header = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(me, text(header, R.id.tv_owner_name));
        assertEquals("3条新消息", text(header, R.id.tv_unread_num));
        View post1 = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("今天天气真不错", text(post1, R.id.tv_content));
        assertEquals("深圳·世界之窗", text(post1, R.id.tv_location));
        // Two picture views: the editor's add cell is not carried into the post.
        assertEquals(2, ((ViewGroup) post1.findViewById(R.id.gl_pics)).getChildCount());
        // Post 1 has no likes or comments, so its interaction block is hidden.
        assertEquals(View.GONE, post1.findViewById(R.id.ll_interact).getVisibility());
        View post2 = rows.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("晚饭吃火锅", text(post2, R.id.tv_content));
        // The typed comma list is shown with a heart prefix and a full-width comma between names.
        assertEquals("♡ 王小明，李晓雨", text(post2, R.id.tv_likes));
        assertEquals(me + "：看起来好吃", text(((ViewGroup) post2.findViewById(R.id.ll_comments)).getChildAt(0)));

        // Reads the trends of the first stored PYQBean, so these checks cover what was saved, not
        // what is on screen.
        List<PYQTrendsBean> stored = WechatStartApplication.getAppBoxStore().boxFor(PYQBean.class).getAll().get(0).getTrends();
        assertEquals(2, stored.size());
        List<PYQPicBean> pics = null;
        for (PYQTrendsBean trend : stored) {
            // The edited post keeps sort tag 0 and the later post has 1, so editing leaves the
            // order unchanged; the loop keeps the pictures of the tag-0 post.
            assertEquals(trend.getContent().equals("今天天气真不错") ? 0 : 1, trend.getSortTag());
            pics = trend.getSortTag() == 0 ? trend.getPics() : pics;
        }
        // Stored pictures are file paths. The first decodes at the full 240 px width of its
        // source, and the second's corner pixel is the grass colour, so both content Uris were
        // saved as files in pick order.
        assertEquals(240, BitmapFactory.decodeFile(pics.get(0).getPic()).getWidth());
        assertEquals(Color.rgb(60, 179, 113), BitmapFactory.decodeFile(pics.get(1).getPic()).getPixel(0, 0));
    }

    @Test
    public void likesEditorAddsRandomNamesAndAsksBeforeDroppingThem() {
        // Two taps on btn_add put two comma-separated names into et, and the second must come from
        // the nickName array.
        Activity likes = Robolectric.buildActivity(WechatPYQAddLikesActivity.class).setup().get();
        click(likes.findViewById(R.id.btn_add));
        click(likes.findViewById(R.id.btn_add));
        String[] names = text(likes, R.id.et).split(",");
        assertEquals(2, names.length);
        assertTrue(java.util.Arrays.asList(likes.getResources().getStringArray(R.array.nickName)).contains(names[1]));
        // Back with names entered does not finish the screen; it shows a dialog instead.
        likes.onBackPressed();
        assertFalse(likes.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void commentRefusesTheSameCommenterAndReplyTarget() {
        // After btn_reply the comment also needs a reply target. Choosing me for both the
        // commenter and the target is refused with a toast and leaves the target unset, and
        // preview then keeps the screen open.
        Activity comment = Robolectric.buildActivity(WechatPYQAddCommentsActivity.class).setup().get();
        click(comment.findViewById(R.id.btn_reply));
        click(comment.findViewById(R.id.ll_sender));
        chooseMe();
        click(comment.findViewById(R.id.ll_reply));
        chooseMe();
        assertEquals("回复对象与评论对象不能相同", ShadowToast.getTextOfLatestToast());
        assertEquals("请选择", text(comment, R.id.tv_reply));
        type(comment, R.id.et, "好");
        click(comment.findViewById(R.id.btn_preview));
        assertEquals("请选择回复对象", ShadowToast.getTextOfLatestToast());
        assertFalse(comment.isFinishing());
    }

    @Test
    public void previewAsksForTheUnreadCountWhenTheBubbleIsOn() {
        // With the unread switch on and no count typed, preview shows a toast and starts nothing.
        WechatPYQActivity setup = agree(Robolectric.buildActivity(WechatPYQActivity.class).setup().get());
        click(setup.findViewById(R.id.switch_un_read));
        click(setup.findViewById(R.id.btn_preview));
        assertEquals("请输入新消息数", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(setup).getNextStartedActivity());
    }

    /** "+" opens the picker, which asks the system's picker; its answer goes back to the editor. */
    private static void pickPictures(Activity editor, RecyclerView grid, int systemResult, Intent systemAnswer) {
        // The add cell is the grid's last item, so its position is the item count minus one.
        click(grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.iv_add));
        ShadowActivity.IntentForResult toPicker = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(PickerActivity.class.getName(), toPicker.intent.getComponent().getClassName());
        // Built from the editor's intent, PickerActivity at once asks the system for content and
        // allows several items.
        Activity picker = Robolectric.buildActivity(PickerActivity.class, toPicker.intent).setup().get();
        ShadowActivity.IntentForResult system = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, system.intent.getAction());
        assertTrue(system.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // The picker finishes on either system answer, including cancel, and its own result code
        // and intent are handed to the editor as they are.
        shadowOf(picker).receiveResult(system.intent, systemResult, systemAnswer);
        assertTrue(picker.isFinishing());
        shadowOf(editor).receiveResult(toPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Runs the grid update the editor queues on receiving the pictures.
        ShadowLooper.idleMainLooper();
    }

    /** A PNG that the system's picker offers as a content Uri. */
    private static Uri pngUri(String name, int color) {
        Uri uri = Uri.parse("content://com.android.providers.media.documents/document/" + name);
        // Same 240 by 160 size as picture(), so the stored copies can be checked for width.
        Bitmap bitmap = Bitmap.createBitmap(240, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Registers the PNG bytes so that opening this Uri through the app's content resolver
        // yields them.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    private static WechatPYQAddActivity openPostEditor(Activity setup, int id) {
        click(setup.findViewById(id));
        return next(setup, WechatPYQAddActivity.class);
    }

    /** Publishes the post and hands its result back to the setup screen. */
    private static void publish(Activity setup, WechatPYQAddActivity editor) {
        returnTo(setup, editor, editor.findViewById(R.id.tv_title_right));
    }

    /** Taps the view that closes the screen and delivers its result to the screen that opened it. */
    private static void returnTo(Activity caller, Activity screen, View done) {
        click(done);
        assertTrue(screen.isFinishing());
        // receiveResult matches the result to its request by the intent that started the screen,
        // so the screen's own getIntent() is passed.
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static <T extends Activity> T next(Activity caller, Class<T> screen) {
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        // Building from the started intent gives the new screen the extras its caller put in.
        return Robolectric.buildActivity(screen, started.intent).setup().get();
    }

    /** The gallery returns a picture and the crop screen returns the cropped file. */
    private static void pickCover(Activity setup, String path) {
        // The crop request is started only after the gallery result arrives, so the gallery
        // request is read and answered first.
        ShadowActivity.IntentForResult toGallery = shadowOf(setup).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, toGallery.intent.getAction());
        shadowOf(setup).receiveResult(toGallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        ShadowActivity.IntentForResult toCrop = shadowOf(setup).getNextStartedActivityForResult();
        // The crop answer names the final file through the output extra, here the path made by
        // picture().
        shadowOf(setup).receiveResult(toCrop.intent, Activity.RESULT_OK, new Intent().putExtra("output", Uri.fromFile(new File(path))));
    }

    /** Taps "me" in the contact chooser that the screen just opened. */
    private static void chooseMe() {
        // The chooser is whatever dialog opened last, so this must run right after the tap that
        // opens it.
        Dialog chooser = ShadowDialog.getLatestDialog();
        click(chooser.findViewById(R.id.ll_me));
    }

    private static <T extends Activity> T agree(T activity) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return activity;
    }

    private static String picture(String name, int color) throws Exception {
        // Written to the app's cache dir and returned as an absolute path for the crop answer.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(240, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Picasso decodes on its own threads and hands the images over in delayed batches. */
    private static void waitForImages() throws InterruptedException {
        // Ten rounds, each 100 ms of real sleep for the decoding threads and 250 ms of looper time
        // for the batches: about 1 s real and 2.5 s on the main looper.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    /** Taps the view and lets the main looper run what the tap queued. */
    private static void click(View view) {
        view.performClick();
        // idleMainLooper runs only tasks due now; delayed ones wait for an idleFor.
        ShadowLooper.idleMainLooper();
    }

    /**
     * setText sets the text directly, with no focus change or key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    private static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void shot(Activity activity, String name) throws Exception {
        // Runs queued work first, then saves the decor view with a pyq_ prefix on the name.
        ShadowLooper.idleMainLooper();
        Screens.save(activity.getWindow().getDecorView(), "pyq_" + name + ".png");
    }
}

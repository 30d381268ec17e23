/*
 * Each test fills a form, answers its dialogs and result-returning screens by hand, then follows
 * the started intent into the preview and reads texts and pictures back. Dialogs are answered
 * through the latest dialog known to ShadowDialog. A screen that returns a result is handled by
 * taking the intent it was started with and calling receiveResult with the code and data that
 * screen set, or with a built intent. Contacts and bank cards are written straight into the object
 * store beforehand. The Gallery provider answers a picked image's content URI with a file path.
 */
package com.valsavia.wechat.view.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.gardaren.xmy.Screens;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.bean.AliPayBillBean;
import com.valsavia.wechat.bean.AliPayBillBean_;
import com.valsavia.wechat.bean.BankCardBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.view.wechat.money.WechatFundBankCardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.objectbox.Box;

/**
 * The Alipay screens driven as a user would: forms filled in, pickers and choosers answered, and
 * the previews they open read back. Each preview is saved under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AliPayTest {

    /**
     * Closes the application's store after every test, so bills, cards and contacts do not carry
     * into the next test.
     */
    @After
    public void closeStore() {
        WechatStartApplication.getAppBoxStore().close();
    }

    @Test
    public void balancePreviewShowsTheFormattedAmountAndEditedRows() throws Exception {
        AliPayBalanceActivity form = Robolectric.buildActivity(AliPayBalanceActivity.class).setup().get();
        // 1234.5 is expected to come back with two decimals, as 1234.50.
        type(form, R.id.et_balance, "1234.5");
        click(form, R.id.btn_preview);

        AliPayBalanceDetailActivity detail = follow(form, AliPayBalanceDetailActivity.class);
        TextView money = detail.findViewById(R.id.tv_money);
        assertEquals("1234.50", money.getText().toString());
        assertNotNull(money.getTypeface());

        // Tapping this row opens an edit dialog. Its first EditText takes the new text, and the
        // positive button writes it back into the same row.
        click(detail, R.id.tv_zryeb_desc);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.find(dialog.getWindow().getDecorView(), EditText.class).setText("余额宝七日年化2.1%");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("余额宝七日年化2.1%", text(detail, R.id.tv_zryeb_desc));
        shot(detail, "balance_detail");
    }

    @Test
    public void balanceThatIsNotANumberIsRejected() {
        AliPayBalanceActivity form = Robolectric.buildActivity(AliPayBalanceActivity.class).setup().get();
        // A lone dot is text but not a number, so the preview is refused with a toast and nothing
        // is started.
        type(form, R.id.et_balance, ".");
        click(form, R.id.btn_preview);
        assertEquals("金额输入有误", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void billsInTwoMonthsPreviewUnderMonthHeadersAndClear() throws Exception {
        // Stored first so that the contact list can hand it back as the transfer's counterpart.
        WechatContactBean friend = storeContact("王五");
        AliPayBillActivity list = Robolectric.buildActivity(AliPayBillActivity.class).setup().get();

        // 网购 last year: platform, then a trade state, each from its own picker.
        AliPayBillAddActivity shop = openBillForm(list, 1);
        click(shop, R.id.ll_wg_platform);
        // Item 1 of the platform picker is what is later read back as the saved platform.
        pickItem(1);
        // The trade-state switch is turned on before the state type row is used. State item 1 is
        // stored as trade state 1.
        shop.findViewById(R.id.sw_is_show_trade_state).performClick();
        click(shop, R.id.ll_bill_state_type);
        pickItem(1);
        type(shop, R.id.et_bill_state_value, "已发货");
        type(shop, R.id.et_wg_name, "蓝牙耳机");
        type(shop, R.id.et_wg_money, "99.5");
        click(shop, R.id.ll_bill_time);
        NumberPicker year = wheels().get(0);
        // Wheel 0 is the year. Stepping it back one puts the bill in the same month of the
        // previous year, which later gets its own header.
        year.setValue(year.getValue() - 1);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_submit));
        shot(shop, "bill_add_shop");
        saveBill(list, shop);

        // Kind 3 needs only an amount to be saved.
        AliPayBillAddActivity redPacket = openBillForm(list, 3);
        type(redPacket, R.id.et_hb_money, "8.8");
        saveBill(list, redPacket);

        AliPayBillAddActivity transfer = openBillForm(list, 4);
        click(transfer, R.id.ll_zz_object);
        chooseFromContacts(transfer, 711, friend);
        // tv_zz_income marks the transfer as money received, so it is shown with a plus sign and
        // counted as income.
        click(transfer, R.id.tv_zz_income);
        type(transfer, R.id.et_zz_money, "100");
        saveBill(list, transfer);

        Box<AliPayBillBean> box = WechatStartApplication.getAppBoxStore().boxFor(AliPayBillBean.class);
        // Type 1 finds the bill made from picker kind 1, so for this kind the picker index and the
        // stored type agree.
        AliPayBillBean saved = box.query().equal(AliPayBillBean_.type, 1).build().findFirst();
        assertEquals("天猫", saved.getPlatformType());
        assertEquals(1, saved.getTradeState());
        assertEquals("已发货", saved.getTradeStateValue());
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        shot(list, "bill_list");

        click(list, R.id.btn_preview);
        AliPayBillDetailActivity preview = follow(list, AliPayBillDetailActivity.class);
        RecyclerView rows = preview.findViewById(R.id.recyclerView);
        // Five rows: a header for this month, its two bills, a header for last year, and its one
        // bill.
        assertEquals(5, rows.getAdapter().getItemCount());
        View thisMonth = row(rows, 0);
        assertEquals("本月", text(thisMonth, R.id.tv_month));
        // This month's header sums spending of 8.80 from the red packet and income of 100.00 from
        // the transfer; the shop bill counts only under its own header.
        assertEquals("支出 ¥ 8.80", text(thisMonth, R.id.tv_expend));
        assertEquals("收入 ¥ 100.00", text(thisMonth, R.id.tv_income));
        // Within this month the transfer comes first and the red packet second, and the transfer's
        // title joins the kind with the contact's name.
        assertEquals("转账-王五", text(row(rows, 1), R.id.tv_title));
        assertEquals("+100.00", text(row(rows, 1), R.id.tv_money));
        assertEquals("-8.80", text(row(rows, 2), R.id.tv_money));
        View lastYear = row(rows, 3);
        // The expected header is built from the current calendar, previous year and current month,
        // so the check holds whenever it runs.
        assertEquals((Calendar.getInstance().get(Calendar.YEAR) - 1) + "年" + (Calendar.getInstance().get(Calendar.MONTH) + 1) + "月",
                text(lastYear, R.id.tv_month));
        assertEquals("支出 ¥99.50", text(lastYear, R.id.tv_expend));
        assertEquals("已发货", text(row(rows, 4), R.id.tv_state));
        shot(preview, "bill_detail");

        // The right title button asks before clearing; confirming empties both the box and the
        // list's adapter.
        list.findViewById(R.id.tv_title_right).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, box.count());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void thirtyTwoBillsAtTwoTimesPreviewNewestFirst() throws Exception {
        // Bills saved one after the other at two picked times, so many share a trade time.
        Calendar at = Calendar.getInstance();
        at.set(2024, Calendar.MAY, 10, 12, 0, 0);
        Box<AliPayBillBean> box = WechatStartApplication.getAppBoxStore().boxFor(AliPayBillBean.class);
        // Odd-indexed bills sit 60000 ms after even ones, so the sixteen odd ones are newest.
        // Thirty-two bills in one month give one header plus 32 rows, the 33 checked below, and
        // row 1 must be an odd-indexed bill.
        for (int i = 0; i < 32; i++) {
            AliPayBillBean bill = new AliPayBillBean(3);
            bill.setTitle(i % 2 == 0 ? "午餐" : "晚餐");
            bill.setMoney("1");
            bill.setTradeTime(at.getTimeInMillis() + (i % 2) * 60000);
            box.put(bill);
        }

        // The preview is built directly and reads the bills from the store without any list
        // screen.
        AliPayBillDetailActivity preview = Robolectric.buildActivity(AliPayBillDetailActivity.class).setup().get();
        RecyclerView rows = preview.findViewById(R.id.recyclerView);
        assertEquals(33, rows.getAdapter().getItemCount());
        assertEquals("晚餐", text(row(rows, 1), R.id.tv_title));
        shot(preview, "bill_detail_same_times");
    }

    @Test
    public void receivePreviewShowsPayerNameAvatarAndTag() throws Exception {
        WechatContactBean payer = storeContact("李四");
        AliPayGatheringActivity form = Robolectric.buildActivity(AliPayGatheringActivity.class).setup().get();
        // The receiver row opens the contact chooser dialog that chooseFromContacts then answers.
        click(form, R.id.re_receiver);
        chooseFromContacts(form, 711, payer);
        // Choosing the contact fills the account field with a masked value starting with 135
        // followed by stars.
        assertTrue(text(form, R.id.et_account).startsWith("135******"));
        type(form, R.id.et_money, "66");
        click(form, R.id.ll_state);
        pickItem(1);
        type(form, R.id.et_tag_and_remark, "房租");
        click(form, R.id.btn_preview);

        AliPayGatheringDetailActivity detail = follow(form, AliPayGatheringDetailActivity.class);
        assertEquals("李四", text(detail, R.id.tv_avatar));
        assertEquals("+66.00", text(detail, R.id.tv_money));
        assertEquals("房租", text(detail, R.id.tv_tag_remark));
        // The payer's avatar is the drawable id stored with avatarSrc 2, so the preview must show
        // that drawable.
        assertShows(detail.findViewById(R.id.iv_avatar), R.drawable.alipay_bill_hongbao);
        shot(detail, "gathering_detail");
    }

    @Test
    public void transferPreviewShowsPayerNameAvatarAndTag() throws Exception {
        WechatContactBean payer = storeContact("李四");
        AliPayTransferActivity form = Robolectric.buildActivity(AliPayTransferActivity.class).setup().get();
        click(form, R.id.tv_transfer);
        click(form, R.id.re_receiver);
        chooseFromContacts(form, 711, payer);
        type(form, R.id.et_real_name, "李小四");
        type(form, R.id.et_money, "66");
        click(form, R.id.ll_state);
        pickItem(1);
        type(form, R.id.et_tag_and_remark, "房租");
        click(form, R.id.btn_preview);

        AliPayTransferDetailActivity detail = follow(form, AliPayTransferDetailActivity.class);
        // The shown name joins the contact's name with the typed real name in parentheses, and the
        // amount carries a minus sign.
        assertEquals("李四(李小四)", text(detail, R.id.tv_avatar));
        assertEquals("-66.00", text(detail, R.id.tv_money));
        assertEquals("房租", text(detail, R.id.tv_tag_remark));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_complain).getVisibility());
        assertShows(detail.findViewById(R.id.iv_avatar), R.drawable.alipay_bill_hongbao);
        shot(detail, "transfer_detail");
    }

    @Test
    public void withdrawToStoredCardShowsBankAndLastDigits() throws Exception {
        BankCardBean card = new BankCardBean();
        card.setBankName("招行");
        card.setFullBankName("招商银行");
        card.setBankNumber("6688");
        // An android.resource URI to a packaged drawable, so the bank avatar loads like any
        // picture and can be compared below.
        card.setAvatar("android.resource://" + RuntimeEnvironment.getApplication().getPackageName()
                + "/drawable/alipay_bill_shouji");
        WechatStartApplication.getAppBoxStore().boxFor(BankCardBean.class).put(card);

        AliPayWithdrawActivity form = Robolectric.buildActivity(AliPayWithdrawActivity.class).setup().get();
        click(form, R.id.re_bank_card);
        // The bank card row starts the card list for a result under request code 7. That list is
        // built from the same intent, and its first row is tapped to produce the result.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(7, pick.requestCode);
        WechatFundBankCardActivity cards = Robolectric.buildActivity(WechatFundBankCardActivity.class, pick.intent).setup().get();
        idle();
        click(row(cards.findViewById(R.id.recyclerView), 0));
        shadowOf(form).receiveResult(pick.intent, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        type(form, R.id.et_account, "张三");
        type(form, R.id.et_money, "500");
        click(form, R.id.ll_start_time);
        // Both time pickers are submitted with their preset values.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_submit));
        click(form, R.id.ll_finish_time);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_submit));
        click(form, R.id.btn_preview);

        AliPayWithdrawDetailActivity detail = follow(form, AliPayWithdrawDetailActivity.class);
        assertEquals("招商银行", text(detail, R.id.tv_avatar));
        // The full bank name, the stored digits in parentheses and the typed account, with the
        // spacing the preview uses.
        assertEquals("招商银行  (6688)   张三", text(detail, R.id.tv_target_bank));
        assertEquals("500.00", text(detail, R.id.tv_money));
        // A charge of 0.50 is expected on 500.00.
        assertEquals("0.50", text(detail, R.id.tv_service_charge));
        assertShows(detail.findViewById(R.id.iv_avatar), R.drawable.alipay_bill_shouji);
        shot(detail, "withdraw_detail");
    }

    @Test
    public void yuEBaoPreviewDrawsTheNumbersOverThePickedScreenshot() throws Exception {
        File cover = new File(RuntimeEnvironment.getApplication().getCacheDir(), "yeb.png");
        // A 60 by 120 image in one flat colour, so its middle pixel matches however the preview
        // scales it.
        Bitmap bitmap = Bitmap.createBitmap(60, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.parseColor("#FFE0B2"));
        try (FileOutputStream out = new FileOutputStream(cover)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The path must be set before the provider is queried, since every query returns it.
        Gallery.path = cover.getAbsolutePath();
        // Registers the provider under the authority used in the pick result below.
        Robolectric.setupContentProvider(Gallery.class, "alipay.test.gallery");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        AliPayYEBActivity form = Robolectric.buildActivity(AliPayYEBActivity.class).setup().get();
        click(form, R.id.ll_bg);
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        // The pick result is a content URI, which the form resolves through the provider's _data
        // column to the image file.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://alipay.test.gallery/1")));
        type(form, R.id.et_balance, "10000.00");
        type(form, R.id.et_yesterday_earnings, "0.58");
        type(form, R.id.et_total_earnings, "321.45");
        type(form, R.id.et_seven_nh, "2.1050%");
        click(form, R.id.btn_preview);

        AliPayYEBDetailActivity detail = follow(form, AliPayYEBDetailActivity.class);
        assertEquals("10000.00", text(detail, R.id.tv_money));
        assertEquals("昨日收益 0.58 元", text(detail, R.id.tv_earnings));
        assertEquals("321.45", text(detail, R.id.tv_total_earnings));
        assertEquals("2.1050%", text(detail, R.id.tv_seven_nh));
        // The background must show the picked image, checked by its middle pixel.
        assertShows(detail.findViewById(R.id.iv_bg), bitmap);
        shot(detail, "yeb_detail");
    }

    @Test
    public void redPacketFromMeShowsTheReceiverRow() throws Exception {
        WechatContactBean receiver = storeContact("王五");
        AliPayRedPacketActivity form = Robolectric.buildActivity(AliPayRedPacketActivity.class).setup().get();
        // A zero amount updates the tip line at once, before any button is pressed.
        type(form, R.id.et_money, "0");
        assertEquals("单个红包金额不能少于0.01元", text(form, R.id.tv_tips));
        type(form, R.id.et_money, "8.88");
        click(form, R.id.re_receiver);
        // The red packet form starts its contact list under request code 713, where the other
        // forms here use 711.
        chooseFromContacts(form, 713, receiver);
        assertEquals("王五", text(form, R.id.tv_receiver));
        click(form, R.id.btn_preview);

        AliPayRedPacketDetailActivity detail = follow(form, AliPayRedPacketDetailActivity.class);
        // No remark was typed, so the remark shown is the preset one, and the sender shows as 我.
        assertEquals("我", text(detail, R.id.tv_avatar));
        assertEquals("恭喜发财，万事如意！", text(detail, R.id.tv_remark));
        assertEquals("1人已领取，共8.88元", text(detail, R.id.tv_desc));
        assertEquals("王五", text(detail, R.id.tv_receiver));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_receiver).getVisibility());
        shot(detail, "red_packet_detail");
    }

    @Test
    public void emptyRedPacketAmountGivesTheTip() {
        AliPayRedPacketActivity form = Robolectric.buildActivity(AliPayRedPacketActivity.class).setup().get();
        // With no amount typed, the preview is refused with a toast and no screen is started.
        click(form, R.id.btn_preview);
        assertEquals("请输入红包金额", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }

    /** Hands out one picked image: the row of any query has the path in MediaStore's DATA column. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; the test sets the path
         * beforehand.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Projection, selection, arguments and sort order are all ignored, so every query gets
            // the same single row.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as a PNG image.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns null, and delete and update report no rows
            // changed.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Stores a contact whose avatar is a drawable id kept as text, the form marked by avatarSrc 2,
     * so previews can be checked against that drawable.
     */
    private static WechatContactBean storeContact(String name) {
        WechatContactBean contact = new WechatContactBean();
        contact.setName(name);
        contact.setAvatarSrc(2);
        contact.setAvatar(String.valueOf(R.drawable.alipay_bill_hongbao));
        WechatStartApplication.getAppBoxStore().boxFor(WechatContactBean.class).put(contact);
        return contact;
    }

    /** Taps "add" on the bill list and picks the kind; returns the form the list opened. */
    private static AliPayBillAddActivity openBillForm(AliPayBillActivity list, int kind) {
        click(list, R.id.btn_add);
        pickItem(kind);
        // Peeks rather than takes the started intent, leaving it queued so saveBill can take it
        // later and answer it with the form's result.
        ShadowActivity.IntentForResult open = shadowOf(list).peekNextStartedActivityForResult();
        assertEquals(102, open.requestCode);
        return Robolectric.buildActivity(AliPayBillAddActivity.class, open.intent).setup().get();
    }

    /** Taps the form's save button and hands its result back to the list. */
    private static void saveBill(AliPayBillActivity list, AliPayBillAddActivity form) {
        click(form, R.id.btn_preview);
        // The latest toast is the failure message, so a form that refused to save shows why.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), form.isFinishing());
        // Takes the intent openBillForm left queued, and returns the finished form's result code
        // and data through it to the list.
        ShadowActivity.IntentForResult open = shadowOf(list).getNextStartedActivityForResult();
        shadowOf(list).receiveResult(open.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    /** In the contact chooser, taps "pick from contacts" and returns the contact as that list would. */
    private static void chooseFromContacts(Activity activity, int requestCode, WechatContactBean contact) {
        // Answers the latest dialog, so the chooser must be the last dialog shown. The contact
        // list is not built; the result carries the contact under the result key, as that list
        // returns it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_open_contacts));
        ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, open.requestCode);
        shadowOf(activity).receiveResult(open.intent, Activity.RESULT_OK, new Intent().putExtra("result", contact));
    }

    private static void pickItem(int index) {
        ListView items = ShadowDialog.getLatestDialog().findViewById(R.id.lv_items);
        // The row view comes from the adapter, and the index is passed as both position and id, as
        // the list would deliver them for a tap.
        items.performItemClick(items.getAdapter().getView(index, null, items), index, index);
        idle();
    }

    /**
     * Returns the picker dialog's NumberPicker children in layout order, skipping any other
     * children of the wheel row; callers rely on index 0 being the year.
     */
    private static List<NumberPicker> wheels() {
        Dialog picker = ShadowDialog.getLatestDialog();
        LinearLayout layout = picker.findViewById(R.id.ll_picker_wheels);
        List<NumberPicker> wheels = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof NumberPicker) {
                wheels.add((NumberPicker) layout.getChildAt(i));
            }
        }
        return wheels;
    }

    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // The latest toast goes into the failure message, since the forms here refuse bad input
        // with a toast.
        assertNotNull("nothing started; toast: " + ShadowToast.getTextOfLatestToast(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static View row(RecyclerView rows, int position) {
        // Only rows the RecyclerView has bound have a holder here, so the position must be among
        // the laid-out rows.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    private static void click(View view) {
        // performClick returns false when no click listener is set, so a row without a handler
        // fails here.
        assertTrue(view.performClick());
        idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertShows(ImageView view, int drawableId) throws InterruptedException {
        assertShows(view, BitmapFactory.decodeResource(view.getResources(), drawableId));
    }

    /** Waits for Picasso to put the picture into the view, then compares the middle pixel. */
    private static void assertShows(ImageView view, Bitmap expected) throws InterruptedException {
        // Only the middle pixel of the expected picture is compared, so the loader may scale the
        // image without failing the check.
        int want = expected.getPixel(expected.getWidth() / 2, expected.getHeight() / 2);
        int got = 0;
        // Polls up to 200 times, sleeping 10 ms of real time and moving the looper 50 ms on each
        // pass, about 2 s real and 10 s looper time in all, and stops as soon as the pixel
        // matches.
        for (int i = 0; i < 200 && got != want; i++) {
            // Picasso hands its results over after a delay, so the clock has to move on.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Drawable drawable = view.getDrawable();
            if (drawable instanceof BitmapDrawable) {
                Bitmap shown = ((BitmapDrawable) drawable).getBitmap();
                got = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
            }
        }
        // Both sides are compared as hex text so that a failure prints readable colour values; 0
        // means no bitmap was ever shown.
        assertEquals(Integer.toHexString(want), Integer.toHexString(got));
    }

    private static void shot(Activity activity, String name) throws Exception {
        // Lets Picasso's fade-in finish before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The alipay_ prefix keeps these images apart from the ones other test classes save.
        Screens.save(activity.getWindow().getDecorView(), "alipay_" + name + ".png");
    }
}

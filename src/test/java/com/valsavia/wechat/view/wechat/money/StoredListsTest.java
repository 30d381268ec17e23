/*
 * Tests the money screens whose lists live in the box store: bank cards, pay proofs and trade
 * records. Each test taps through a list screen, its add screens and its preview, passing results
 * back by hand. opened builds a started screen from its intent, and returnResult checks that the
 * child finished and delivers its result. The withdraw, pay proof and trade history screens open
 * with a disclaimer, which answerDisclaimer accepts or declines. Checks cover both the rendered
 * rows and the store counts, and the store is closed after each test.
 */
package com.valsavia.wechat.view.wechat.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.gardaren.xmy.Screens;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.bean.BankCardBean;
import com.valsavia.wechat.bean.TradeHistoryBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Native graphics mode makes bitmaps compress to real PNGs and gives the screenshots real pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoredListsTest {

    @After
    public void closeStore() {
        // Closing the application's store after each test keeps no store open into the next one.
        WechatStartApplication.getAppBoxStore().close();
    }

    @Test
    public void bankCardsAreAddedPickedForTheWithdrawFormAndDeleted() throws Exception {
        WechatFundWithdrawActivity withdraw = Robolectric.buildActivity(WechatFundWithdrawActivity.class).setup().get();
        // The withdraw screen's disclaimer has to be accepted before its views are used.
        answerDisclaimer(true);
        click(withdraw.findViewById(R.id.re_bank_card));
        WechatFundBankCardActivity list = opened(withdraw, WechatFundBankCardActivity.class);
        // The last argument is the child index in the bank chooser's ll_banks; the empty remark in
        // the next call is accepted.
        addCard(list, "6222", "工资卡", 0);
        addCard(list, "8888", "", 4);
        RecyclerView cards = list.findViewById(R.id.recyclerView);
        assertEquals(2, cards.getAdapter().getItemCount());
        // Cards are listed in the order they were added, so the second card sits at row 1 and
        // shows its last four digits.
        assertEquals("尾号8888", text(row(cards, 1), R.id.tv_number));
        shot(list, "bank_card_list");

        // The list was opened for a result from withdraw, so tapping a card picks it and closes
        // the list; withdraw then shows the bank name with the number.
        click(row(cards, 0));
        returnResult(list, withdraw);
        assertEquals("工商银行(6222)", text(withdraw.getWindow().getDecorView(), R.id.tv_bank_card));

        // A fresh list built without a caller reads the cards back from the store, and here a long
        // press deletes instead of picking.
        list = Robolectric.buildActivity(WechatFundBankCardActivity.class).setup().get();
        cards = list.findViewById(R.id.recyclerView);
        // Deleting row 1 leaves the first card at row 0; after the second delete the store itself
        // is empty.
        deleteRow(cards, 1);
        assertEquals(1, cards.getAdapter().getItemCount());
        assertEquals("工商银行", text(row(cards, 0), R.id.tv_bank_name));
        deleteRow(cards, 0);
        assertEquals(0, cards.getAdapter().getItemCount());
        assertEquals(0, WechatStartApplication.getAppBoxStore().boxFor(BankCardBean.class).count());
    }

    @Test
    public void cardNumberShorterThanFourDigitsIsRefused() {
        // Three digits fall short of the four-digit minimum: with a bank chosen, confirm shows a
        // toast, keeps the screen open and stores nothing.
        WechatFundBankCardAddActivity add = Robolectric.buildActivity(WechatFundBankCardAddActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_number)).setText("123");
        click(add.findViewById(R.id.re_bank_card));
        click(((LinearLayout) ShadowDialog.getLatestDialog().findViewById(R.id.ll_banks)).getChildAt(1));
        click(add.findViewById(R.id.btn_confirm));
        assertEquals("卡号后位数不能少于4位", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(0, WechatStartApplication.getAppBoxStore().boxFor(BankCardBean.class).count());
    }

    @Test
    public void payProofsOfKindTwoAndFourShowInThePreviewWithTimeRows() throws Exception {
        BankCardBean card = new BankCardBean();
        card.setBankName("建设银行");
        card.setBankNumber("4321");
        // The card is put straight into the store, so the card list opened from the proof editor
        // already has a row to pick.
        WechatStartApplication.getAppBoxStore().boxFor(BankCardBean.class).put(card);
        WechatFundPayProofActivity list = Robolectric.buildActivity(WechatFundPayProofActivity.class).setup().get();
        answerDisclaimer(true);

        // Menu row 1 opens the editor for the proof shown as view type 2 in the preview; row 3
        // below gives type 4.
        WechatFundPayProofAddActivity add = addFromMenu(list, 1, WechatFundPayProofAddActivity.class);
        assertEquals("零钱提现到账", text(add.getWindow().getDecorView(), R.id.tv_title));
        // The message time picked here is the one the preview's time row above the proof ends
        // with; start and finish times are separate fields.
        click(add.findViewById(R.id.ll_msg_time));
        pickTime(2024, 5, 10, 9, 30);
        click(add.findViewById(R.id.ll_start_time));
        pickTime(2024, 5, 10, 9, 0);
        click(add.findViewById(R.id.ll_finish_time));
        pickTime(2024, 5, 10, 9, 29);
        click(add.findViewById(R.id.ll_bank_card));
        WechatFundBankCardActivity cards = opened(add, WechatFundBankCardActivity.class);
        click(row(cards.findViewById(R.id.recyclerView), 0));
        returnResult(cards, add);
        ((EditText) add.findViewById(R.id.et_1)).setText("100.00");
        shot(add, "pay_proof_add_kind2");
        click(add.findViewById(R.id.tv_title_right));
        returnResult(add, list);

        add = addFromMenu(list, 3, WechatFundPayProofAddActivity.class);
        click(add.findViewById(R.id.ll_msg_time));
        pickTime(2024, 5, 10, 9, 31);
        click(add.findViewById(R.id.ll_start_time));
        // The second proof sets only the message and start times.
        pickTime(2024, 5, 10, 9, 31);
        ((EditText) add.findViewById(R.id.et_1)).setText("25.50");
        ((EditText) add.findViewById(R.id.et_2)).setText("张三");
        ((EditText) add.findViewById(R.id.et_3)).setText("零钱");
        click(add.findViewById(R.id.tv_title_right));
        returnResult(add, list);
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        shot(list, "pay_proof_list");

        click(list.findViewById(R.id.btn_preview));
        Intent preview = shadowOf(list).getNextStartedActivity();
        WechatFundPayProofDetailActivity detail = Robolectric.buildActivity(WechatFundPayProofDetailActivity.class, preview).setup().get();
        RecyclerView rows = detail.findViewById(R.id.recyclerView);
        // Each proof is preceded by a time row of type 0, so two proofs give four rows: [0, 2, 0,
        // 4].
        assertEquals(4, rows.getAdapter().getItemCount());
        List<Integer> kinds = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            kinds.add(rows.getAdapter().getItemViewType(i));
        }
        assertEquals("[0, 2, 0, 4]", kinds.toString());
        // The time rows end with the picked message times, 9:30 and 9:31, not with the start or
        // finish times.
        assertTrue(text(row(rows, 0), R.id.tv_time).endsWith("9:30"));
        // The 100.00 typed into et_1 comes back with a currency sign.
        assertEquals("¥100.00", text(row(rows, 1), R.id.tv_money));
        assertTrue(text(row(rows, 1), R.id.tv_info).contains("建设银行(4321)"));
        assertTrue(text(row(rows, 2), R.id.tv_time).endsWith("9:31"));
        assertTrue(text(row(rows, 3), R.id.tv_info).contains("收款方：张三"));
        shot(detail, "pay_proof_preview");
    }

    @Test
    public void tradeRecordsInTwoMonthsShowMonthHeadersWithMoneyTotals() throws Exception {
        WechatFundTradeHistoryActivity list = Robolectric.buildActivity(WechatFundTradeHistoryActivity.class).setup().get();
        answerDisclaimer(true);
        // Two expenses in one month and one income in the next. The month wheel takes the month
        // number as shown, so value 5 heads the newer group.
        addTrade(list, "午餐", 2024, 4, 3, "0.1", true);
        addTrade(list, "晚餐", 2024, 4, 20, "0.2", true);
        addTrade(list, "退款", 2024, 5, 8, "100", false);
        RecyclerView records = list.findViewById(R.id.recyclerView);
        assertEquals(3, records.getAdapter().getItemCount());
        shot(list, "trade_history_list");

        click(list.findViewById(R.id.btn_preview));
        WechatFundTradeHistoryDetailActivity detail = Robolectric.buildActivity(WechatFundTradeHistoryDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView rows = detail.findViewById(R.id.recyclerView);
        // Three records plus one header per month: 3 + 2 = 5, with the newer month first.
        assertEquals(5, rows.getAdapter().getItemCount());
        assertEquals("2024年5月", text(row(rows, 0), R.id.tv_time));
        // The newer month holds only the 100 income, so its expense total is zero.
        assertEquals("支出 ¥0.00 收入 ¥100.00", text(row(rows, 0), R.id.tv_count));
        assertEquals("+100.00", text(row(rows, 1), R.id.tv_money));
        assertEquals("2024年4月", text(row(rows, 2), R.id.tv_time));
        // The older month's expenses 0.1 and 0.2 add up and show to two decimals as 0.30.
        assertEquals("支出 ¥0.30 收入 ¥0.00", text(row(rows, 2), R.id.tv_count));
        shot(detail, "trade_history_preview");

        // iv_delete removes a row at once, with no confirmation dialog.
        deleteTradeRow(records, 0);
        assertEquals(2, records.getAdapter().getItemCount());
        // tv_title_right asks before clearing every record; after the positive answer both the
        // list and the store are empty.
        click(list.findViewById(R.id.tv_title_right));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, records.getAdapter().getItemCount());
        assertEquals(0, WechatStartApplication.getAppBoxStore().boxFor(TradeHistoryBean.class).count());
    }

    @Test
    public void thirtyTwoTradesAtTwoTimesPreviewNewestFirst() throws Exception {
        // Records saved one after the other at two picked times, so many share a trade time.
        Calendar at = Calendar.getInstance();
        at.set(2024, Calendar.MAY, 10, 12, 0, 0);
        // Even i are lunches at 12:00 and odd i are dinners 60000 ms (one minute) later: sixteen
        // of each, each with money 1.
        for (int i = 0; i < 32; i++) {
            TradeHistoryBean trade = new TradeHistoryBean();
            trade.setType(1);
            trade.setContent(i % 2 == 0 ? "午餐" : "晚餐");
            trade.setExpend(true);
            trade.setMoney(1);
            trade.setTradeTime(at.getTimeInMillis() + (i % 2) * 60000);
            WechatStartApplication.getAppBoxStore().boxFor(TradeHistoryBean.class).put(trade);
        }

        // Built without an intent, the preview reads the records straight from the store.
        WechatFundTradeHistoryDetailActivity detail = Robolectric.buildActivity(WechatFundTradeHistoryDetailActivity.class).setup().get();
        RecyclerView rows = detail.findViewById(R.id.recyclerView);
        // All 32 records fall in one month: one header plus 32 rows.
        assertEquals(33, rows.getAdapter().getItemCount());
        // 32 expenses of 1 each total 32.00.
        assertEquals("支出 ¥32.00 收入 ¥0.00", text(row(rows, 0), R.id.tv_count));
        // Newest first: the first record row is a dinner, saved at the later of the two times.
        assertEquals("晚餐", text(row(rows, 1), R.id.tv_type));
        shot(detail, "trade_history_preview_same_times");
    }

    @Test
    public void galleryBackgroundIsHandedToThePayProofPreview() throws Exception {
        // Granted here because this test has the screen read a picked picture from storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bg.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Picked gallery Uris are resolved through the provider registered for the MediaStore
        // authority, which here answers with the photo's path.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new GalleryProvider(photo.getPath()));
        WechatFundPayProofActivity list = Robolectric.buildActivity(WechatFundPayProofActivity.class).setup().get();
        answerDisclaimer(true);
        click(list.findViewById(R.id.ll_bg));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        idle();
        Intent pick = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(list).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        idle();
        click(list.findViewById(R.id.btn_preview));
        // The background reaches the preview as the bg extra, holding that file path.
        assertEquals(photo.getPath(), shadowOf(list).getNextStartedActivity().getStringExtra("bg"));
    }

    @Test
    public void decliningTheDisclaimerClosesThePayProofScreen() {
        WechatFundPayProofActivity list = Robolectric.buildActivity(WechatFundPayProofActivity.class).setup().get();
        // Declining the disclaimer finishes the pay proof screen.
        answerDisclaimer(false);
        assertTrue(list.isFinishing());
    }

    private void addCard(WechatFundBankCardActivity list, String number, String remark, int bank) {
        click(list.findViewById(R.id.btn_add));
        WechatFundBankCardAddActivity add = opened(list, WechatFundBankCardAddActivity.class);
        ((EditText) add.findViewById(R.id.et_number)).setText(number);
        ((EditText) add.findViewById(R.id.et_remark)).setText(remark);
        click(add.findViewById(R.id.re_bank_card));
        click(((LinearLayout) ShadowDialog.getLatestDialog().findViewById(R.id.ll_banks)).getChildAt(bank));
        click(add.findViewById(R.id.btn_confirm));
        returnResult(add, list);
    }

    private void addTrade(WechatFundTradeHistoryActivity list, String name, int year, int month, int day,
                          String money, boolean expend) {
        // Menu row 4 opens the trade editor.
        WechatFundTradeHistoryAddActivity add = addFromMenu(list, 4, WechatFundTradeHistoryAddActivity.class);
        ((EditText) add.findViewById(R.id.et_type)).setText(name);
        click(add.findViewById(expend ? R.id.tv_expend : R.id.tv_income));
        click(add.findViewById(R.id.ll_trade_time));
        // Each trade is placed at 12:00 on the given day.
        pickTime(year, month, day, 12, 0);
        ((EditText) add.findViewById(R.id.et_money)).setText(money);
        click(add.findViewById(R.id.tv_title_right));
        returnResult(add, list);
    }

    /** Taps the screen's add button, picks the given row of the kind menu and opens the add screen. */
    private <T extends Activity> T addFromMenu(Activity list, int kind, Class<T> type) {
        click(list.findViewById(R.id.btn_add));
        ListView kinds = ShadowDialog.getLatestDialog().findViewById(R.id.lv_items);
        // The menu row is passed as both position and id.
        kinds.performItemClick(null, kind, kind);
        idle();
        return opened(list, type);
    }

    private void deleteRow(RecyclerView cards, int position) {
        // A long press opens a list dialog whose item 0 deletes the row, as the falling counts
        // show.
        row(cards, position).performLongClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        idle();
    }

    private void deleteTradeRow(RecyclerView records, int position) {
        click(row(records, position).findViewById(R.id.iv_delete));
    }

    private static void answerDisclaimer(boolean agree) {
        ((AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(agree ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
    }

    /** Sets the picker's year, month, day, hour and minute wheels and submits. */
    private static void pickTime(int... values) {
        Dialog picker = ShadowDialog.getLatestDialog();
        LinearLayout wheelsLayout = picker.findViewById(R.id.ll_picker_wheels);
        int next = 0;
        // Only NumberPicker children count as wheels and are filled left to right. The loop stops
        // at the last value given or the last child, and NumberPicker.setValue clamps a value
        // outside a wheel's range.
        for (int i = 0; i < wheelsLayout.getChildCount() && next < values.length; i++) {
            if (wheelsLayout.getChildAt(i) instanceof NumberPicker) {
                ((NumberPicker) wheelsLayout.getChildAt(i)).setValue(values[next++]);
            }
        }
        click(picker.findViewById(R.id.tv_picker_submit));
    }

    private static <T extends Activity> T opened(Activity from, Class<T> type) {
        // The screen must have been started for a result; its class is checked before it is built
        // from that intent.
        Intent started = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    private static void returnResult(Activity child, Activity parent) {
        assertTrue(child.isFinishing());
        // The child's own starting intent is passed back so the shadow can match the result to its
        // request.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    private static View row(RecyclerView list, int position) {
        // Idles first so a pending layout binds the row, since findViewHolderForAdapterPosition
        // returns null for an unbound one.
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    /** Runs what the main thread has queued, including the next drawing frame. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Lets Picasso finish its loads, then saves the screen under target/screens/. */
    private static void shot(Activity activity, String name) throws Exception {
        // Ten rounds of 30 ms of real sleep, each followed by a 20 ms idle: about 0.3 s of real
        // time for the loads.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            idle();
        }
        View view = activity.getWindow().getDecorView();
        Screens.save(view, name + ".png");
    }

    /** The system gallery: every picked image is the given file. */
    private static class GalleryProvider extends ContentProvider {
        private final String path;

        GalleryProvider(String path) {
            this.path = path;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Whatever the Uri, projection or selection, the answer is one row whose DATA column
            // holds the given file path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri is reported as a PNG image.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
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
}

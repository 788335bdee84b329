/*
 * Checks the shop's income screen, the record screens it opens, and the customers screen.
 * openIncome stubs the account info and waits for the balance. firstRow clicks an entry, checks
 * and builds the started screen from the recorded intent, waits for its single row and returns it.
 * LOG answers both the withdrawal records and the account log, so each test stubs only the path it
 * opens.
 */
package com.cyrelix.com.weichat;

import static com.cyrelix.com.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.weichat.activity.AccountDetailsActivity;
import com.cyrelix.com.weichat.activity.CumulativeActivity;
import com.cyrelix.com.weichat.activity.CustomerActivity;
import com.cyrelix.com.weichat.activity.InComeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The shop's income with its withdrawal records and account log, and its customers. */
public class WeChatIncomeTest extends ShopTest {

    /**
     * One entry with amount -50, which the rows show as -¥50.
     */
    private static final String LOG = ok("{\"pageNum\":1,\"list\":[{\"typeDesc\":\"提现\",\"time\":\"2024-01-02\",\"amount\":\"-50\"}]}");

    private InComeActivity openIncome() {
        server.answerWeChat("app/getUserAccountInfo", ok("{\"balance\":\"120\",\"pendingEntryAmount\":\"30\","
                + "\"totalCashOut\":\"50\",\"aliAccount\":\"a@b.cn\",\"aliRealName\":\"张三\"}"));
        InComeActivity activity = Robolectric.buildActivity(InComeActivity.class).setup().get();
        // endsWith leaves room for any label text before the amount.
        waitFor(() -> text(activity, R.id.income_balance).endsWith("¥120"));
        return activity;
    }

    /** Opens the screen the click starts and waits for its list's first row. */
    private <T extends Activity> View firstRow(Activity from, int clickId, Class<T> screen, int listId) {
        click(from, clickId);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Built from the recorded intent so any extras reach the new screen.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // One row means the one-entry LOG page has been applied.
        waitFor(() -> count(activity, listId) == 1);
        return row((RecyclerView) activity.findViewById(listId), 0);
    }

    @Test
    public void incomeShowsTheAccountAndTheWithdrawalRecords() {
        server.answerWeChat("app/pageUserAccountCashOut", LOG);
        InComeActivity activity = openIncome();
        // pendingEntryAmount 30 is shown after its label.
        assertEquals("待入账：¥30", text(activity, R.id.income_pending));
        // The account line joins aliRealName and aliAccount with a space.
        assertEquals("提现账户：张三 a@b.cn", text(activity, R.id.income_ali_account));

        View row = firstRow(activity, R.id.income_total_cash_out, CumulativeActivity.class, R.id.cumulative_list);
        assertEquals("提现", text(row, R.id.item_cumulative_status));
        // The minus sign goes before the ¥.
        assertEquals("-¥50", text(row, R.id.item_cumulative_money));
    }

    @Test
    public void accountLogShowsItsEntries() {
        server.answerWeChat("app/pageUserAccountLog", LOG);
        // The same LOG is served under the account log path; this screen's row shows the time and
        // the amount.
        View row = firstRow(openIncome(), R.id.income_account_detail, AccountDetailsActivity.class, R.id.account_details_list);
        assertEquals("2024-01-02", text(row, R.id.account_time));
        assertEquals("-¥50", text(row, R.id.account_money));
    }

    @Test
    public void customersShowTheirCountsAndList() {
        // The counts come from total and yesterdayNew, and the list from the nested customerList
        // page.
        server.answerWeChat("appforweachat/customer/info", ok("{\"total\":\"8\",\"yesterdayNew\":\"2\",\"customerList\":"
                + "{\"pageNum\":1,\"list\":[{\"weChatName\":\"李四\",\"weChatPhone\":\"13800000000\"}]}}"));
        CustomerActivity activity = Robolectric.buildActivity(CustomerActivity.class).setup().get();
        waitFor(() -> count(activity, R.id.weichat_customers_list) == 1);
        assertEquals("8", text(activity, R.id.weichat_customers_total));
        assertEquals("2", text(activity, R.id.weichat_customers_yestoday));
        View row = row((RecyclerView) activity.findViewById(R.id.weichat_customers_list), 0);
        assertEquals("李四", text(row, R.id.weichat_customer_name));
    }
}

/*
 * Exercises the wallet screens with a token stored before each test. WalletActivity shows the
 * balance and commission and leads to MyBalanceActivity for recharge. MyYonjingActivity leads to
 * WithdrawActivity for withdrawing commission, and MyIntegralActivity shows points. A last test
 * covers the local checks that block recharge and bank-card sends. A move between screens is
 * followed through the intent the previous screen started, rebuilt by next(), so extras travel as
 * they would in the app.
 */
package com.cyrelix.com.activity;

import static com.cyrelix.com.Views.cell;
import static com.cyrelix.com.Views.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.utils.CommonUtils;
import com.youth.banner.Banner;

import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

/** Wallet, recharge, commission and withdraw, points. */
public class WalletTest extends ShopTest {

    /**
     * Runs before every test, so each screen starts out logged in.
     */
    @Before
    public void logIn() {
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
    }

    /**
     * Reads the intent the screen last started and asserts that it targets the expected class. It
     * then builds that class from the intent, so the extras reach the new screen. If nothing was
     * started, the intent is null and the call fails.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Idles the main looper so anything the click posted, such as starting the next screen, has
     * happened before the caller looks.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void walletShowsTheBalanceAndRechargeSendsTheChosenAmount() {
        // Amounts arrive as strings and are shown with a ¥ prefix, so 123.45 appears as ¥123.45 on
        // both the wallet and balance screens.
        server.answer("getWalletInfo.do", ok("{\"balance\":\"123.45\",\"commission\":\"6.70\",\"bannerList\":[]}"))
                .answer("getWalletAmount.do", ok("\"123.45\""))
                .answerWeChat("api/recharge/view", ok("{\"rules\":[{\"amount\":\"100\",\"bottomDesc\":\"送10元\"}]}"))
                .answerWeChat("api/recharge/pay", ok("{\"orderId\":\"R1\",\"payToken\":\"pay-token\"}"));
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        waitFor(() -> shows(wallet, "¥123.45"));
        assertTrue(shows(wallet, "¥6.70"));

        click(wallet, R.id.ll_my_yuer);
        MyBalanceActivity balance = next(wallet, MyBalanceActivity.class);
        waitFor(() -> shows(balance, "送10元") && shows(balance, "¥123.45"));
        // Tapping the cell of the 100 rule selects the amount that the recharge tap then sends.
        cell(balance, "送10元").performClick();
        balance.findViewById(R.id.tv_recharge).performClick();
        waitFor(() -> server.last("api/recharge/pay") != null);
        HttpUrl url = server.last("api/recharge/pay").getRequestUrl();
        assertEquals("100", url.queryParameter("amount"));
        // payType 1 is the payment method the balance screen sends for this recharge.
        assertEquals("1", url.queryParameter("payType"));
        // Alipay is not installed here, so the payment does not go through.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Any of these three failure messages is accepted because which one appears depends on how
        // the payment call fails here. Either way no result screen may follow.
        assertTrue(Set.of("支付失败", "您已取消支付", "网络连接错误").contains(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(balance).getNextStartedActivity());
    }

    @Test
    public void walletBannerShowsItsPictures() {
        server.answer("getWalletInfo.do", ok("{\"balance\":\"1\",\"commission\":\"0\",\"bannerList\":"
                + "[{\"picUrl\":\"a.png\"},{\"picUrl\":\"b.png\"}]}"));
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        waitFor(() -> shows(wallet, "¥1"));
        // Two bannerList entries must give a banner with two pictures.
        assertEquals(2, ((Banner) wallet.findViewById(R.id.banner)).getRealCount());
    }

    @Test
    public void commissionIsShownAndWithdrawingSendsTheRequest() {
        server.answer("myCommission.do", ok("{\"availCommission\":\"50.00\",\"sumCommission\":\"80.00\",\"hasNext\":false,"
                + "\"commissionModelList\":[{\"typeDesc\":\"订单佣金\",\"pointChangeDesc\":\"+5.00\"}]}"))
                .answer("withdrawForCommission.do", ok("\"\""));
        // The commission screen is built directly, without going through the wallet.
        MyYonjingActivity commission = Robolectric.buildActivity(MyYonjingActivity.class).setup().get();
        waitFor(() -> shows(commission, "订单佣金"));
        assertTrue(shows(commission, "50.00") && shows(commission, "累计收入：¥80.00"));

        click(commission, R.id.tv_tixian);
        WithdrawActivity withdraw = next(commission, WithdrawActivity.class);
        // The 50.00 shown here is availCommission from the commission reply.
        assertTrue(shows(withdraw, "可提现佣金：¥50.00"));
        withdraw.findViewById(R.id.tv_withdraw).performClick();
        waitFor(() -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(withdraw.isFinishing());
        // Exactly one withdraw request was sent for one tap.
        assertEquals(1, server.requests("withdrawForCommission.do").size());
    }

    @Test
    public void pointsShowTheTotalAndTheRecords() {
        server.answer("myPoint.do", ok("{\"point\":\"320\",\"hasNext\":false,\"pointLogModelList\":[{\"typeDesc\":\"每日签到\",\"pointChangeDesc\":\"+20\"}]}"));
        MyIntegralActivity points = Robolectric.buildActivity(MyIntegralActivity.class).setup().get();
        waitFor(() -> shows(points, "每日签到"));
        assertTrue(shows(points, "320"));
        // The first load asks for page 1.
        assertEquals("1", server.last("myPoint.do").getRequestUrl().queryParameter("pageNo"));
    }

    @Test
    public void rechargeNeedsAnAmountAndTheBankCardNeedsEveryField() {
        // No replies are registered, because both checks must reject before anything is sent.
        MyBalanceActivity balance = Robolectric.buildActivity(MyBalanceActivity.class).setup().get();
        balance.findViewById(R.id.tv_recharge).performClick();
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());

        MyMessageActivity message = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        ((EditText) message.findViewById(R.id.et_number)).setText("6222020202020202");
        click(message, R.id.tv_pay);
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        // Neither the recharge nor the bank-card endpoint received any request.
        assertTrue(server.requests("api/recharge/pay").isEmpty() && server.requests("addbankcard.do").isEmpty());
    }
}

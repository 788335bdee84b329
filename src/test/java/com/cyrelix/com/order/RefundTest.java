/*
 * Walks a regular order's refund across several activities. Robolectric records each
 * startActivity; next() checks the target class, and the test builds that activity from the
 * recorded intent. The main test goes from the detail's goods row through the refund type screen
 * to the form. There it fills goods status, reason, text and a gallery photo, sends the form and
 * opens the return detail. The second test checks the guards that stop bulk refund and the form
 * before any request, and the third sends a courier number. Popup choices go through pick().
 */
package com.cyrelix.com.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.activity.AddWuliuNumberActivity;
import com.cyrelix.com.activity.BulkRefundActivity;
import com.cyrelix.com.activity.OrderDetailsActivity;
import com.cyrelix.com.activity.ResultActivity;
import com.cyrelix.com.activity.ReturnMoneyActivity;
import com.cyrelix.com.activity.ReturnMoneyTypeActivity;
import com.cyrelix.com.activity.TuOrderDetailsActivity;
import com.cyrelix.com.utils.CommonUtils;

import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Asking for a refund of a regular order's goods, and sending the return's courier number. */
@Config(qualifiers = "w400dp-h3000dp")
public class RefundTest extends ShopTest {

    @Before
    public void logIn() {
        // Stored before any activity is built so every screen starts logged in.
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
    }

    /**
     * Idling the main looper after the click runs posted work, such as showing a popup or toast,
     * so the next line can see it.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a row of the choice popup on show and confirms it. */
    public static void pick(int row) {
        // Takes the most recent popup, so pick must come right after the click that opens it.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Idling lays out the popup's list so getChildAt(row) finds the row.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) pop.getContentView().findViewById(R.id.rc)).getChildAt(row).performClick();
        // The ok button confirms the row just clicked.
        pop.getContentView().findViewById(R.id.ok).performClick();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each recorded intent can be taken
     * only once. If nothing was started, it returns null and getComponent throws before the assert
     * runs.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void refundWithReasonAndPhotoSendsTheFormAndOpensTheReturn() throws Exception {
        // This class has no @Before for the detail query, so it stubs it here with the same
        // DETAIL.
        server.answer("v3/queryOrderDetailV3.do", ok(OrderDetailsActivityTest.DETAIL));
        OrderDetailsActivity detail = OrderDetailsActivityTest.open();
        RecyclerView goods = detail.findViewById(R.id.rc_order);
        // tv_one in the first goods row (orderItemId 7) opens the refund type screen.
        goods.getChildAt(0).findViewById(R.id.tv_one).performClick();
        ReturnMoneyTypeActivity type = Robolectric.buildActivity(ReturnMoneyTypeActivity.class,
                next(detail, ReturnMoneyTypeActivity.class)).setup().get();
        // refund_layout leads on to ReturnMoneyActivity, which shows the product's name.
        click(type, R.id.refund_layout);
        ReturnMoneyActivity form = Robolectric.buildActivity(ReturnMoneyActivity.class,
                next(type, ReturnMoneyActivity.class)).setup().get();
        assertEquals("纯棉T恤", OrderDetailsActivityTest.text(form, R.id.one_title));

        // The goods status must be chosen before the reason, as refundChecksStopTheForm shows. Row
        // 1 here comes back later as goodsReceiveStatus 2.
        click(form, R.id.ll_goods_stuta);
        pick(1);
        click(form, R.id.ll_reason);
        // Row 0 of the reason popup is later sent as reason 质量问题.
        pick(0);
        ((EditText) form.findViewById(R.id.et_reason)).setText("洗后缩水");
        // A photo from the gallery is uploaded, then sent with the form.
        server.answer("imgUpload.do", ok("{\"src\":\"http://img/1.jpg\"}"));
        RecyclerView photos = form.findViewById(R.id.gv);
        // The first cell opens a choice dialog; item 1 of that dialog starts an activity for
        // result, whose intent is captured below.
        photos.getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent gallery = shadowOf(form).getNextStartedActivityForResult().intent;
        // A small temp file is returned as the picked Uri so the form has a real file to upload.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The count grows from one to two once the picked photo is added.
        waitFor(() -> photos.getAdapter().getItemCount() == 2);

        // The stubbed id R9 is what TuOrderDetailsActivity shows afterwards.
        server.answer("v3/orderItemRefundV3.do", ok("\"R9\""));
        click(form, R.id.tv_send);
        // The form finishes after the refund answer, so the request is recorded by then.
        waitFor(form::isFinishing);
        HttpUrl sent = server.last("v3/orderItemRefundV3.do").getRequestUrl();
        assertEquals("O2", sent.queryParameter("orderId"));
        // returnJson lists DETAIL's only product, orderItemId 7, with num 1.
        assertEquals("[{\"orderItemId\":7,\"num\":1}]", sent.queryParameter("returnJson"));
        assertEquals("3", sent.queryParameter("type"));
        assertEquals("2", sent.queryParameter("goodsReceiveStatus"));
        assertEquals("质量问题", sent.queryParameter("reason"));
        assertEquals("洗后缩水", sent.queryParameter("refundIntro"));
        // imgs carries the src returned by the upload stub.
        assertEquals("http://img/1.jpg", sent.queryParameter("imgs"));
        // Stubbed before the return detail screen is built, since that screen queries it.
        server.answer("v3/queryAppReturnOrderDetailV3.do", ok("{\"returnOrderNo\":\"R9\",\"currentStatus\":\"等待审核\","
                + "\"returnReason\":\"质量问题\",\"returnLogList\":[]}"));
        TuOrderDetailsActivity after = Robolectric.buildActivity(TuOrderDetailsActivity.class,
                next(form, TuOrderDetailsActivity.class)).setup().get();
        // Waits until the return number from that answer is shown.
        waitFor(() -> "R9".equals(OrderDetailsActivityTest.text(after, R.id.return_order_no)));
        assertEquals("质量问题", OrderDetailsActivityTest.text(after, R.id.return_reason));
    }

    @Test
    public void refundChecksStopTheForm() {
        // Bulk refund: with every item unticked nothing can go on.
        server.answer("v3/queryReturnOrderIdList.do", ok("[{\"title\":\"纯棉T恤\",\"products\":[{\"orderItemId\":7,"
                + "\"num\":2,\"price\":\"50.00\",\"skuName\":\"XL\"}]}]"));
        BulkRefundActivity bulk = Robolectric.buildActivity(BulkRefundActivity.class, new Intent()
                .putExtra("tradeSplitOrderId", "S1").putExtra("orderid", "O2").putExtra("status", 2)).setup().get();
        // The confirm button becomes enabled once the list has loaded.
        waitFor(() -> bulk.findViewById(R.id.bulk_refund_sure).isEnabled());
        // One item with num 2 at price 50.00 gives ¥100.00.
        assertEquals("¥100.00", OrderDetailsActivityTest.text(bulk, R.id.bulk_refund_all_price));
        // Unticking select-all leaves nothing chosen, which disables the confirm button.
        click(bulk, R.id.bulk_refund_all_check);
        assertFalse(bulk.findViewById(R.id.bulk_refund_sure).isEnabled());
        // performClick still reaches the listener on a disabled view. The listener answers with a
        // toast and starts no activity.
        click(bulk, R.id.bulk_refund_sure);
        assertEquals("未选中退款商品！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(bulk).getNextStartedActivity());

        // The form: no reason before the goods status, and no sending without a reason.
        ReturnMoneyActivity form = Robolectric.buildActivity(ReturnMoneyActivity.class, new Intent()
                .putExtra("orderid", "O2").putExtra("status", 2).putExtra("type", 1)).setup().get();
        // Without a goods status, the reason popup is refused with a toast.
        click(form, R.id.ll_reason);
        assertEquals("请先选择货物状态", ShadowToast.getTextOfLatestToast());
        click(form, R.id.tv_send);
        assertEquals("请填写退款原因！", ShadowToast.getTextOfLatestToast());
        // Neither guard lets the refund request go out.
        assertEquals(0, server.requests("v3/orderItemRefundV3.do").size());
    }

    @Test
    public void courierNumberIsSentForTheReturn() {
        // A row whose return awaits the goods opens the courier form with the return's id.
        AddWuliuNumberActivity activity = Robolectric.buildActivity(AddWuliuNumberActivity.class,
                new Intent().putExtra("return_order_id", "R9")).setup().get();
        click(activity, R.id.company);
        // Row 0 of the courier list is sent as kdCompany shunfeng.
        pick(0);
        ((EditText) activity.findViewById(R.id.kd_no)).setText("SF123");
        server.answer("v3/fullInUserReturnGoodsInfoV3.do", ok("\"\""));
        click(activity, R.id.submit);

        // The screen finishes only after the answer arrives, so the request is recorded by then.
        waitFor(activity::isFinishing);
        HttpUrl sent = server.last("v3/fullInUserReturnGoodsInfoV3.do").getRequestUrl();
        assertEquals("R9", sent.queryParameter("returnOrderId"));
        assertEquals("shunfeng", sent.queryParameter("kdCompany"));
        assertEquals("SF123", sent.queryParameter("kdNo"));
        // After a successful submit the screen opens ResultActivity.
        next(activity, ResultActivity.class);
    }
}

/*
 * Tests the address list and edit screens against ShopServer, checking the query parameters of the
 * add and edit requests and the form's checks. openList builds the list in the checkout's mode and
 * keeps its controller, so a later pause and resume can reload the list. The add helper runs the
 * whole form: it opens the editor from the list's started intent and picks a region by its names
 * in the dialog's ListView. It then submits, waits for a new request and for the editor to finish,
 * and returns the request URL for the tests to read.
 */
package com.cyrelix.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.bean.AddressBean;
import com.cyrelix.com.utils.CommonUtils;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Add and edit a delivery address from the address list. */
public class AddressTest extends ShopTest {

    /**
     * One stored address with id 7, Beijing region codes and defaultX true; the edit test checks
     * that its id and unchanged county are sent back.
     */
    private static final String ADDRESS = "{\"addressId\":7,\"realName\":\"张三\",\"phone\":\"13812345678\","
            + "\"provinceName\":\"北京市\",\"cityName\":\"北京市\",\"countyName\":\"东城区\",\"provinceCode\":\"110000\","
            + "\"cityCode\":\"110100\",\"countyCode\":\"110101\",\"address\":\"东长安街1号\",\"defaultX\":true}";

    /**
     * The controller, not just the activity, is kept so that a test can drive pause and resume on
     * the same list.
     */
    private ActivityController<ManagementAddressActivity> list;

    /** Opens the address list as the checkout does, with the server holding the given addresses. */
    private ManagementAddressActivity openList(String addresses) {
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
        // The list answer is registered before the activity is built, because setup already sends
        // the list request.
        server.answer("queryAddressList.do", ok(addresses));
        list = Robolectric.buildActivity(ManagementAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ManagementAddressActivity.class).putExtra("type", 1)).setup();
        // Waiting for the list request makes sure its reply has arrived before the test clicks on
        // the screen.
        waitFor(() -> server.last("queryAddressList.do") != null);
        return list.get();
    }

    private static RecyclerView rows(ManagementAddressActivity activity) {
        return activity.findViewById(R.id.address_recycler);
    }

    private static EditAdressActivity openEdit(Intent intent) {
        return Robolectric.buildActivity(EditAdressActivity.class, intent).setup().get();
    }

    private static void type(EditAdressActivity edit, int id, String text) {
        ((EditText) edit.findViewById(id)).setText(text);
    }

    /** Clicks and idles: ButterKnife re-arms its clicks through a posted runnable. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first ListView found, or null when the tree has none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Adds an address from the list, picking the region by its names, and gives the request sent. */
    private HttpUrl add(ManagementAddressActivity activity, String... region) {
        // Clicking add only starts the editor intent; the editor is built by hand from that intent
        // on the next line.
        activity.findViewById(R.id.btn_add_address).performClick();
        EditAdressActivity edit = openEdit(shadowOf(activity).getNextStartedActivity());
        type(edit, R.id.input_name, "张三");
        type(edit, R.id.input_phone, "13812345678");
        // The region field opens a dialog, and its ListView is found in the latest dialog's
        // window.
        click(edit.findViewById(R.id.value_address));
        ListView regions = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (String name : region) {
            int position = 0;
            // A linear scan for the item whose name matches; a name that is not in the list runs
            // past its end and getItem throws.
            while (!name.equals(((AddressBean) regions.getAdapter().getItem(position)).name)) {
                position++;
            }
            // The same ListView is used for every name, so each pick must refill it with the next
            // level: province, then city, then county.
            regions.performItemClick(null, position, 0);
        }
        type(edit, R.id.input_address_detail, "东长安街1号");
        server.answer("addAddress.do", ok("\"\""));
        // The count is taken before the click so that the wait below also works on a second add,
        // when an earlier request already exists.
        int sent = server.requests("addAddress.do").size();
        click(edit.findViewById(R.id.btn_add_address));
        // Finishing the editor is also awaited, so the success toast read next comes from this
        // add.
        waitFor(() -> server.requests("addAddress.do").size() > sent && edit.isFinishing());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        return server.last("addAddress.do").getRequestUrl();
    }

    @Test
    public void addSendsTheFieldsTypedAndTheListShowsIt() {
        ManagementAddressActivity activity = openList("[]");
        HttpUrl url = add(activity, "河南省", "郑州市", "中原区");
        assertEquals("张三", url.queryParameter("realName"));
        assertEquals("13812345678", url.queryParameter("phone"));
        assertEquals("河南省", url.queryParameter("provinceName"));
        // The three codes are joined with spaces into one string so that a single assertion shows
        // all of them: 410000, 410100, 410102.
        assertEquals("410000 410100 410102", url.queryParameter("provinceCode") + " " + url.queryParameter("cityCode")
                + " " + url.queryParameter("countyCode"));
        assertEquals("东长安街1号", url.queryParameter("address"));
        // The first address, added to an empty list, is expected to go out with isDefault set to
        // 1.
        assertEquals("1", url.queryParameter("isDefault"));
        // The second add runs on the same list activity, which shows the editor can be opened
        // again after the first one finished.
        url = add(activity, "浙江省", "温州市", "鹿城区");
        assertEquals("温州市 330300 330302", url.queryParameter("cityName") + " " + url.queryParameter("cityCode")
                + " " + url.queryParameter("countyCode"));

        server.answer("queryAddressList.do", ok("[" + ADDRESS + "]"));
        // Pausing and resuming the kept controller makes the list send its request again and pick
        // up the new answer.
        list.pause().resume();
        waitFor(() -> rows(activity).getAdapter().getItemCount() == 1);
        // The row is read through the layout manager because the row must have been laid out to
        // hold its texts.
        View row = rows(activity).getLayoutManager().findViewByPosition(0);
        assertEquals("收货人：张三", ((TextView) row.findViewById(R.id.item_name)).getText().toString());
    }

    @Test
    public void editSendsTheChangedFieldsOfThatAddress() {
        ManagementAddressActivity activity = openList("[" + ADDRESS + "]");
        // Waiting for one child ensures the row is laid out before its edit button is clicked.
        waitFor(() -> rows(activity).getChildCount() == 1);
        rows(activity).getChildAt(0).findViewById(R.id.btn_edit).performClick();
        EditAdressActivity edit = openEdit(shadowOf(activity).getNextStartedActivity());
        // The editor opens filled from the row's address, which is checked here through the name
        // field.
        assertEquals("张三", ((EditText) edit.findViewById(R.id.input_name)).getText().toString());
        type(edit, R.id.input_phone, "13900000000");
        server.answer("editAddress.do", ok("\"\""));
        click(edit.findViewById(R.id.btn_add_address));

        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        HttpUrl url = server.last("editAddress.do").getRequestUrl();
        assertEquals("7", url.queryParameter("addressId"));
        assertEquals("13900000000", url.queryParameter("phone"));
        // The county was not touched, so the value from ADDRESS is sent again along with the
        // changed phone.
        assertEquals("东城区", url.queryParameter("countyName"));
    }

    /** Submits the form and gives the message shown. */
    private static String submit(EditAdressActivity edit) {
        // Only the latest toast is read, so each call reports the first check the current form
        // fails.
        click(edit.findViewById(R.id.btn_add_address));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void emptyFieldsAndAShortPhoneAreRefused() {
        // Opened straight from an intent with type 1 and count 0, so no list screen is involved.
        EditAdressActivity edit = openEdit(new Intent(RuntimeEnvironment.getApplication(), EditAdressActivity.class)
                .putExtra("type", 1).putExtra("count", 0));
        assertEquals("请填写收货人!", submit(edit));
        type(edit, R.id.input_name, "张三");
        assertEquals("请填写联系电话!", submit(edit));
        // Ten digits, one short of the eleven that the form requires.
        type(edit, R.id.input_phone, "1381234567");
        assertEquals("请填写11位电话号码!", submit(edit));
        type(edit, R.id.input_phone, "13812345678");
        assertEquals("请选择省市区!", submit(edit));
        ((TextView) edit.findViewById(R.id.value_address)).setText("北京市 北京市 东城区");
        assertEquals("请填写详细地址!", submit(edit));
        // Three characters, fewer than the minimum of five that the detail field requires.
        type(edit, R.id.input_address_detail, "东长安");
        assertEquals("详细地址至少5个字!", submit(edit));
        assertTrue(server.requests("").isEmpty());
    }
}

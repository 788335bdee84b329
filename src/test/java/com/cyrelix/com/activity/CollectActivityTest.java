/*
 * Tests the favourites screen: loading its list, selecting and deleting items in edit mode, and
 * requesting the next page. Every open call registers a one-page answer and then builds the
 * activity, so the answer must exist before setup sends the request. Later tests count the list
 * requests the server has received, across every activity a test opened, to prove that a reload or
 * a second page happened.
 */
package com.cyrelix.com.activity;

import static com.cyrelix.com.Views.cell;
import static com.cyrelix.com.Views.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.utils.CommonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The favourites list, selecting and deleting. */
public class CollectActivityTest extends ShopTest {

    /**
     * Opens with a single page, so no further page can be requested.
     */
    private CollectActivity open(String list) {
        return open(list, false);
    }

    private CollectActivity open(String list, boolean hasNextPage) {
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
        // The list is wrapped as page 1; hasNextPage decides whether pulling up asks for more.
        server.answer("queryProdCollectionList.do", ok("{\"pageNum\":1,\"hasNextPage\":" + hasNextPage + ",\"list\":" + list + "}"));
        return Robolectric.buildActivity(CollectActivity.class).setup().get();
    }

    /**
     * Idles after the click so that ButterKnife-bound clicks re-arm before the next one.
     */
    private static void click(CollectActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void favouritesAreListedAndTheSelectedOneIsDeleted() {
        // The delete answer is registered up front, because the confirm click sends the request at
        // once.
        server.answer("removeProdCollection.do", ok("\"\""));
        CollectActivity activity = open("[{\"prodCode\":\"C1\",\"title\":\"帆布鞋\",\"price\":\"10.00\"},"
                + "{\"prodCode\":\"C2\",\"title\":\"拖鞋\",\"price\":\"20.00\"}]");
        waitFor(() -> shows(activity, "拖鞋"));
        assertTrue(shows(activity, "帆布鞋"));

        // Edit mode makes a cell click select the cell instead of opening it.
        click(activity, R.id.tv_edit);
        cell(activity, "拖鞋").performClick();
        click(activity, R.id.tv_delete);
        // The delete asks for confirmation in a dialog, and the request only goes out after its
        // confirm button is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> server.last("removeProdCollection.do") != null);
        // The selected product codes are sent as a JSON array, here only C2, the code of the cell
        // that was clicked.
        assertEquals("[\"C2\"]", server.last("removeProdCollection.do").getRequestUrl().queryParameter("prodCodes"));
        // The list is loaded again after the delete.
        waitFor(() -> server.requests("queryProdCollectionList.do").size() == 2);
    }

    @Test
    public void deleteNeedsASelectionAndEditNeedsFavourites() {
        CollectActivity activity = open("[{\"prodCode\":\"C1\",\"title\":\"帆布鞋\",\"price\":\"10.00\"}]");
        waitFor(() -> shows(activity, "帆布鞋"));
        click(activity, R.id.tv_edit);
        click(activity, R.id.tv_delete);
        assertEquals("请至少选择一项", ShadowToast.getTextOfLatestToast());

        // A second activity on the same server gets the empty list; the request count is 2 because
        // the first activity's request is counted too.
        CollectActivity empty = open("[]");
        waitFor(() -> server.requests("queryProdCollectionList.do").size() == 2);
        click(empty, R.id.tv_edit);
        assertEquals("没有收藏", ShadowToast.getTextOfLatestToast());
        // Neither refusal reached the server, since no delete request was recorded.
        assertTrue(server.requests("removeProdCollection.do").isEmpty());
    }

    @Test
    public void pullingUpTheListAsksForTheNextPage() {
        CollectActivity activity = open("[{\"prodCode\":\"C1\",\"title\":\"帆布鞋\",\"price\":\"10.00\"}]", true);
        waitFor(() -> shows(activity, "帆布鞋"));
        View refresh = activity.findViewById(R.id.refreshLayout);
        // All events share one timestamp; the gesture is made of positions only.
        long time = SystemClock.uptimeMillis();
        // The finger goes down at y 300, then moves up to y 0 in steps of 20 (fifteen moves from
        // 280 to 0), dragging the list 300 pixels upward.
        refresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 300, 0));
        for (int y = 280; y >= 0; y -= 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 100, 0, 0));
        waitFor(() -> server.requests("queryProdCollectionList.do").size() == 2);
        // The second request asks for page 2, one past the pageNum of 1 that the first answer
        // carried.
        assertEquals("2", server.last("queryProdCollectionList.do").getRequestUrl().queryParameter("pageNo"));
    }
}

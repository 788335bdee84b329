/*
 * Checks the main screen's category tab under Robolectric. The class list comes from one canned
 * answer, and tapping a subclass opens its goods list with that subclass's id. The test then
 * checks the goods query that list sends. A second test gives a class a picture with a height but
 * no width and only requires the list to still appear.
 */
package com.cyrelix.com.fragment;

import static com.cyrelix.com.Views.cell;
import static com.cyrelix.com.Views.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.activity.ClassicGoodsActivity;
import com.cyrelix.com.home.activity.MainActivity;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The category tab of the main screen and a subclass's goods list. */
public class ClassicFragmentTest extends ShopTest {

    @Test
    public void categoryTabListsTheClassesAndASubclassOpensItsGoods() {
        // One class with two subclasses (ids 11 and 12). The goods answer's single item has no
        // size data.
        server.answerWeChat("app/classify/listClassifyV2", ok("[{\"id\":1,\"name\":\"鞋类\",\"secondClassify\":"
                + "[{\"id\":11,\"name\":\"运动鞋\"},{\"id\":12,\"name\":\"凉鞋\"}]}]"))
                .answer("queryProductList.do", ok("{\"hasNextPage\":false,\"list\":[{\"prodCode\":\"G1\",\"price\":\"59.00\"}]}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // second_view switches the main screen to the category tab.
        main.findViewById(R.id.second_view).performClick();
        // Waits for the last subclass name, which implies the list has been bound, before checking
        // the class name.
        waitFor(() -> shows(main, "凉鞋"));
        assertTrue(shows(main, "鞋类"));

        cell(main, "运动鞋").performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ClassicGoodsActivity.class.getName(), next.getComponent().getClassName());
        // The default 0 makes a missing extra fail, so 11 must come from the tapped subclass.
        assertEquals(11, next.getIntExtra("id", 0));

        ClassicGoodsActivity goods = Robolectric.buildActivity(ClassicGoodsActivity.class, next).setup().get();
        waitFor(() -> shows(goods, "¥59.00"));
        assertTrue(shows(goods, "运动鞋"));
        // Goods with no sizes show no size line.
        assertFalse(shows(goods, "规格："));
        // The goods list queries with the subclass id and starts at page 1.
        HttpUrl url = server.last("queryProductList.do").getRequestUrl();
        assertEquals("11", url.queryParameter("classId"));
        assertEquals("1", url.queryParameter("pageNo"));
    }

    @Test
    public void aClassPictureWithNoWidthStillListsTheClasses() {
        // The picture has height 300 but no width field.
        server.answerWeChat("app/classify/listClassifyV2", ok("[{\"id\":1,\"name\":\"鞋类\",\"image\":\"a.png\",\"height\":300,"
                + "\"secondClassify\":[{\"id\":12,\"name\":\"凉鞋\"}]}]"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.second_view).performClick();
        waitFor(() -> shows(main, "鞋类"));
    }
}

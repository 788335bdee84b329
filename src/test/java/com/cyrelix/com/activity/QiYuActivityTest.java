/*
 * Opens the main screen as a logged-in user, switches to the category tab, taps its
 * customer-service entry and checks that QiYuActivity is started; building that activity from the
 * intent must show its title and a toast.
 */
package com.cyrelix.com.activity;

import static com.cyrelix.com.Views.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.utils.CommonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The customer-service entry of the category tab. */
public class QiYuActivityTest extends ShopTest {

    @Test
    public void customerServiceEntryOpensItsPage() {
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.second_view).performClick();
        // Idling after each click lets the tab switch, and then the start of the next screen, run
        // before the next step looks for views or intents.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.customer_service).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(QiYuActivity.class.getName(), next.getComponent().getClassName());
        QiYuActivity service = Robolectric.buildActivity(QiYuActivity.class, next).setup().get();
        // The shown text proves the page's own layout loaded even though the chat is not opened.
        assertTrue(shows(service, "客服"));
        // Qiyu's own chat screen is not available here.
        assertEquals("客服暂不可用", ShadowToast.getTextOfLatestToast());
    }
}

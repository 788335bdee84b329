/*
 * Signs out from the settings screen: with a stored token, the sign-out click opens a confirm
 * dialog, and confirming clears the token and starts LoginActivity with the exit extra set, all
 * without a network call.
 */
package com.cyrelix.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.utils.CommonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Sign out from the settings screen. */
public class SetActivityTest extends ShopTest {

    @Test
    public void signOutClearsTheTokenAndShowsTheLoginScreen() {
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
        SetActivity activity = Robolectric.buildActivity(SetActivity.class).setup().get();
        activity.findViewById(R.id.sign_out).performClick();
        // Idles so the confirm dialog is shown before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_sure).performClick();

        assertEquals("", CommonUtils.getValue(activity, "token", ""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("exit", false));
        // Sign-out is local only: no request is recorded.
        assertTrue(server.requests("").isEmpty());
    }
}

/*
 * Feeds JsonResponseFunc envelopes parsed by Gson and checks its outcomes by result code. Code 100
 * returns data. Codes 202 and 808 post OutLogin with the message and still return data, which is
 * null when absent. Other codes, such as -3 and 500, throw ApiException carrying the message and
 * the envelope. The test registers itself on the default EventBus around each test to collect
 * posted messages in logouts, and unregisters afterwards so later instances don't receive them
 * too.
 */
package com.cyrelix.com.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.event.OutLogin;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The envelope's result codes: success, forced logout, and errors. */
@RunWith(RobolectricTestRunner.class)
public class JsonResponseFuncTest {

    /**
     * Filled by onOutLogin. JUnit makes a new instance per test, so each test starts with an empty
     * list.
     */
    private final List<String> logouts = new ArrayList<>();

    @Subscribe
    public void onOutLogin(OutLogin event) {
        logouts.add(event.message);
    }

    @Before
    public void register() {
        // Registration needs the @Subscribe method above. Default EventBus delivery runs on the
        // posting thread, so logouts is filled before call returns.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    private static String call(String json) {
        // The anonymous TypeToken subclass keeps the generic type, so data is parsed as a String.
        JsonResponse<String> response = new Gson().fromJson(json, new TypeToken<JsonResponse<String>>() { }.getType());
        return new JsonResponseFunc<String>().call(response);
    }

    @Test
    public void successReturnsData() {
        assertEquals("ok", call("{\"result\":\"100\",\"message\":\"\",\"data\":\"ok\"}"));
        assertEquals(0, logouts.size());
    }

    @Test
    public void loggedOutCodesPostOutLoginAndStillReturnData() {
        assertEquals("a", call("{\"result\":\"202\",\"message\":\"请重新登录\",\"data\":\"a\"}"));
        // This envelope has no data field, so the returned data is null.
        assertNull(call("{\"result\":\"808\",\"message\":\"已在别处登录\"}"));
        assertEquals(List.of("请重新登录", "已在别处登录"), logouts);
    }

    @Test
    public void otherCodesThrowWithTheServerMessage() {
        for (String code : new String[]{"-3", "500"}) {
            try {
                call("{\"result\":\"" + code + "\",\"message\":\"库存不足\",\"data\":\"x\"}");
                fail(code);
            } catch (ApiException e) {
                assertEquals("库存不足", e.getMessage());
                assertEquals(code, e.gettJsonResponse().getResult());
            }
        }
        // No error code posts OutLogin.
        assertEquals(0, logouts.size());
    }
}

/*
 * Base class that each screen test extends: it starts a fresh ShopServer per test and clears
 * static state left behind by earlier tests. It also supplies the JSON success envelope, the home
 * feed's preliminary answers, and a polling wait. The requests run on background threads, so tests
 * call waitFor before any assertion that depends on a reply.
 */
package com.cyrelix.com;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyrelix.com.rx.ServiceManager;
import com.cyrelix.com.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import shop.ShopServer;

/** Base of the job tests: the app runs under Robolectric against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {

    /**
     * A new server is assigned before every test and shut down after it; subclasses program its
     * answers before they open a screen.
     */
    protected ShopServer server;

    @Before
    public void startServer() throws IOException {
        // Runs before any subclass @Before method, since JUnit 4 runs a superclass's @Before
        // methods first, so subclasses can use server in theirs.
        server = new ShopServer().start();
        // The client is a singleton that keeps the Application of the test that built it.
        ServiceManager.destoryInstance();
        // Screens of earlier tests are never destroyed: drop their EventBus subscriptions.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // The app's double-click guard keeps the last click's time across screens.
        CommonUtils.resetLastClickTime();
    }

    @After
    public void stopServer() throws IOException {
        // Lets ButterKnife's click guard, reset by a posted runnable, open for the next test.
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    /** The server's success envelope around the given JSON data. */
    protected static String ok(String data) {
        // The data is inserted as raw JSON, so it must already be valid: ok("[]") gives
        // {"result":"100","message":"","data":[]}, and an empty string value is passed as
        // ok("\"\"").
        return "{\"result\":\"100\",\"message\":\"\",\"data\":" + data + "}";
    }

    /** The home feed's first calls answered empty, so that its main call follows. */
    protected static ShopServer feed(ShopServer server) {
        // Each answerWeChat call returns the server, which lets the answers chain and lets the
        // caller keep chaining on the result.
        return server.answerWeChat("app/index/listClassifyV4", ok("[]"))
                .answerWeChat("app/index/activity/banner", ok("{\"open\":false}"));
    }

    /** Runs the main looper until the condition holds: requests run on Rx's io threads. */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline is five seconds of real time; once it passes, the next check fails the test
        // with "timed out".
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The idle delivers replies that the io threads have posted to the main thread, so the
            // condition can become true.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short real sleep gives the background threads time to finish their requests.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure, because a BooleanSupplier loop cannot throw
                // the checked exception.
                throw new AssertionError(e);
            }
        }
        // A final idle runs callbacks posted after the condition became true, so assertions see
        // the finished screen.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Walks the shop on a phone-sized screen by touch: guide to main, then sign-in and register, then
 * every tab, a goods cell and its spec dialog. touch first asks target and lands whether a tap at
 * a view's centre would reach that view, then sends the tap to the root and idles the main looper.
 * next checks which screen that tap started and builds it. checkControls walks each screen's view
 * tree, testing every live control with the same hit logic. Server answers are registered before
 * any screen starts.
 */
package com.cyrelix.com.home;

import static com.cyrelix.com.Views.cell;
import static com.cyrelix.com.Views.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.activity.GoodsDetailsActivity;
import com.cyrelix.com.activity.GuideActivity;
import com.cyrelix.com.activity.LoginActivity;
import com.cyrelix.com.activity.RegisterActivity;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.utils.CommonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.time.Duration;

/**
 * On a phone of 360 by 740 dp, the walk from the launcher goes by touch through the sign-in, the five tabs, a goods
 * cell and the spec dialog; on each screen every control shown has a size, lies on the screen (or in a list that
 * scrolls to it) and is the view that a touch at its centre reaches.
 */
@Config(qualifiers = "w360dp-h740dp")
public class PhoneWalkTest extends ShopTest {

    @Test
    public void everyControlOnTheWayFromTheStartIsOnTheScreenAndTakesATouch() throws Exception {
        // The size answer gives one colour with one size, M, in stock, so the spec dialog has a
        // single choice to show.
        server.answerFrom(Paths.get("src/test/resources/start"))
                .answerWeChat("app/product/detail", ok("{\"prodCode\":\"P1\",\"title\":\"纯棉T恤\",\"price\":\"59.00\","
                        + "\"weidianProd\":-1,\"bannerList\":[],\"cartAndColl\":{\"cartCount\":2,\"collect\":0}}"))
                .answerWeChat("app/product/size", ok("{\"prodCode\":\"P1\",\"leafFlag\":0,\"htyProductSizeItemInfoModels\":"
                        + "[{\"attrId\":1,\"color\":\"白色\",\"sizeRange\":[{\"leftName\":\"\",\"sizes\":[{\"itemId\":11,"
                        + "\"name\":\"M\",\"price\":\"59\",\"inventory\":5}]}]}]}"));
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Main is built from the intent the guide started, so it gets whatever extras the guide
        // put on it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(guide).getNextStartedActivity())
                .setup().get();
        // Each check moves the looper on 20 ms, until the home list shows the price text from the
        // answers.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return shows(main, "¥59.00");
        });
        checkControls(main.getWindow().getDecorView());

        // No token is stored yet, so the fifth tab leads to sign-in, as next asserts.
        touch(main.findViewById(R.id.five_view));
        LoginActivity login = next(main, LoginActivity.class);
        checkControls(login.getWindow().getDecorView());
        touch(login.findViewById(R.id.tv_register));
        checkControls(next(login, RegisterActivity.class).getWindow().getDecorView());

        // With a token stored, the tabs are walked as a signed-in user; the loop ends on
        // first_view so the home list is back for the cell touch below.
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
        for (int tab : new int[]{R.id.second_view, R.id.third_view, R.id.four_view, R.id.five_view, R.id.first_view}) {
            touch(main.findViewById(tab));
            waitFor(() -> true);
            assertTrue(main.findViewById(tab).isSelected());
            checkControls(main.getWindow().getDecorView());
        }

        touch(cell(main, "¥59.00"));
        GoodsDetailsActivity detail = next(main, GoodsDetailsActivity.class);
        // Both the size request and the price must have arrived, or the spec dialog opened later
        // could be empty.
        waitFor(() -> server.last("app/product/size") != null && shows(detail, "¥59.00"));
        // The first detail shown lays a tip over the screen until it is touched.
        touch(detail.findViewById(R.id.tip_first_layout));
        checkControls(detail.getWindow().getDecorView());
        touch(detail.findViewById(R.id.tv_add_car));
        // The add-to-cart touch is expected to show the spec dialog, so the latest dialog is taken
        // as it.
        Dialog spec = ShadowDialog.getLatestDialog();
        assertTrue(spec.isShowing());
        checkControls(spec.getWindow().getDecorView());
    }

    /** Opens the screen that the last touch started, of the class given. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Peeking twice leaves the intent in place; only the get call below consumes it, so the
        // next call of next sees the following start.
        assertNotNull("the touch opened nothing", shadowOf(from).peekNextStartedActivity());
        assertEquals(screen.getName(), shadowOf(from).peekNextStartedActivity().getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
        waitFor(() -> true);
        return activity;
    }

    /** A finger down and up at the centre of the view, sent to its window as the screen would. */
    private static void touch(View view) {
        int[] place = new int[2];
        view.getLocationInWindow(place);
        // The centre comes from the window position plus half the size: a view at (40, 100) of 80
        // by 30 px is tapped at (80, 115).
        float x = place[0] + view.getWidth() / 2f;
        float y = place[1] + view.getHeight() / 2f;
        // Fails with the control's id when something else would take the tap, rather than silently
        // touching that other view.
        assertTrue("not reached by a touch: " + name(view), lands(target(view.getRootView(), (int) x, (int) y), view));
        long now = SystemClock.uptimeMillis();
        // Clears the last click time kept by CommonUtils before each tap.
        CommonUtils.resetLastClickTime();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share one down time and go to the root, so the normal dispatch chooses the
        // target; the up comes 50 ms after the down.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs the work the tap posted, including a click, before the caller looks at the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every control shown, enabled and not faded out: sized, on the screen, and reached by a touch at its centre. */
    private static void checkControls(View view) {
        // A hidden or fully transparent view is skipped with its whole subtree.
        if (!view.isShown() || view.getAlpha() == 0) {
            return;
        }
        // Only views with a listener, enabled and with an id are checked; views with NO_ID are
        // left out, which keeps name from being given one.
        if (view.hasOnClickListeners() && view.isEnabled() && view.getId() != View.NO_ID) {
            assertTrue("0 px: " + name(view), view.getWidth() > 0 && view.getHeight() > 0);
            Rect shown = new Rect();
            boolean onScreen = view.getGlobalVisibleRect(shown);
            // Outside a scrolling parent, the visible rect must equal the full size, so even a
            // partly clipped control fails; inside one, clipping is allowed.
            if (!inList(view)) {
                assertTrue("off the screen: " + name(view), onScreen
                        && shown.width() == view.getWidth() && shown.height() == view.getHeight());
            }
            if (onScreen) {
                // The hit test uses the centre of the visible part, not of the whole view, so a
                // half-scrolled row is tapped where it can be seen.
                View hit = target(view.getRootView(), shown.centerX(), shown.centerY());
                assertTrue("covered: " + name(view) + " by " + hit, lands(hit, view));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                checkControls(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static boolean inList(View view) {
        // Any scrolling or paging ancestor counts, so controls on off-screen pages or rows are not
        // required to be on the screen.
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof RecyclerView || parent instanceof AbsListView || parent instanceof ScrollView
                    || parent instanceof NestedScrollView || parent instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }

    /** Whether the view that a touch reached is the view or lies in it. */
    private static boolean lands(View hit, View view) {
        // Climbs from the hit view through its parents; a null hit, where nothing clickable was
        // found, gives false.
        for (View v = hit; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == view) {
                return true;
            }
        }
        return false;
    }

    /** The view that a touch at the point reaches, passed from the top child down as a ViewGroup does. */
    private static View target(View view, int x, int y) {
        Rect area = new Rect();
        // A view not shown, or whose visible rect misses the point, takes nothing, and neither
        // does its subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(area) || !area.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The last child is drawn on top, so it is asked first; any custom drawing order or
            // elevation is not taken into account.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = target(group.getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        // When no child takes the point, the view takes it only if clickable; otherwise null lets
        // the parent go on to lower children and then to itself.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static String name(View view) {
        return view.getResources().getResourceEntryName(view.getId());
    }
}

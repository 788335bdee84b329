/*
 * Runs the app's real start path once against a ShopServer fed from files, then reports what the
 * main screen ended up showing. The launcher is built first and the intent it starts is handed to
 * MainActivity, so the same route a user takes is followed. Background replies are let in by
 * alternating real sleeps with main-looper idles, once after start and again after the tab click.
 * The visible texts are gathered by a walk of the view tree and the decor view is drawn into a
 * bitmap, which native graphics mode makes real pixels. The server is always shut down in the
 * finally block, even when a step throws.
 */
package com.cyrelix.com;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrelix.com.activity.GuideActivity;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.rx.ServiceManager;
import com.cyrelix.com.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.Set;

import shop.ShopServer;

/**
 * Starts the program here: the launcher through the real Application, against the server stand-in answering from a
 * folder of JSON files (-Danswers, by default src/test/resources/start), logged in with -Dtoken. Shows the main
 * screen's tab -Dtab (1 to 5, by default 1), prints the texts it shows and writes a PNG of it (-Dpng, by default
 * target/main-screen.png). Run it with: mvn -o -q test -Dtest=ShopStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopStart {

    @Test
    public void start() throws Exception {
        ShopServer server = new ShopServer().start();
        server.answerFrom(Paths.get(System.getProperty("answers", "src/test/resources/start")));
        // Drops the ServiceManager instance, as ShopTest does, so the client is built again in
        // this run's Application.
        ServiceManager.destoryInstance();
        String token = System.getProperty("token");
        if (token != null) {
            // Stored before the launcher starts, so the screens built below already see a
            // logged-in user; without -Dtoken they start logged out.
            CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", token);
        }
        try {
            GuideActivity launcher = Robolectric.buildActivity(GuideActivity.class).setup().get();
            // The launcher's started intent is taken from the shadow and reused, so MainActivity
            // gets the extras the launcher put in it.
            Intent next = shadowOf(launcher).getNextStartedActivity();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            // The screen's calls are answered on other threads: let their replies and the feed's cells land.
            for (int step = 0; step < 30; step++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            int[] tabs = {R.id.first_view, R.id.second_view, R.id.third_view, R.id.four_view, R.id.five_view};
            // The tab number is 1-based: -Dtab=1 picks index 0 (first_view) and -Dtab=5 picks
            // index 4 (five_view); any value outside 1 to 5 throws ArrayIndexOutOfBoundsException.
            main.findViewById(tabs[Integer.getInteger("tab", 1) - 1]).performClick();
            // Twenty more steps, about 1 s of wall time, let the chosen tab load its data.
            for (int step = 0; step < 20; step++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            View screen = main.getWindow().getDecorView();
            // A LinkedHashSet keeps the texts in the order the walk meets them and prints a
            // repeated text only once.
            Set<String> texts = new LinkedHashSet<>();
            collect(screen, texts);
            System.out.println("Main screen shows: " + String.join(" | ", texts));

            // The bitmap takes the decor view's laid-out size; createBitmap refuses a zero width
            // or height.
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            String png = System.getProperty("png", "target/main-screen.png");
            try (OutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture of it: " + png);
        } finally {
            server.shutdown();
        }
    }

    /**
     * Walks the tree depth first and skips a view that is not shown, along with its whole subtree;
     * only non-empty TextView texts are added.
     */
    private static void collect(View view, Set<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

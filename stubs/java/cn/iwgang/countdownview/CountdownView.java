// Stand-in for CountdownView (not served here): a text view showing the time left as HH:mm:ss. The callers tick it
// themselves each second through updateShow, so it keeps no timer of its own.
package cn.iwgang.countdownview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class CountdownView extends TextView {

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        updateShow(0);
    }

    /**
     * @param ms time left in milliseconds; below 0 shows as 00:00:00. Hours go past 24 (no days).
     */
    public void updateShow(long ms) {
        // The layout's format attributes, such as showing days or milliseconds, are ignored here.
        // The library lays out the time according to them.
        long seconds = Math.max(0, ms) / 1000;
        setText(String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60));
    }
}

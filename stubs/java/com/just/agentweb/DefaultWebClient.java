// Stand-in for AgentWeb (com.just.agentweb, not served by any registry here): how a link to another app
// (a scheme other than http/https, e.g. weixin:// or tel:) is opened when AgentWeb intercepts such links.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class DefaultWebClient {

    /**
     * Only ASK exists in this stub; AgentWeb's enum also has DERECT, which opens the other app
     * directly, and DISALLOW, which never opens it.
     */
    public enum OpenOtherPageWays {
        /** Ask the user before leaving for the other app. */
        ASK
    }

    private DefaultWebClient() {
    }

    /** Whether the WebView itself loads the url (AgentWebX5's stand-in asks here too). */
    public static boolean isWebScheme(String url) {
        String scheme = Uri.parse(url).getScheme();
        return scheme == null || "http".equals(scheme) || "https".equals(scheme) || "about".equals(scheme)
                || "file".equals(scheme) || "data".equals(scheme) || "javascript".equals(scheme);
    }

    /** Opens the url in the app that handles it, after asking the user; nothing when no app does. */
    public static void openOtherApp(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("即将离开当前页面，打开其他应用")
                .setNegativeButton("取消", null)
                .setPositiveButton("打开", (dialog, which) -> {
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                        // the app went away while the dialog was open
                    }
                })
                .show();
    }
}

/*
 * Static helpers that return Glide's singleton, or a request manager cast to GlideRequests, for a
 * Context or a Fragment.
 */
package com.cyrelix.com.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * Entry point of Glide's generated API (written by hand, no annotation processor): every with()
 * returns the GlideRequests that com.bumptech.glide.GeneratedAppGlideModuleImpl makes Glide build.
 */
public final class GlideApp {
    /**
     * No instances; only static methods.
     */
    private GlideApp() {
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // The cast throws ClassCastException if Glide builds a plain RequestManager instead.
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }
}

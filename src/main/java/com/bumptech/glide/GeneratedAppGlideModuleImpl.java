/*
 * Configures Glide for the app with no module discovery from the manifest and no excluded modules.
 * Its RequestManager factory builds GlideRequests, so every request manager Glide hands out is
 * that subclass.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.cyrelix.com.utils.GlideRequests;

import java.util.Collections;
import java.util.Set;

/**
 * The class Glide's annotation processor would generate for the app (written by hand, the build
 * runs no processor). Glide loads it by name, so its RequestManagers are the app's GlideRequests,
 * which GlideApp.with casts to.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    /**
     * The context argument is ignored; nothing here needs it.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false makes Glide skip reading module declarations from the manifest.
        return false;
    }

    @Override
    @NonNull
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    @NonNull
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Glide calls this once per new request manager and passes its four arguments through
        // unchanged.
        return (glide, lifecycle, treeNode, context) -> new GlideRequests(glide, lifecycle, treeNode, context);
    }
}

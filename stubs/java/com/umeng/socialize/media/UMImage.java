// Stand-in for Umeng share (not served here): a picture to share, from a URL, a file, a bitmap or a drawable resource.
// A plain holder.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage {

    private final Object mSource;

    public UMImage(Context context, String url) {
        mSource = url;
    }

    public UMImage(Context context, File file) {
        mSource = file;
    }

    public UMImage(Context context, Bitmap bitmap) {
        mSource = bitmap;
    }

    public UMImage(Context context, int resId) {
        mSource = resId;
    }

    @Override
    public String toString() {
        return "UMImage(" + mSource + ")";
    }
}

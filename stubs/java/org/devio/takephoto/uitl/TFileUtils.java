// Stand-in for TakePhoto (org.devio.takephoto, not served by any registry here): where picked and compressed
// images are kept.
package org.devio.takephoto.uitl;

import android.content.Context;

import java.io.File;

public class TFileUtils {

    /** A file of the same name in the app's photo cache folder (created if missing). */
    public static File getPhotoCacheDir(Context context, File file) {
        File dir = new File(context.getCacheDir(), "takephoto_cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, file.getName());
    }
}

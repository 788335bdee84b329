// Stand-in for AndroidAutoSize (not served here): the library scales the screen density so that a design width in dp
// fills the screen. That adaptation is left out: the resources keep the device's own density.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    /**
     * No-op: the density is not adapted here.
     */
    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}

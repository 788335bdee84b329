// Stand-in for TakePhoto (org.devio.takephoto, not served by any registry here): one picked image.
package org.devio.takephoto.model;

public class TImage {
    private final String compressPath;

    public TImage(String compressPath) {
        this.compressPath = compressPath;
    }

    /** The compressed copy, or the picked image itself when compression was not enabled or not needed. */
    public String getCompressPath() {
        return compressPath;
    }
}

// Stand-in for TakePhoto (org.devio.takephoto, not served by any registry here): compression settings.
// A picked image larger than maxSize bytes is scaled to at most maxPixel on its long side and saved as JPEG.
package org.devio.takephoto.compress;

public class CompressConfig {
    private final int maxSize = 100 * 1024;
    private final int maxPixel = 1200;
    private final boolean enableQualityCompress = true;

    private CompressConfig() {
    }

    public static CompressConfig ofDefaultConfig() {
        return new CompressConfig();
    }

    /** In bytes. */
    public int getMaxSize() {
        return maxSize;
    }

    /** Longest side, in pixels. */
    public int getMaxPixel() {
        return maxPixel;
    }

    public boolean isEnableQualityCompress() {
        return enableQualityCompress;
    }

    public static class Builder {
        public CompressConfig create() {
            return new CompressConfig();
        }
    }
}

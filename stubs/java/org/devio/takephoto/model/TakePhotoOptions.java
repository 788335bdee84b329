// Stand-in for TakePhoto (org.devio.takephoto, not served by any registry here): other pick settings.
// correctImage: turn a photo upright by its EXIF orientation (done when the image is compressed).
package org.devio.takephoto.model;

public class TakePhotoOptions {
    private boolean correctImage;

    private TakePhotoOptions() {
    }

    public boolean isCorrectImage() {
        return correctImage;
    }

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setCorrectImage(boolean correctImage) {
            options.correctImage = correctImage;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}

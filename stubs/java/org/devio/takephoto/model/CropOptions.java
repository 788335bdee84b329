// Stand-in for TakePhoto (org.devio.takephoto, not served by any registry here): crop settings. They are
// accepted and ignored: Android has no public crop screen to hand on to, so picked images come back uncropped.
package org.devio.takephoto.model;

public class CropOptions {

    private CropOptions() {
    }

    public static class Builder {

        public Builder setAspectX(int aspectX) {
            return this;
        }

        public Builder setAspectY(int aspectY) {
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            return this;
        }

        public CropOptions create() {
            return new CropOptions();
        }
    }
}

// Stand-in for TakePhoto (org.devio.takephoto, not served by any registry here): picks a photo from the
// gallery or the camera and hands its path back to a TakeResultListener. TakePhotoImpl does the work.
package org.devio.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

public interface TakePhoto {

    /** Opens the camera; the photo is written to outPutUri. */
    void onPickFromCapture(Uri outPutUri);

    /** Same as onPickFromCapture: cropping is not done by this stand-in. */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    /** Opens the gallery; the first picked image is returned (the callers read only getImage()). */
    void onPickMultiple(int limit);

    /** Same as onPickMultiple: cropping is not done by this stand-in. */
    void onPickMultipleWithCrop(int limit, CropOptions options);

    /** Compresses picked images with the config before they are returned; showCompressDialog is ignored. */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void setTakePhotoOptions(TakePhotoOptions options);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}

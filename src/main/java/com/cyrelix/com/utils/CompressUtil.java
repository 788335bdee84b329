/*
 * Scales a bitmap down until its quality-100 JPEG would be near a size limit, measuring once and
 * resizing with a matrix.
 */
package com.cyrelix.com.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;

/**
 * 图片压缩
 */
public class CompressUtil {

    /**
     * 按大小缩放图片：JPEG(质量100)超过 maxSize KB 时，宽高按 sqrt(大小/maxSize) 等比缩小，
     * 否则原图返回。例如 400KB、maxSize 100 时宽高各缩为一半。
     */
    public static Bitmap imageZoom(Bitmap bitmap, double maxSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // The JPEG is used only to measure size; the returned bitmap is never that encoding.
        double size = baos.toByteArray().length / 1024d;
        if (size <= maxSize) {
            return bitmap;
        }
        // Dividing each side by sqrt(size/maxSize) divides the pixel count by size/maxSize. For
        // example, 900KB with maxSize 100 gives 3, so 1200x900 becomes 400x300.
        double ratio = Math.sqrt(size / maxSize);
        return zoomImage(bitmap, bitmap.getWidth() / ratio, bitmap.getHeight() / ratio);
    }

    private static Bitmap zoomImage(Bitmap bitmap, double newWidth, double newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) (newWidth / width), (float) (newHeight / height));
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
}

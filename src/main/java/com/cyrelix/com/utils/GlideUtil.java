/*
 * Provides ready-made Glide transformation options and helpers that clear or measure the image
 * caches. The rounded-corner and circle helpers each return a new RequestOptions to pass into a
 * load call. The clear helpers wrap GlideApp calls in try/catch, so a failure is only printed.
 * getCacheSize adds Glide's disk cache folder to Fresco's main file cache and formats the total in
 * megabytes.
 */
package com.cyrelix.com.utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.cache.disk.FileCache;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineFactory;

import java.io.File;
import java.math.BigDecimal;

public class GlideUtil {

    /**
     * The radius is given in dp and converted to pixels before RoundedCorners receives it.
     */
    public static RequestOptions getRoundedCorners(Context context, int dp) {
        return RequestOptions.bitmapTransform(new RoundedCorners(Dev.dp2px(context, dp)));
    }

    /**
     * The radii go to RoundCorner in the order top-left, top-right, bottom-right, bottom-left.
     * Unlike the overload above, they are not converted from dp.
     */
    public static RequestOptions getRoundedCorners(Context context, int topLeft, int topRight, int bottomRight, int bottomLeft) {
        return RequestOptions.bitmapTransform(new RoundCorner(topLeft, topRight, bottomRight, bottomLeft));
    }

    public static RequestOptions getCircle() {
        return RequestOptions.circleCropTransform();
    }

    /**
     * 清除磁盘缓存
     **/
    public static void clearImageDiskCache(Context context) {
        //清除磁盘缓存要放在子线程中执行
        try {
            // Glide's clearDiskCache throws when called on the main thread. That exception is
            // caught and printed like any other, so the caller gets no failure signal.
            GlideApp.get(context).clearDiskCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除内存缓存
     **/
    public static void clearImageMemoryCache(Context context) {
        //清除内存缓存要放在ui线程中执行
        try {
            // Off the main thread the call is skipped without posting it, so a background caller
            // clears nothing.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                GlideApp.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取缓存大小
     **/
    public static String getCacheSize(Context context) {
        try {
            // The folder name matches Glide's default internal disk cache directory under the app
            // cache dir. Any exception makes the result an empty string.
            return getDefaultSize(getFolderSize(new File(context.getCacheDir() + "/image_manager_disk_cache")));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 取得文件夹大小
     */
    private static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // Recurses into subdirectories and adds up file lengths. An exception inside the loop,
            // such as a null listing, is caught and the partial sum so far is returned.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size += fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 转换文件大小
     */
    private static String getFormatSize(double size) {

        // Divides by 1024 per step and uses the first unit where the value is below 1024. For
        // example, 1536 bytes gives 1.5 KB, printed as "1.50KB" after half-up rounding to two
        // places. Values under 1024 print the raw double, such as "512.0Byte".
        double kiloByte = size / 1024;

        if (kiloByte < 1) {
            return size + "Byte";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString keeps the BigDecimal at the double's short decimal
            // form before scaling.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

    private static String getDefaultSize(double size) {
        ImagePipelineFactory imagePipelineFactory = Fresco.getImagePipelineFactory();
        FileCache fileCache = imagePipelineFactory.getMainFileCache();
        // The Fresco cache is trimmed before getSize is read, so the reported figure is the size
        // after trimming.
        fileCache.trimToMinimum();
        double fileCacheSize = fileCache.getSize();

        // Example: 3 MiB of Glide files plus 1 MiB in Fresco gives (3145728 + 1048576) / 1048576 =
        // 4.0, returned as "4.0M".
        double megaByte = (size + fileCacheSize * 1.0) / 1024 / 1024;

        BigDecimal result1 = new BigDecimal(Double.toString(megaByte));
        return result1.setScale(1, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "M";
    }

}

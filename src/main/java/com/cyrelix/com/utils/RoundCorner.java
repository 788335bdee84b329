/*
 * Glide transformation that redraws an image into a pooled ARGB_8888 bitmap of the same size,
 * clipped to a rectangle whose four corners each take their own radius. The radii fixed at
 * construction feed both the drawing in transform and the disk cache key, so the two stay
 * consistent.
 */
package com.cyrelix.com.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RoundCorner extends BitmapTransformation {
    public RoundCorner(float leftTop, float rightTop, float leftBottom, float rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    private float leftTop;
    private float rightTop;
    private float leftBottom;
    private float rightBottom;


    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored; the result keeps the source's own dimensions.
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Marks the result as having alpha so the corners cut off by the path stay transparent
        // rather than being treated as opaque.
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The shader paints the source pixels through whatever shape is drawn; CLAMP never comes
        // into play because the rectangle matches the source size.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rectF = new RectF(0f, 0f, width, height);
        // Path wants an x and y radius per corner in the order top-left, top-right, bottom-right,
        // bottom-left, so each radius is doubled and the bottom pair is swapped from the
        // constructor order; e.g. (8, 8, 0, 0) rounds only the top corners.
        float[] rids = new float[]{
                leftTop, leftTop, rightTop, rightTop,
                rightBottom, rightBottom, leftBottom, leftBottom,
        };
        Path path = new Path();
        path.addRoundRect(rectF, rids, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return bitmap;
    }

    /**
     * The four radii are written to the key, so transformations with different radii get separate
     * disk cache entries.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Sixteen bytes hold the four 4-byte floats in constructor order.
        messageDigest.update(ByteBuffer.allocate(16).putFloat(leftTop).putFloat(rightTop)
                .putFloat(leftBottom).putFloat(rightBottom).array());
    }
}

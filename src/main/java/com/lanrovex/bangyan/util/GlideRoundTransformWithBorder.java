/*
 * Glide transformation that draws the source into a rounded rectangle through a clamped shader,
 * then strokes the same rectangle in the border color. Radius and width are converted from dp
 * once, in the constructor.
 */
package com.lanrovex.bangyan.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide变换：带描边的圆角图片，圆角半径和描边宽度单位为dp.
 */
public class GlideRoundTransformWithBorder extends BitmapTransformation {

    private final float mRadius;

    private final float mBorderWidth;

    private final int mBorderColor;

    public GlideRoundTransformWithBorder(Context context, int radiusDp, int borderWidthDp, int borderColor) {
        super(context);
        float density = Resources.getSystem().getDisplayMetrics().density;
        mRadius = density * radiusDp;
        mBorderWidth = density * borderWidthDp;
        mBorderColor = borderColor;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        // The stroke is centered on the path, so insetting by half its width keeps it inside the
        // bitmap. Example: density 2 and 2 dp give a 4 px stroke, and a 100 px wide image gets a
        // rectangle from 2 to 98.
        float half = mBorderWidth / 2;
        RectF rect = new RectF(half, half, width - half, height - half);
        canvas.drawRoundRect(rect, mRadius, mRadius, paint);
        Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(mBorderWidth);
        borderPaint.setColor(mBorderColor);
        // Drawn after the image so the stroke covers the image's edge.
        canvas.drawRoundRect(rect, mRadius, mRadius, borderPaint);
        return result;
    }

    @Override
    public String getId() {
        // This is string concatenation, not addition: radius 8.0, width 4.0 and color -1 append
        // "8.04.0-1" to the class name.
        return getClass().getName() + mRadius + mBorderWidth + mBorderColor;
    }
}

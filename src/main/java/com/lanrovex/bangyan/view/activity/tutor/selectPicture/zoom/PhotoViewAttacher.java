/*
 * Draws the picture through a matrix built from two parts: mBaseMatrix fits the drawable into the
 * view, and mSuppMatrix holds the user's zoom and pan on top. Gestures change only mSuppMatrix;
 * applyMatrix then combines both into mDrawMatrix, pulls the result back inside the view, and sets
 * it on the image. update rebuilds the fit and drops the user's changes whenever the drawable or
 * view size changes.
 */
package com.lanrovex.bangyan.view.activity.tutor.selectPicture.zoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Pinch zoom, drag and double-tap zoom for an ImageView. The picture is first fitted into the
 * view; zoom stays between 1x and 3x of that fit, and a drag never shows space beside the picture.
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {
    private static final float MAX_SCALE = 3.0f;

    private final ImageView mImageView;
    /**
     * Base fit, user zoom and pan, and their product, which is the matrix actually drawn.
     */
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public PhotoViewAttacher(ImageView imageView) {
        mImageView = imageView;
        mImageView.setScaleType(ImageView.ScaleType.MATRIX);
        mImageView.setOnTouchListener(this);
        mImageView.addOnLayoutChangeListener(this);
        if (imageView instanceof PhotoView) {
            ((PhotoView) imageView).setAttacher(this);
        }
        mScaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                // Example: at 2.5x a pinch factor of 1.5 would give 3.75x, so the factor becomes
                // 1.2 and the zoom lands on exactly 3x.
                float factor = detector.getScaleFactor();
                // The factor is clamped so the zoom stays within 1x to MAX_SCALE.
                if (scale * factor > MAX_SCALE) {
                    factor = MAX_SCALE / scale;
                } else if (scale * factor < 1.0f) {
                    factor = 1.0f / scale;
                }
                // Scaling about the pinch focus keeps the point between the fingers still on
                // screen.
                mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The detector reports distance as last position minus current, the opposite of
                // the finger's motion, hence the negation.
                mSuppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap toggles between the fitted size and twice that size at the tap point.
                if (getScale() > 1.0f) {
                    mSuppMatrix.reset();
                } else {
                    mSuppMatrix.postScale(2.0f, 2.0f, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }
        });
    }

    /**
     * Fits the current drawable into the view again and drops any zoom; call it after the
     * drawable or the view size changes.
     */
    public void update() {
        Drawable d = mImageView.getDrawable();
        int viewW = mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
        int viewH = mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
        mBaseMatrix.reset();
        mSuppMatrix.reset();
        // With no drawable, a zero intrinsic size or a view not yet laid out, the base stays
        // identity and the picture is drawn unscaled.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && viewW > 0 && viewH > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewW, viewH);
            // CENTER keeps the aspect ratio: a 1000x500 drawable in a 500x800 view scales by 0.5
            // to 500x250.
            mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false when not zoomable or empty leaves the touch to the view's other
        // handling.
        if (mImageView instanceof PhotoView && !((PhotoView) mImageView).isZoomable()) {
            return false;
        }
        if (mImageView.getDrawable() == null) {
            return false;
        }
        // While zoomed in, the parent (e.g. a ViewPager) must not take the drag away.
        if (v.getParent() != null) {
            // Interception is also blocked while two fingers are down, so a pinch starting at 1x
            // is not taken as a page swipe.
            v.getParent().requestDisallowInterceptTouchEvent(getScale() > 1.0f || event.getPointerCount() > 1);
        }
        mScaleDetector.onTouchEvent(event);
        // The gesture detector is skipped during a pinch so the same movement is not also applied
        // as a drag or tap.
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a size change refits; a move with the same size leaves the zoom alone.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            update();
        }
    }

    /**
     * The x scale of mSuppMatrix alone, so 1 means the fitted size whatever the base scale is;
     * both axes are always scaled equally.
     */
    private float getScale() {
        float[] values = new float[9];
        mSuppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void applyMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        Drawable d = mImageView.getDrawable();
        if (d != null) {
            // Keeps the picture on screen: a side smaller than the view is centred, a larger side
            // may not leave a gap at either edge.
            RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            mDrawMatrix.mapRect(rect);
            float viewW = mImageView.getWidth();
            float viewH = mImageView.getHeight();
            float dx = 0;
            float dy = 0;
            if (rect.width() <= viewW) {
                dx = (viewW - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                // On a wider picture a positive left edge would show a gap, so it is pulled to 0;
                // the right edge is likewise pulled to the view width.
                dx = -rect.left;
            } else if (rect.right < viewW) {
                dx = viewW - rect.right;
            }
            if (rect.height() <= viewH) {
                // If a drag leaves a 250-high picture at top 0 in an 800-high view, dy = (800 -
                // 250) / 2 - 0 = 275 puts it back in the centre.
                dy = (viewH - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < viewH) {
                dy = viewH - rect.bottom;
            }
            // The correction goes into mSuppMatrix too, so the next gesture starts from the
            // corrected position.
            mSuppMatrix.postTranslate(dx, dy);
            mDrawMatrix.postTranslate(dx, dy);
        }
        mImageView.setImageMatrix(mDrawMatrix);
    }
}

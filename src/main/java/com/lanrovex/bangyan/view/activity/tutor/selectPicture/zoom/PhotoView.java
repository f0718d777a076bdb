/*
 * Remembers its attacher and a zoomable flag that the attacher checks on each touch; the flag
 * changes touch handling only, not the current zoom.
 */
package com.lanrovex.bangyan.view.activity.tutor.selectPicture.zoom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that can be pinch-zoomed once a PhotoViewAttacher is attached; a new drawable
 * (for example one Glide delivers later) makes the attacher fit it again.
 */
public class PhotoView extends ImageView {
    private boolean mZoomable = true;
    private PhotoViewAttacher mAttacher;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setZoomable(boolean zoomable) {
        mZoomable = zoomable;
    }

    public boolean isZoomable() {
        return mZoomable;
    }

    /**
     * Package-private; PhotoViewAttacher's constructor calls it.
     */
    void setAttacher(PhotoViewAttacher attacher) {
        mAttacher = attacher;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The null check covers drawables set before an attacher exists, including any during the
        // superclass constructor.
        if (mAttacher != null) {
            mAttacher.update();
        }
    }
}

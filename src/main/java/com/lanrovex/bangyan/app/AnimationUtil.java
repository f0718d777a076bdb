/*
 * Starts and stops an endless spin on any view, used as a loading indicator.
 */
package com.lanrovex.bangyan.app;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * 加载动画：让加载图标绕中心不停旋转.
 */
public class AnimationUtil {

    private static final long ROTATE_DURATION = 1000;

    public static void startLoadingAnimation(View view) {
        // The pivot is at half the view's own width and height, so it spins in place. It makes one
        // full turn every ROTATE_DURATION ms, repeats forever, and uses a linear interpolator so
        // the speed stays even across each loop.
        RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(ROTATE_DURATION);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotate);
    }

    public static void stopLoadingAnimation(View view) {
        // Cancels the running rotation and leaves the view unrotated.
        view.clearAnimation();
    }
}

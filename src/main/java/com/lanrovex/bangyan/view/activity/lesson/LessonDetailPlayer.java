package com.lanrovex.bangyan.view.activity.lesson;

import android.content.Context;
import android.util.AttributeSet;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * The lesson screen's video player (R.id.videoplayer in its layout): the library's standard
 * player, whose controls, progress bar and state the lesson screen drives directly for the trial
 * limit and play-time reports.
 */
public class LessonDetailPlayer extends JCVideoPlayerStandard {

    public LessonDetailPlayer(Context context) {
        super(context);
    }

    public LessonDetailPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

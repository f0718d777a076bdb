package com.lanrovex.bangyan.view.activity.tutor;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;

/**
 * Records the microphone into one file with MediaRecorder (AAC audio): start, pause, resume and
 * stop. getRecorder() is null while nothing is being recorded.
 */
public class MP3RecorderManager {
    private final File mFile;
    private Recorder mRecorder;

    /**
     * The context is not needed by MediaRecorder; the file is where every recording goes.
     */
    public MP3RecorderManager(Context context, File file) {
        mFile = file;
    }

    public Recorder getRecorder() {
        return mRecorder;
    }

    /**
     * Starts a new recording; an earlier recording in the file is replaced.
     */
    public void startRecorder() {
        stopRecorder();
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(mFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
            mRecorder = new Recorder(mediaRecorder);
        } catch (Exception e) {
            mediaRecorder.release();
            e.printStackTrace();
        }
    }

    /**
     * Continues a paused recording; with none paused it starts a new one.
     */
    public void resumeRecorder() {
        if (mRecorder != null && mRecorder.mPaused) {
            mRecorder.mMediaRecorder.resume();
            mRecorder.mPaused = false;
        } else if (mRecorder == null) {
            startRecorder();
        }
    }

    public void pauseRecorder() {
        if (mRecorder != null && !mRecorder.mPaused) {
            mRecorder.mMediaRecorder.pause();
            mRecorder.mPaused = true;
        }
    }

    /**
     * Ends the recording and closes the file; does nothing when not recording.
     */
    public void stopRecorder() {
        if (mRecorder == null) {
            return;
        }
        try {
            mRecorder.mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() fails when nothing was captured yet; the file is then unusable anyway.
            e.printStackTrace();
        }
        mRecorder.mMediaRecorder.release();
        mRecorder = null;
    }

    /**
     * The running recording; its volume is the loudest sample since the last call (0 to 32767).
     */
    public static class Recorder {
        private final MediaRecorder mMediaRecorder;
        private boolean mPaused = false;

        Recorder(MediaRecorder mediaRecorder) {
            mMediaRecorder = mediaRecorder;
        }

        public int getVolume() {
            if (mPaused) {
                return 0;
            }
            try {
                return mMediaRecorder.getMaxAmplitude();
            } catch (RuntimeException e) {
                return 0;
            }
        }
    }
}

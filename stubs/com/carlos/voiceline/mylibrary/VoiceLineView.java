/*
 * A small stand-in for the com.carlos.voiceline.mylibrary voice level view, written for this app,
 * with only the members the app calls.
 */
package com.carlos.voiceline.mylibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 录音音量波形：按 setVolume 给出的音量（0 到 100）画一条横贯控件的正弦波，音量越大振幅越大，
 * 音量为 0 时是一条直线。
 */
public class VoiceLineView extends View {

    private static final int MAX_VOLUME = 100;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mVolume;

    public VoiceLineView(Context context) {
        this(context, null);
    }

    /**
     * Layout attributes go only to View: none of the voice line library's own XML attributes, such
     * as line colours or view mode, are read, so the colour and stroke stay fixed.
     */
    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.rgb(0x3c, 0x9c, 0xf0));
    }

    /**
     * 设置当前音量，超出 0 到 100 的值按边界算。
     */
    public void setVolume(int volume) {
        mVolume = Math.max(0, Math.min(MAX_VOLUME, volume));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        float middle = getHeight() / 2f;
        float amplitude = middle * mVolume / MAX_VOLUME;
        mPath.reset();
        mPath.moveTo(0, middle);
        for (int x = 1; x <= width; x++) {
            // 整个宽度上画四个完整的波
            double angle = 2 * Math.PI * 4 * x / width;
            mPath.lineTo(x, (float) (middle - amplitude * Math.sin(angle)));
        }
        canvas.drawPath(mPath, mPaint);
    }
}

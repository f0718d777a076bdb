/*
 * Draws seven five-pointed stars in equal cells across the padded width, filling the first N in
 * the chosen colour and the rest in grey. A tap is taken on release: its x position picks a cell,
 * which sets N and is reported to the listener. Setting N from code redraws without calling the
 * listener.
 */
package com.lanrovex.bangyan.view.activity.careerTest.hld;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 星级评分条：一排七颗星，点第几颗就选中几颗（实心），并回调 {@link StarChoseListener}。
 */
public class StarIndicator extends View {

    private static final int STAR_COUNT = 7;

    private final Paint mChosenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    private int mChoseNumber;
    private StarChoseListener mListener;

    public StarIndicator(Context context) {
        this(context, null);
    }

    public StarIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mChosenPaint.setColor(Color.rgb(0xFF, 0xB4, 0x00));
        mEmptyPaint.setColor(Color.LTGRAY);
    }

    public void setChoseNumber(int number) {
        // Clamps to 0..7: 9 becomes 7 and -2 becomes 0, and 0 shows no filled star.
        mChoseNumber = Math.max(0, Math.min(STAR_COUNT, number));
        invalidate();
    }

    public void setStarChoseListener(StarChoseListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 28dp square per star plus padding; at density 2 that is 56px per star, or 392px
        // wide before padding.
        int starSize = (int) (28 * getResources().getDisplayMetrics().density);
        int width = resolveSize(starSize * STAR_COUNT + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(starSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellWidth();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The star spans 90% of the smaller of cell width and height, leaving a gap between
        // neighbours.
        float radius = Math.min(cell, height) * 0.45f;
        float cy = getPaddingTop() + height / 2;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2;
            buildStar(cx, cy, radius);
            canvas.drawPath(mStarPath, i < mChoseNumber ? mChosenPaint : mEmptyPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Claiming the down event is what lets the view receive the matching up.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Maps x to a 1-based cell: with 40px cells and no padding, x=85 gives 2.125,
            // truncated to 2, plus 1, so the third star; taps past the right end are clamped to 7.
            int number = (int) ((event.getX() - getPaddingLeft()) / cellWidth()) + 1;
            setChoseNumber(number);
            if (mListener != null) {
                // Reports the clamped value, not the raw cell number.
                mListener.choseNumber(mChoseNumber);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private float cellWidth() {
        return (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / STAR_COUNT;
    }

    /**
     * 以 (cx, cy) 为中心、外接圆半径 r 的五角星。
     */
    private void buildStar(float cx, float cy, float r) {
        mStarPath.reset();
        for (int i = 0; i < 10; i++) {
            // Ten points 36 degrees apart, starting straight up; even points lie on radius r and
            // odd ones on 0.4r, which forms the inner notches.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float len = i % 2 == 0 ? r : r * 0.4f;
            float x = cx + (float) (len * Math.cos(angle));
            float y = cy + (float) (len * Math.sin(angle));
            if (i == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    /**
     * 选中星数变化的回调，参数是选中的星数（1 到 7）。
     */
    public interface StarChoseListener {
        void choseNumber(int number);
    }
}

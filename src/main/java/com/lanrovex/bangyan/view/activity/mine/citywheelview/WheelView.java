package com.lanrovex.bangyan.view.activity.mine.citywheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items from a WheelAdapter. Dragging turns it one item at a time, a tap
 * on an item turns it there; the middle row is the current item and is drawn dark between two
 * lines.
 */
public class WheelView extends View {
    private WheelAdapter mAdapter;
    private int mCurrentItem = 0;
    private final int mVisibleItems = 5;
    private float mOffset = 0;
    private float mLastY;
    private float mDownY;
    private boolean mScrolling = false;
    private final int mTouchSlop;
    private final float mItemHeight;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(Color.parseColor("#DDDDDD"));
        mLinePaint.setStrokeWidth(2);
        mItemHeight = textSize * 2.4f;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        mCurrentItem = 0;
        mOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /**
     * Out-of-range indexes are clamped to the first or last item; listeners hear of a change.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        index = Math.max(0, Math.min(count - 1, index));
        if (index != mCurrentItem) {
            int old = mCurrentItem;
            mCurrentItem = index;
            for (OnWheelChangedListener l : mChangingListeners) {
                l.onChanged(this, old, index);
            }
        }
        mOffset = 0;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.add(listener);
    }

    private int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (mItemHeight * mVisibleItems);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - mItemHeight / 2, getWidth(), centerY - mItemHeight / 2, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2, getWidth(), centerY + mItemHeight / 2, mLinePaint);
        int count = getItemsCount();
        int half = mVisibleItems / 2 + 1;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        for (int i = -half; i <= half; i++) {
            int index = mCurrentItem + i;
            if (index < 0 || index >= count) {
                continue;
            }
            String text = mAdapter.getItem(index);
            if (text == null) {
                continue;
            }
            mTextPaint.setColor(i == 0 && Math.abs(mOffset) < mItemHeight / 2 ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
            canvas.drawText(text, centerX, centerY + i * mItemHeight + mOffset + baseline, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                mDownY = mLastY;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mScrolling && Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mScrolling = true;
                }
                if (mScrolling) {
                    scrollBy(event.getY() - mLastY);
                }
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mScrolling) {
                    mScrolling = false;
                    mOffset = 0;
                    invalidate();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap turns the wheel to the row under the finger, e.g. one row below the
                    // middle selects the next item.
                    int shift = Math.round((event.getY() - getHeight() / 2f) / mItemHeight);
                    int index = Math.max(0, Math.min(getItemsCount() - 1, mCurrentItem + shift));
                    setCurrentItem(index);
                }
                break;
        }
        return true;
    }

    /**
     * Moves the wheel by a drag distance; each half item passed turns it by one item, and it stops
     * at the first and last items.
     */
    private void scrollBy(float dy) {
        mOffset += dy;
        int count = getItemsCount();
        while (mOffset > mItemHeight / 2 && mCurrentItem > 0) {
            mOffset -= mItemHeight;
            setCurrentItemKeepOffset(mCurrentItem - 1);
        }
        while (mOffset < -mItemHeight / 2 && mCurrentItem < count - 1) {
            mOffset += mItemHeight;
            setCurrentItemKeepOffset(mCurrentItem + 1);
        }
        if ((mCurrentItem == 0 && mOffset > 0) || (mCurrentItem == count - 1 && mOffset < 0)) {
            mOffset = 0;
        }
        invalidate();
    }

    private void setCurrentItemKeepOffset(int index) {
        float offset = mOffset;
        setCurrentItem(index);
        mOffset = offset;
    }
}

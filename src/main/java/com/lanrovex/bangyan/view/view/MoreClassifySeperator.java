/*
 * Builds a header row in code: an indicator image on the left, a title placed right of it and a
 * borderless More button pinned to the right edge. Every constructor calls initView, but only the
 * ones that receive an AttributeSet go on to call initAttributes, so a view built with just a
 * Context has no icon and no title.
 */
package com.lanrovex.bangyan.view.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrovex.bangyan.R;

/**
 * 分类标题栏：左侧指示图标和标题（取自 MoreClassifySeperator 属性：0 指示图标，1 标题），
 * 右侧“更多”按钮，点击回调 {@link OnMoreClickListener}。
 */
public class MoreClassifySeperator extends RelativeLayout {

    private ImageView mIvIndicator;
    private TextView mTvTitle;
    private OnMoreClickListener mOnMoreClickListener;

    public MoreClassifySeperator(Context context) {
        super(context);
        initView();
    }

    public MoreClassifySeperator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initAttributes(attrs);
    }

    public MoreClassifySeperator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initAttributes(attrs);
    }

    private void initView() {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());

        mIvIndicator = new ImageView(getContext());
        // RIGHT_OF below needs a real id on the indicator, and generateViewId gives one that will
        // not clash with the ids generated for R.id.
        mIvIndicator.setId(View.generateViewId());
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        indicatorParams.addRule(CENTER_VERTICAL);
        addView(mIvIndicator, indicatorParams);

        mTvTitle = new TextView(getContext());
        mTvTitle.setTextColor(Color.BLACK);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTvTitle.setPadding(padding, 0, padding, 0);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_VERTICAL);
        titleParams.addRule(RIGHT_OF, mIvIndicator.getId());
        addView(mTvTitle, titleParams);

        Button btMore = new Button(getContext());
        // The button has a fixed resource id, so it can be found with findViewById.
        btMore.setId(R.id.bt_articles_seperator_more);
        btMore.setText("更多");
        btMore.setTextColor(Color.GRAY);
        btMore.setBackgroundColor(Color.TRANSPARENT);
        LayoutParams moreParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        moreParams.addRule(CENTER_VERTICAL);
        moreParams.addRule(ALIGN_PARENT_RIGHT);
        addView(btMore, moreParams);
        btMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it can be set or replaced after
                // construction; while none is set, a click does nothing.
                if (mOnMoreClickListener != null) {
                    mOnMoreClickListener.onMoreClick();
                }
            }
        });
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.MoreClassifySeperator);
        // Index 0 of the styleable holds the indicator drawable; 0 means none was given, and the
        // image then stays empty.
        int indicatorId = ta.getResourceId(0, 0);
        if (indicatorId != 0) {
            mIvIndicator.setImageResource(indicatorId);
        }
        // Index 1 holds the title; if it is missing, getText returns null and the title shows
        // nothing.
        mTvTitle.setText(ta.getText(1));
        // After recycle the TypedArray must not be read again.
        ta.recycle();
    }

    public void setOnMoreClickListener(OnMoreClickListener l) {
        mOnMoreClickListener = l;
    }

    /**
     * “更多”按钮的点击回调。
     */
    public interface OnMoreClickListener {
        void onMoreClick();
    }
}

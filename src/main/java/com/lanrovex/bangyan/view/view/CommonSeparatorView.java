/*
 * A row made of an indicator image and a title, inflated from a layout and bound with ButterKnife.
 * The two views can be set from XML attributes or later through setIndicator and setTitle.
 * Constructors that take attributes inflate and bind first, because initAttributes writes into the
 * bound views. The attribute-less constructor skips that step, which leaves whatever the layout
 * defines.
 */
package com.lanrovex.bangyan.view.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrovex.bangyan.R;

public class CommonSeparatorView extends RelativeLayout {

    @BindView(R.id.iv_articles_separator_pre)
    ImageView mIvArticlesSeparatorPre;
    @BindView(R.id.tv_articles_separator_title)
    TextView mTvArticlesSeparatorTitle;

    public CommonSeparatorView(Context context) {
        super(context);
        initView();
    }

    public CommonSeparatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initAttributes(attrs);
    }

    public CommonSeparatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initAttributes(attrs);
    }

    public CommonSeparatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
        initAttributes(attrs);
    }

    public void setIndicator(@DrawableRes int indicatorId) {
        this.mIvArticlesSeparatorPre.setImageResource(indicatorId);
    }

    public void setTitle(String title) {
        this.mTvArticlesSeparatorTitle.setText(title);
    }


    /**
     * attachToRoot is true, so the layout's content becomes children of this view; the fields are
     * then bound against that content.
     */
    private void initView() {
        View contextView = LayoutInflater.from(getContext()).inflate(
                R.layout.view_common_separator,
                this,
                true);
        ButterKnife.bind(this, contextView);
        if (isInEditMode()) {
        }
    }

    private void initAttributes(AttributeSet attrs) {
        // Reads the MoreClassifySeperator styleable by index. Index 0 is the indicator drawable,
        // read with -1 as the fallback. Index 1 is the title text, which is null when unset.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.MoreClassifySeperator);
        setIndicator(ta.getResourceId(0, -1));
        this.mTvArticlesSeparatorTitle.setText(ta.getText(1));
        // recycle hands the TypedArray back to the system, so it must follow both reads.
        ta.recycle();
    }

}

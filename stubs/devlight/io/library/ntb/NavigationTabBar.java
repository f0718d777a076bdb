/*
 * A small stand-in for the devlight.io.library.ntb navigation tab bar, written for this app, with
 * only the members the app calls.
 */
package devlight.io.library.ntb;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：每个 Model 一个标签（图标在上，标题文字在下，右上角可显示小红点），与 ViewPager 绑定，
 * 点标签切换页面，翻页时选中对应标签并换成选中图标。
 */
public class NavigationTabBar extends LinearLayout {

    private final List<Model> mModels = new ArrayList<>();
    private final List<TextView> mTabViews = new ArrayList<>();
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private int mIndex;

    public NavigationTabBar(Context context) {
        this(context, null);
    }

    /**
     * Attributes go only to LinearLayout. None of the library's own ntb_ attributes, such as
     * titled or badged, are read, while the library styles the bar from them.
     */
    public NavigationTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public List<Model> getModels() {
        return mModels;
    }

    public void setModels(List<Model> models) {
        mModels.clear();
        mModels.addAll(models);
        mTabViews.clear();
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < mModels.size(); i++) {
            final int index = i;
            FrameLayout tab = new FrameLayout(getContext());
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(index);
                    } else {
                        select(index);
                    }
                }
            });
            // Every tab shows its title text here. The library draws titles only when the bar is
            // set as titled.
            TextView title = new TextView(getContext());
            title.setText(mModels.get(i).mTitle);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(12);
            tab.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            mTabViews.add(title);

            // The badge here is a fixed 8dp red dot with no text, shown or hidden at once. The
            // library's badge draws the model's badge title and animates when shown or hidden.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.RED);
            View badge = new View(getContext());
            badge.setBackground(dot);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (8 * density), (int) (8 * density),
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            lp.leftMargin = (int) (16 * density);
            lp.topMargin = (int) (4 * density);
            tab.addView(badge, lp);
            mModels.get(i).setBadgeView(badge);

            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(mIndex);
    }

    /**
     * 绑定 ViewPager，并切到第 index 页。
     */
    public void setViewPager(ViewPager viewPager, int index) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        viewPager.setCurrentItem(index, false);
        select(index);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    /**
     * Selection switches at once: the icon, selected state and background change with no
     * animation. The library animates the move between tabs.
     */
    private void select(int index) {
        mIndex = index;
        for (int i = 0; i < mTabViews.size(); i++) {
            Model model = mModels.get(i);
            boolean selected = i == index;
            Drawable icon = selected && model.mSelectedIcon != null ? model.mSelectedIcon : model.mIcon;
            mTabViews.get(i).setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
            mTabViews.get(i).setSelected(selected);
            ((View) mTabViews.get(i).getParent()).setBackgroundColor(selected ? model.mColor : Color.TRANSPARENT);
        }
    }

    /**
     * 一个标签的数据：图标、选中图标、选中时的背景色、标题，以及小红点是否显示。
     */
    public static class Model {
        private final Drawable mIcon;
        private final Drawable mSelectedIcon;
        private final int mColor;
        private final String mTitle;
        private boolean mBadgeShowing;
        private View mBadgeView;

        Model(Builder builder) {
            mIcon = builder.mIcon;
            mSelectedIcon = builder.mSelectedIcon;
            mColor = builder.mColor;
            mTitle = builder.mTitle;
        }

        private void setBadgeView(View badgeView) {
            mBadgeView = badgeView;
            mBadgeView.setVisibility(mBadgeShowing ? VISIBLE : GONE);
        }

        public void showBadge() {
            mBadgeShowing = true;
            if (mBadgeView != null) {
                mBadgeView.setVisibility(VISIBLE);
            }
        }

        public void hideBadge() {
            mBadgeShowing = false;
            if (mBadgeView != null) {
                mBadgeView.setVisibility(GONE);
            }
        }

        /**
         * Model 的构造器。
         */
        public static class Builder {
            private final Drawable mIcon;
            private final int mColor;
            private Drawable mSelectedIcon;
            private String mTitle;

            public Builder(Drawable icon, int color) {
                mIcon = icon;
                mColor = color;
            }

            public Builder selectedIcon(Drawable selectedIcon) {
                mSelectedIcon = selectedIcon;
                return this;
            }

            public Builder title(String title) {
                mTitle = title;
                return this;
            }

            public Model build() {
                return new Model(this);
            }
        }
    }
}

/*
 * Serves one page per category from a list of per-category fragment lists, taking the fragment at
 * index mCurrentSelected from each. When the selection changes the pager is notified:
 * getItemPosition reports the fragments no longer selected as gone, and getItemId gives the newly
 * selected ones their own ids, so FragmentPagerAdapter calls getItem for them instead of reusing
 * the fragment cached for the old mode.
 */
package com.lanrovex.bangyan.view.adapter.tutor;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per Q&A category. Each category has four fragments, one per sort mode, and every page
 * shows the fragment of the sort mode picked with setCurrentSelected.
 */
public class BangyanPagerAdapter extends FragmentPagerAdapter {
    /**
     * Raw list: each element must be a List of fragments with at least mCurrentSelected + 1
     * entries, or the cast or get in getItem throws.
     */
    private final List mListViews;
    private final List mTitles;
    private int mCurrentSelected = 0;

    /**
     * @param listViews one List of four fragments per category
     * @param titles    the category names, one per page
     */
    public BangyanPagerAdapter(Context context, FragmentManager fm, List listViews, List titles) {
        super(fm);
        mListViews = listViews;
        mTitles = titles;
    }

    /**
     * Picks the sort-mode fragment (0-3) on every page; the pages are replaced at once.
     */
    public void setCurrentSelected(int currentSelected) {
        mCurrentSelected = currentSelected;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Called by FragmentPagerAdapter only when it has no fragment stored under this page's
        // current id.
        return (Fragment) ((List) mListViews.get(position)).get(mCurrentSelected);
    }

    /**
     * Each (category, sort mode) pair has its own id, so the pager keeps one fragment instance
     * per pair.
     */
    @Override
    public long getItemId(int position) {
        // Example: page 2 in sort mode 3 gets id 2 * 4 + 3 = 11. Ids stay distinct only while the
        // mode is in 0-3.
        return position * 4L + mCurrentSelected;
    }

    @Override
    public int getItemPosition(Object object) {
        for (int i = 0; i < mListViews.size(); i++) {
            // Compares by identity: a fragment keeps its page only if it is that page's fragment
            // for the selected mode; any other gets POSITION_NONE and the pager removes it.
            if (((List) mListViews.get(i)).get(mCurrentSelected) == object) {
                return i;
            }
        }
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mListViews.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) mTitles.get(position);
    }
}

/*
 * Splits the category list into pages of ten and builds each page fresh in instantiateItem as a
 * grid, whose TutorCateGridViewAdapter gets the whole list and the page index. The inflated page
 * is also the key object the pager keeps, so isViewFromObject compares by identity and destroyItem
 * removes that same view.
 */
package com.lanrovex.bangyan.view.adapter.tutor;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.tutor.TutorCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of tutor categories, ten to a page, each page a grid backed by TutorCateGridViewAdapter;
 * 23 categories give 3 pages.
 */
public class TutorCateViewPagerAdapter extends PagerAdapter {
    protected Context context;
    protected List<TutorCategory> list = new ArrayList<>();

    public TutorCateViewPagerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does not notify the pager; after the caller calls notifyDataSetChanged, getItemPosition
     * returns POSITION_NONE and every page is built again. A null list becomes empty, which gives
     * no pages.
     */
    public void setList(List<TutorCategory> list) {
        this.list = list == null ? new ArrayList<TutorCategory>() : list;
    }

    @Override
    public int getCount() {
        // Ceiling division by ten: (23 + 9) / 10 = 3, (20 + 9) / 10 = 2, and an empty list gives
        // 0.
        return (list.size() + 9) / 10;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent, so the root layout params of the page layout are not applied.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_category_gridview, null);
        GridView gridView = inflate.findViewById(R.id.gridView);
        TutorCateGridViewAdapter adapter = new TutorCateGridViewAdapter(context);
        adapter.setList(list, position);
        gridView.setAdapter(adapter);
        container.addView(inflate);
        return inflate;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the page view that instantiateItem returned.
        container.removeView((View) object);
    }

    /**
     * Pages are rebuilt after notifyDataSetChanged, so a new category list shows at once.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}

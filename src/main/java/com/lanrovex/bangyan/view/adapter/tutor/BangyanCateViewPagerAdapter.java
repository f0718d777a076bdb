/*
 * Builds each pager page as a grid of categories, with a fresh grid adapter for every page.
 */
package com.lanrovex.bangyan.view.adapter.tutor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.lanrovex.bangyan.R;

public class BangyanCateViewPagerAdapter extends TutorCateViewPagerAdapter {
    public BangyanCateViewPagerAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_category_gridview, null);
        GridView gv_radio = inflate.findViewById(R.id.gridView);
        BangyanCateGridViewAdapter adapter = new BangyanCateGridViewAdapter(context);
        // The pager position serves as the page number, so page 2 shows list entries 20 to 29.
        adapter.setList(list, position);
        gv_radio.setAdapter(adapter);

        // The page view is added to the container and returned as the key object for that page.
        container.addView(inflate);
        return inflate;
    }
}

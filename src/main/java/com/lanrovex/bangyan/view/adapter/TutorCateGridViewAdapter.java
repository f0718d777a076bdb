/*
 * Shows one page of tutor categories in a grid, ten cells per page. setList receives the full
 * category list and a zero-based page index and works out how many cells that page holds. getCount
 * reports that number, capped at 10. getView maps cell i to list index page*10+i and binds the
 * category name and a circular icon, reusing views through a tagged ViewHolder.
 */
package com.lanrovex.bangyan.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.tutor.TutorCategory;
import com.lanrovex.bangyan.util.GlideCircleTransform;

import java.util.List;

public class TutorCateGridViewAdapter extends BaseAdapter {
    Context context;
    private int page;
    private int size;
    private List<TutorCategory> list;
    private class ViewHolder{
        ImageView cateIcon;
        TextView cateName;
    }
    public TutorCateGridViewAdapter(Context context){
        this.context = context;
    }
    public void setSize(int size) {
        this.size = size;
    }
    public void setList(List<TutorCategory> list ,int page) {
        this.list = list;
        this.page = page;
        // For example, with 25 categories, page 1 has 25 >= 20, so it gets 10 cells. Page 2 has 25
        // < 30, so it gets 25 % 10 = 5. With exactly 20 categories, page 2 gets 20 % 10 = 0.
        if (list.size() >= (page + 1) * 10) {
            size = 10;
        } else {
            size = list.size() % 10;
        }
    }

    @Override
    public int getCount() {
        // Caps any larger value passed through setSize so a page never exceeds ten cells.
        return size > 10 ? 10 : size;
    }

    @Override
    public Object getItem(int i) {
        // Returns the cell index itself rather than the category object.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A recycled view already carries its ViewHolder in its tag, so findViewById runs only
        // when a new cell is inflated.
        if(view==null){
            viewHolder = new ViewHolder();
            view= LayoutInflater.from(context).inflate(R.layout.item_tutor_cate_grid, null);
            viewHolder.cateIcon = (ImageView) view.findViewById(R.id.iv_cateIcon);
            viewHolder.cateName = (TextView) view.findViewById(R.id.tv_cateName);
            view.setTag(viewHolder);
        }else{
           viewHolder=(ViewHolder) view.getTag();
        }
        // Offsets by whole pages. For example, page 2 and cell 3 read list index 23.
        TutorCategory entity=list.get(page*10+i);
        viewHolder.cateName.setText(entity.getCategoryName());
        // Every cell loads the same fixed image address regardless of the category, cropped into a
        // circle by GlideCircleTransform.
        Glide.with(context)
                .load("https://www.baidu.com/img/bdlogo.png")
                .transform(new BitmapTransformation[]{new GlideCircleTransform(context)})
                .into(viewHolder.cateIcon);
        return view;
    }


}

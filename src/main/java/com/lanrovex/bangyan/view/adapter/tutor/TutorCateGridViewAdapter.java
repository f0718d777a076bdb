/*
 * Shows one page of a category grid: at most ten categories, taken from a shared list by page
 * number. setList fixes which slice is shown and how many cells there are. getView maps each cell
 * position to list index page * 10 + position, and a tap on a cell opens TutorCategoryListAty with
 * the whole list and that index. Subclasses change only the tap target, by overriding
 * setItemClickListener.
 */
package com.lanrovex.bangyan.view.adapter.tutor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.tutor.TutorCategory;
import com.lanrovex.bangyan.util.GlideCircleTransform;
import com.lanrovex.bangyan.view.activity.tutor.TutorCategoryListAty;

import java.io.Serializable;
import java.util.List;

public class TutorCateGridViewAdapter extends BaseAdapter {

    Context context;
    protected List<TutorCategory> list;
    protected int page;
    protected int size;

    public TutorCateGridViewAdapter(Context context) {
        this.context = context;
    }

    public void setSize(int size) {
        this.size = size;
    }


    /**
     * A full page gets ten cells, otherwise the remainder; e.g. 23 categories give 10 cells for
     * pages 0 and 1, and 23 % 10 = 3 for page 2. A list size that is a multiple of ten gives 0
     * cells on any page past the end.
     */
    public void setList(List<TutorCategory> list, int page) {
        this.list = list;
        this.page = page;
        if (list.size() >= (page + 1) * 10) {
            this.size = 10;
        } else {
            this.size = list.size() % 10;
        }
    }

    @Override
    public int getCount() {
        // Caps the count at ten even if setSize stored more.
        return size <= 10 ? size : 10;
    }

    @Override
    public Object getItem(int position) {
        // The item is just the cell position, and every id is 0.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_tutor_cate_grid, null);
            viewHolder.cateIcon = ((ImageView) view.findViewById(R.id.iv_cateIcon));
            viewHolder.cateName = ((TextView) view.findViewById(R.id.tv_cateName));
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // This is the absolute index into the shared list; e.g. page 1, cell 4 reads entry 14.
        TutorCategory entity = list.get(page * 10 + position);
        viewHolder.cateName.setText(entity.getCategoryName());

        Glide.with(context).load(entity.getLogo()).placeholder(R.drawable.icon_home_fenlei_morentu).transform(new GlideCircleTransform(context)).into(viewHolder.cateIcon);

        // The listener is set again on every bind, so a reused view opens the position it now
        // shows.
        setItemClickListener(view, position);

        return view;
    }

    /**
     * The tap carries the whole list and the absolute index, so the opened screen can show every
     * category with this one selected.
     */
    protected void setItemClickListener(View view, final int position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TutorCategoryListAty.class);
                Bundle b = new Bundle();
                b.putSerializable("topdataList", (Serializable) list);
                b.putInt("selectedItem", position + page * 10);
                intent.putExtras(b);
                context.startActivity(intent);
            }
        });
    }


    @SuppressWarnings({"UnusedDeclaration"})
    private class ViewHolder {
        ImageView cateIcon;
        TextView cateName;
    }

}

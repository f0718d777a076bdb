/*
 * Binds ArticlesClassify entries, each a title and an icon resource, into rows inflated from
 * item_articles_classify. Unlike the other article adapters, it has no URL image path. It also
 * takes the click position straight from the holder's layout position rather than from
 * getRealPosition.
 */
package com.lanrovex.bangyan.view.adapter;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerBaseAdapter;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerViewHolder;

import java.util.List;

public class RcvArticlesClassifyAdapter extends RecyclerBaseAdapter<RcvArticlesClassifyAdapter.ArticlesClassify> {


    public RcvArticlesClassifyAdapter(@NonNull Context context,
                                      @NonNull List<ArticlesClassify> mDataList) {
        super(context, mDataList);
    }


    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself; every view type gets
        // this layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_articles_classify,
                                                                     parent,
                                                                     false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        return holder;
    }

    @Override
    protected void bindDataForView(final RecyclerViewHolder holder,
                                   ArticlesClassify articlesClassify,
                                   int position) {
        TextView tvTitle = holder.getView(R.id.txt_articles_classify_title);
        ImageView ivIcon = holder.getView(R.id.img_articles_classify_icon);

        tvTitle.setText(articlesClassify.mTitle);
        // mIcon is handed straight to setImageResource, so it must hold a drawable resource id.
        ivIcon.setImageResource(articlesClassify.mIcon);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout position is read when the click happens, and RecyclerView.NO_POSITION
                // drops the click. The position is passed on unchanged, with no header offset.
                if (OnRcvViewListener != null) {
                    int pos = holder.getLayoutPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        OnRcvViewListener.onItemClick(holder.itemView, pos);
                    }
                }
            }
        });
    }

    /**
     * A title and icon pair with no setters, so changing an entry means making a new object.
     */
    public static class ArticlesClassify {

        private String mTitle;
        private int mIcon;

        public ArticlesClassify(String title, @IdRes int icon) {
            mTitle = title;
            mIcon = icon;
        }
    }
}

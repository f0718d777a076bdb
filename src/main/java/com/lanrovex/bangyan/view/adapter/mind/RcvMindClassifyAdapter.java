/*
 * Shows category tiles in a RecyclerView, each a title over an image. A tile built with a drawable
 * id shows that resource directly. One built with a URL loads it through Glide, cropped to a
 * circle, with a placeholder until it arrives. Clicks resolve the position at tap time and report
 * it only when it is not -1 and a listener is set.
 */
package com.lanrovex.bangyan.view.adapter.mind;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerBaseAdapter;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerViewHolder;
import com.lanrovex.bangyan.util.GlideCircleTransform;

import java.util.List;

public class RcvMindClassifyAdapter extends RecyclerBaseAdapter<RcvMindClassifyAdapter.MindClassify>{

    public RcvMindClassifyAdapter(@NonNull Context context, @NonNull List<MindClassify> mDataList) {
        super(context, mDataList);
    }

    @Override
    protected void bindDataForView(final RecyclerViewHolder holder, MindClassify mindClassify, int position) {
        TextView tvTitle = holder.getView(R.id.tv_lesson_classify_title);
        ImageView ivImage = holder.getView(R.id.iv_lesson_classify_image);

        tvTitle.setText(mindClassify.title);
        // image keeps its -1 initializer unless the drawable constructor sets it, so -1 selects
        // the URL branch.
        if(mindClassify.image != -1) {
            // 使用本地图片
            ivImage.setImageResource(mindClassify.image);
        }else {
            // 使用网络图片
            Glide.with(getContext())
                    .load(mindClassify.imageUrl)
                    .placeholder(R.drawable.icon_home_fenlei_morentu)
                    .transform(new GlideCircleTransform(getContext()))
                    .into(ivImage);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resolved when tapped, so a tile that moved since binding reports its current
                // index; -1 drops the click.
                int pos = getRealPosition(holder);
                if(pos != -1){
                    if(OnRcvViewListener != null) {
                        OnRcvViewListener.onItemClick(holder.itemView, pos);
                    }
                }

            }
        });
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All view types inflate item_lesson_classify; no header slot is handled here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lesson_classify, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        return holder;
    }

    /**
     * Value holder for one tile; the adapter reads its private fields directly as the enclosing
     * class.
     */
    public static class MindClassify {
        private String no;
        private String title;
        private int image = -1;

        private String imageUrl;

        public MindClassify(String no, String title, @DrawableRes int image) {
            this.no = no;
            this.title = title;
            this.image = image;
        }

        /**
         * Leaves image at -1, so tiles from this constructor take the Glide path.
         */
        public MindClassify(String no, String title, String imageUrl) {
            this.no = no;
            this.title = title;
            this.imageUrl = imageUrl;
        }
    }
}

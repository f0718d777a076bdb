/*
 * Shows lesson categories as rows with a title and an image, where the image comes either from a
 * bundled drawable or from a URL loaded with Glide. LessonClassify's two constructors decide
 * which: the drawable constructor sets image, while the URL constructor leaves image at -1, the
 * marker that bindDataForView checks. Taps are passed on with the holder's layout position.
 */
package com.lanrovex.bangyan.view.adapter.lesson;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerBaseAdapter;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerViewHolder;

import java.util.List;

/**
 * 课程分类列表展示适配器
 */

public class RcvLessonClassifyAdapter extends RecyclerBaseAdapter<RcvLessonClassifyAdapter.LessonClassify> {
    public RcvLessonClassifyAdapter(@NonNull Context context, @NonNull List<LessonClassify>
            mDataList) {
        super(context, mDataList);
    }

    @Override
    protected void bindDataForView(final RecyclerViewHolder holder, LessonClassify lessonClassify, int position) {
        TextView tvTitle = holder.getView(R.id.tv_lesson_classify_title);
        ImageView ivImage = holder.getView(R.id.iv_lesson_classify_image);
        tvTitle.setText(lessonClassify.title);
        // A category built with a drawable is shown directly and never starts a Glide load. A URL
        // category keeps image at -1, so it is center-cropped by Glide and shows the placeholder
        // until loaded.
        if (lessonClassify.image != -1) {
            ivImage.setImageResource(lessonClassify.image);
        }else {
            Glide.with(getContext()).load(lessonClassify.imageUrl)
                    .transform(new CenterCrop(getContext()))
                    .placeholder(R.drawable.img_xinwen_liebiao_morentu).into(ivImage);
        }

        // Each bind replaces the row's listener, and the position is read when the tap happens so
        // it reflects the holder's place at that moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OnRcvViewListener!=null){
                    int pos = holder.getLayoutPosition();
                    OnRcvViewListener.onItemClick(holder.itemView,pos);
                }
            }
        });
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lesson_classify,
                parent, false);
        return new RecyclerViewHolder(view);
    }

    /**
     * The image field is -1 unless the drawable constructor set it; no is exposed only through
     * getId.
     */
    public static class LessonClassify {
        private int image = -1;
        private String no;
        private String title;
        private String imageUrl;
        public LessonClassify(String no, String title, @DrawableRes int image) {
            this.no = no;
            this.title = title;
            this.image = image;
        }

        public LessonClassify(String no, String title, String imageUrl) {
            this.no = no;
            this.title = title;
            this.imageUrl = imageUrl;
        }

        public String getId(){
            return no;
        }
    }
}

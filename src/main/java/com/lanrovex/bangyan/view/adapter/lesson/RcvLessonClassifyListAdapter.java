/*
 * Lists the lessons of one category. Each row shows a title, episode text, summary, teacher,
 * learner count, a price or free label, and a cover image. The drawable constructor of Lesson
 * formats the episode count itself and leaves the price at 0, so such lessons always show the free
 * label. The URL constructor instead takes ready episode text, a price and an image URL.
 * bindDataForView reads mImage to choose between the drawable and a Glide load, and forwards taps
 * with the layout position.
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
import com.lanrovex.bangyan.util.GlideRoundTransform;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 课程列表（某一类型课程列表）展示适配器
 */
public class RcvLessonClassifyListAdapter extends RecyclerBaseAdapter<RcvLessonClassifyListAdapter.Lesson> {
    public RcvLessonClassifyListAdapter(@NonNull Context context, @NonNull List<Lesson>
            mDataList) {
        super(context, mDataList);
    }

    @Override
    protected void bindDataForView(final RecyclerViewHolder holder, Lesson lesson, int position) {
        TextView tvTitle = holder.getView(R.id.tv_item_lesson_title);
        TextView tvEpisodes = holder.getView(R.id.tv_item_lesson_episodes);
        TextView tvContent = holder.getView(R.id.tv_item_lesson_content);
        TextView tvTeacher = holder.getView(R.id.tv_item_lesson_teacher);
        TextView tvPerson = holder.getView(R.id.tv_item_lesson_person);
        TextView tvState = holder.getView(R.id.tv_item_lesson_state);
        ImageView ivImage = holder.getView(R.id.iv_item_lesson_image);
        tvTitle.setText(lesson.mTitle);
        tvEpisodes.setText(lesson.mEpisodes);
        tvContent.setText(lesson.mContent);
        tvTeacher.setText(lesson.mTeacher);
        // The learner count is joined with a fixed suffix, so 120 becomes "120人学习".
        tvPerson.setText(lesson.mPerson + "人学习");
        // Visibility is reset on each bind so that a recycled row always shows its price line.
        tvState.setVisibility(View.VISIBLE);
        // Zero and negative prices both show the free label in gray; any positive price is
        // formatted and shown in red.
        if (lesson.mPrice <= 0) {
            tvState.setText("免费");
            tvState.setTextColor(getContext().getResources().getColor(R.color.placeholder_gray));
        } else {
            // The pattern keeps two decimals and at least one integer digit, with no grouping. For
            // example, 12.5 gives ¥12.50, 0.5 gives ¥0.50 and 1234 gives ¥1234.00. A new formatter
            // is created on each bind.
            DecimalFormat df = new DecimalFormat("¥##0.00");
            tvState.setText(df.format(lesson.mPrice));
            tvState.setTextColor(getContext().getResources().getColor(R.color.red));
        }
        // Only the drawable constructor sets mImage. URL lessons keep -1 and get a center-cropped,
        // rounded Glide load with a placeholder.
        if (lesson.mImage != -1) {
            ivImage.setImageResource(lesson.mImage);
        } else {
            Glide.with(getContext()).load(lesson.mImageUrl)
                    .transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext(), 5))
                    .placeholder(R.drawable.img_xinwen_liebiao_morentu).into(ivImage);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OnRcvViewListener != null) {
                    int pos = holder.getLayoutPosition();
                    OnRcvViewListener.onItemClick(holder.itemView, pos);
                }
            }
        });
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lesson,
                parent, false);
        return new RecyclerViewHolder(view);
    }

    /**
     * Fields are fixed at construction, and mPrice stays at its default 0 when the drawable
     * constructor is used.
     */
    public static class Lesson {
        private int mImage = -1;
        private String mTitle;
        private String mContent;
        private String mEpisodes;
        private String mTeacher;
        private int mPerson;
        private float mPrice;
        private String mImageUrl;

        public Lesson(String title, String content, String teacher, int person, int episodes,
                      @DrawableRes int image) {
            mTitle = title;
            mContent = content;
            mTeacher = teacher;
            mPerson = person;
            // The episode count is turned into display text here, so 12 gives "共12集". The other
            // constructor stores the given text unchanged.
            mEpisodes = "共" + episodes + "集";
            mImage = image;
        }

        public Lesson(String title, String content, String teacher, int person, String episodes,
                      float price, String imageUrl) {
            mTitle = title;
            mContent = content;
            mTeacher = teacher;
            mPerson = person;
            mEpisodes = episodes;
            mPrice = price;
            mImageUrl = imageUrl;
        }
    }
}

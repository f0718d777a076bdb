/*
 * Binds recommended-lesson entries into RecyclerView rows, each showing title, episode text,
 * description, teacher, a learner count, a free or price label and a rounded cover loaded by
 * Glide. onCreateViewHolder returns the header view for view type 0 when one is set, and inflates
 * item_lesson otherwise. bindDataForView fills the row and wires a click whose position is
 * resolved only when tapped, then handed to the listener kept by RecyclerBaseAdapter.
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
import com.lanrovex.bangyan.model.entity.album.LessonDetailRecommendEntity;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GlideRoundTransform;

import java.util.List;

/**
 * 相关推荐
 */

public class RcvLessonRelatedAdapter extends RecyclerBaseAdapter<LessonDetailRecommendEntity.LessonDetailRecommenItem>{

    public RcvLessonRelatedAdapter(@NonNull Context context, @NonNull List<LessonDetailRecommendEntity.LessonDetailRecommenItem> mDataList) {
        super(context, mDataList);
    }

    @Override
    protected void bindDataForView(final RecyclerViewHolder holder, LessonDetailRecommendEntity.LessonDetailRecommenItem lesson, int position) {
        final TextView tvTitle = holder.getView(R.id.tv_item_lesson_title);
        final TextView tvEpisodes = holder.getView(R.id.tv_item_lesson_episodes);
        final TextView tvContent = holder.getView(R.id.tv_item_lesson_content);
        final TextView tvTeacher = holder.getView(R.id.tv_item_lesson_teacher);
        final TextView tvPerson = holder.getView(R.id.tv_item_lesson_person);
        final TextView tvState = holder.getView(R.id.tv_item_lesson_state);
        final ImageView ivImage = holder.getView(R.id.iv_item_lesson_image);

        // The count string goes through GeneralUtils.getDefaultZeroData before parseInt, which
        // throws NumberFormatException for anything that is not a base-10 integer; "12" shows as
        // "12人学习".
        int person = Integer.parseInt(GeneralUtils.getDefaultZeroData(lesson.getRecommendNum()));
        tvTitle.setText(lesson.getAlbumName());
        tvEpisodes.setText(lesson.getDrama());
        tvContent.setText(lesson.getRecommendDesc());
        tvTeacher.setText(lesson.getRealName());
        tvPerson.setText(person + "人学习");

        // Only the exact string "1" picks the free label; every other value, "0" included, goes to
        // the price branch.
        if(lesson.getIsFree().equals("1")) {
            // 免费
            tvState.setText("免费");
            tvState.setTextColor(getContext().getResources().getColor(R.color.text_light_gray));
        }else {
            // The price string is parsed as a double and formatted to two decimals in the default
            // locale, so "9.9" shows as "¥9.90"; a non-numeric price throws NumberFormatException.
            tvState.setText("¥" + String.format("%.2f", Double.parseDouble(lesson.getPrice())));
            tvState.setTextColor(getContext().getResources().getColor(R.color.red));
        }

        // CenterCrop runs before the rounding transform (radius argument 5), so the corners are
        // clipped on an already filled image; the placeholder shows until the load finishes.
        Glide.with(getContext())
                .load(lesson.getCover())
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                .placeholder(R.drawable.bg_kecheng_liebiao_morentu)
                .into(ivImage);

        // The position is looked up at click time, so a row that moved since binding reports its
        // current index; a result of -1 drops the click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(OnRcvViewListener != null){
                    int pos = getRealPosition(holder);
                    if(pos != -1){
                        OnRcvViewListener.onItemClick(holder.itemView, pos);
                    }

                }
            }
        });
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // View type 0 maps to the header only while a header view is set; otherwise item_lesson is
        // inflated with attachToRoot false so the RecyclerView adds it itself.
        RecyclerViewHolder holder = null;

        // header
        if(getHeaderView() != null && viewType == 0) {
            holder = new RecyclerViewHolder(getHeaderView());
        }else {
            // normal views
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lesson, parent, false);
            holder = new RecyclerViewHolder(view);
        }
        return holder;
    }

    /**
     * Value holder whose two constructors take either a drawable resource id or an image URL plus
     * a free-flag string.
     */
    public static class Lesson {
        private String mTitle;
        private String mContent;
        private String mTeacher;
        private int mPerson;
        private String mEpisodes;
        private String mState;
        private int mImage;

        private String mImageUrl;
        private String mIsFree;

        public Lesson(String title, String content, String teacher, int person, String episodes, String state, @DrawableRes int image) {
            mTitle = title;
            mContent = content;
            mTeacher = teacher;
            mPerson = person;
            mEpisodes = episodes;
            mState = state;
            mImage = image;
        }

        public Lesson(String title, String content, String teacher, int person, String episodes, String state, String imageUrl, String isFree) {
            mTitle = title;
            mContent = content;
            mTeacher = teacher;
            mPerson = person;
            mEpisodes = episodes;
            mState = state;
            mImageUrl = imageUrl;
            mIsFree = isFree;
        }
    }
}

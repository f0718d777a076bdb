/*
 * Shows a lesson's chapter directory, where each row has a chapter name, a state line and a
 * rounded thumbnail, and the chosen row's text turns blue. The adapter may carry a header view:
 * onCreateViewHolder hands out the header for view type 0 when one is set. Clicks and selection
 * both resolve the row through getRealPosition and do nothing when it reports -1. select rewrites
 * each chapter's flag and rebinds all rows, while Chapter.Select sets one flag without any
 * refresh.
 */
package com.lanrovex.bangyan.view.adapter.lesson;

import android.content.Context;
import android.os.Build;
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

import java.util.List;

/**
 * 课程详情章节目录展示适配器
 */
public class RcvLessonChapterListAdapter extends RecyclerBaseAdapter<RcvLessonChapterListAdapter.Chapter> {
    public RcvLessonChapterListAdapter(@NonNull Context context, @NonNull List<Chapter>
            mDataList) {
        super(context, mDataList);
    }

    @Override
    protected void bindDataForView(final RecyclerViewHolder holder, Chapter chapter, int position) {
        TextView tvName = holder.getView(R.id.tv_item_lesson_chapter_name);
        TextView tvState = holder.getView(R.id.tv_item_lesson_chapter_state);
        ImageView ivImage = holder.getView(R.id.iv_item_lesson_chapter_image);
        tvName.setText(chapter.mChapter);
        tvState.setText(chapter.mState);
        // The image is center-cropped first and then given corners by GlideRoundTransform with a
        // value of 5; the placeholder drawable shows until the load completes.
        Glide.with(getContext()).load(chapter.mImageUrl)
                .transform(new CenterCrop(mContext),
                        new GlideRoundTransform(mContext, 5))
                .placeholder(R.drawable.bg_kecheng_liebiao_morentu).into(ivImage);

        // Both branches set colors, so a recycled row never keeps the blue of a chapter it showed
        // earlier.
        if (chapter.mIsSelected) {
            if (Build.VERSION.SDK_INT >= 23) {
                tvName.setTextColor(getContext().getColor(R.color.nav_blue));
                tvState.setTextColor(getContext().getColor(R.color.nav_blue));
            }else {
                tvName.setTextColor(getContext().getResources().getColor(R.color.nav_blue));
                tvState.setTextColor(getContext().getResources().getColor(R.color.nav_blue));
            }
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                tvName.setTextColor(getContext().getColor(R.color.t_black_2));
                tvState.setTextColor(getContext().getColor(R.color.placeholder_gray));
            }else {
                tvName.setTextColor(getContext().getResources().getColor(R.color.t_black_2));
                tvState.setTextColor(getContext().getResources().getColor(R.color.placeholder_gray));
            }

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is resolved when the tap happens; a result of -1 from
                // getRealPosition suppresses the callback.
                int pos = getRealPosition(holder);
                if (pos != -1 && OnRcvViewListener != null) {
                    OnRcvViewListener.onItemClick(holder.itemView, pos);
                }
            }
        });
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder holder;
        // View type 0 means the header only when a header view exists; without one, every type,
        // including 0, inflates a chapter row. The same header view object is wrapped each time
        // this branch runs.
        if (getHeaderView() != null && viewType == 0) {
            holder = new RecyclerViewHolder(getHeaderView());
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lesson_chapter,
                    parent, false);
            holder = new RecyclerViewHolder(view);
        }
        return holder;
    }


    /**
     * 设置某条item被选中
     *
     * @param viewHolder
     */
    public void select(RecyclerViewHolder viewHolder) {
        if (viewHolder != null) {
            // Returning on -1 leaves the current selection exactly as it is and skips the refresh.
            int position = getRealPosition(viewHolder);
            if (position == -1)
                return;
            // Exactly the chapter at position gets true and every other one gets false. For
            // example, position 1 of 3 yields false, true, false.
            for (int i = 0; i < getItemCount(); i++) {
                Chapter chapter = getItem(i);
                if (i == position) {
                    chapter.mIsSelected = true;
                } else {
                    chapter.mIsSelected = false;
                }
            }
            notifyDataSetChanged();
        }
    }


    /**
     * Row model; the constructor takes the state text before the image URL, and the selected flag
     * starts as false.
     */
    public static class Chapter {
        private String mChapter;
        private String mImageUrl;
        private String mState;
        private boolean mIsSelected = false;

        public Chapter(String chapter, String state, String imageUrl) {
            mChapter = chapter;
            mImageUrl = imageUrl;
            mState = state;
        }

        /**
         * 设置条目被选中
         */
        public void Select() {
            mIsSelected = true;
        }
    }
}

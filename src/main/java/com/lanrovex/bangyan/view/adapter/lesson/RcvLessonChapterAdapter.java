/*
 * Shows a lesson's chapters as bordered cards, where at most one card is highlighted. Each Chapter
 * carries its number, title and state text plus a selected flag. bindDataForView reads that flag
 * to pick a blue or gray border and text colors, and forwards taps to the listener held by the
 * base adapter. select, given a holder, rewrites the flag of every non-null chapter and rebinds
 * the whole list so the new highlight appears.
 */
package com.lanrovex.bangyan.view.adapter.lesson;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerBaseAdapter;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerViewHolder;

import java.util.List;

/**
 * 课程详情章节列表展示适配器
 */
public class RcvLessonChapterAdapter extends RecyclerBaseAdapter<RcvLessonChapterAdapter.Chapter> {

    public RcvLessonChapterAdapter(@NonNull Context context, @NonNull List<Chapter>
            mDataList) {
        super(context, mDataList);
    }

    /**
     * Colors and border are set in both branches, not only for the selected card, because a
     * recycled holder keeps the look of whatever chapter it showed before.
     */
    @Override
    protected void bindDataForView(final RecyclerViewHolder holder, final Chapter chapter, int position) {
        TextView tvNo = holder.getView(R.id.tv_item_chapter_no);
        TextView tvTitle = holder.getView(R.id.tv_item_chapter_title);
        TextView tvState = holder.getView(R.id.tv_item_chapter_state);
        tvNo.setText(chapter.mChapter);
        tvTitle.setText(chapter.mTitle);
        tvState.setText(chapter.mState);
        if (chapter.isSelected()) {
            holder.itemView.setBackgroundResource(R.drawable.shape_blue_border);
            // Context.getColor exists only from API 23, so older devices go through
            // Resources.getColor with the same color resource.
            if (Build.VERSION.SDK_INT >= 23) {
                tvNo.setTextColor(getContext().getColor(R.color.nav_blue));
                tvTitle.setTextColor(getContext().getColor(R.color.nav_blue));
                tvState.setTextColor(getContext().getColor(R.color.nav_blue));
            }else {
                tvNo.setTextColor(getContext().getResources().getColor(R.color.nav_blue));
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.nav_blue));
                tvState.setTextColor(getContext().getResources().getColor(R.color.nav_blue));
            }
        }else {
            holder.itemView.setBackgroundResource(R.drawable.shape_gray_border);
            if (Build.VERSION.SDK_INT >= 23) {
                tvNo.setTextColor(getContext().getColor(R.color.t_black_2));
                tvTitle.setTextColor(getContext().getColor(R.color.t_black_2));
                tvState.setTextColor(getContext().getColor(R.color.placeholder_gray));
            }else {
                tvNo.setTextColor(getContext().getResources().getColor(R.color.t_black_2));
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.t_black_2));
                tvState.setTextColor(getContext().getResources().getColor(R.color.placeholder_gray));
            }
        }

        // The position is read from the holder when the tap happens rather than captured from the
        // bind argument, so it still matches after items shift.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getLayoutPosition();
                if (OnRcvViewListener != null) {
                    OnRcvViewListener.onItemClick(holder.itemView, pos);
                }
            }
        });
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chapter_card,
                parent, false);
        return new RecyclerViewHolder(view);
    }

    /**
     * 选中某章节
     *
     * @param viewHolder
     */
    public void select(RecyclerViewHolder viewHolder) {
        if (viewHolder != null) {
            // For a holder that is no longer bound, getAdapterPosition gives
            // RecyclerView.NO_POSITION (-1); no index then matches, and every chapter ends up
            // deselected. For example, a holder at position 2 of 4 sets items 0, 1 and 3 to false
            // and item 2 to true.
            int position = viewHolder.getAdapterPosition();
            for (int i = 0; i < getItemCount(); i++) {
                Chapter chapter = getItem(i);
                if (chapter != null) {
                    if (i == position) {
                        chapter.setSelected(true);
                    } else {
                        chapter.setSelected(false);
                    }
                }
            }
            // A full refresh is needed because both the newly selected card and the previously
            // selected one must be rebound to change border and colors.
            notifyDataSetChanged();
        }
    }


    /**
     * Row model whose text fields are fixed at construction; only the selected flag changes
     * afterwards, and it starts as false.
     */
    public static class Chapter {
        private String mChapter;
        private String mTitle;
        private String mState;
        private boolean isSelected = false;

        public Chapter(String chapter, String title, String state) {
            mChapter = chapter;
            mTitle = title;
            mState = state;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}

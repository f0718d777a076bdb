/*
 * Fills each course row of a lesson detail list with its name, video duration and study count,
 * plus a published or unpublished status label chosen from the course's isNotUse value.
 */
package com.lanrovex.bangyan.view.adapter.mine;

import android.content.Context;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.mine.TutorLMDetailEntity;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

public class MiLessonDetailAdapter extends XListViewBaseAdapter<TutorLMDetailEntity.Course> {

    public MiLessonDetailAdapter(Context mContext, List<TutorLMDetailEntity.Course> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, TutorLMDetailEntity.Course course) {
        holder.setTextView(R.id.tv_lesson_d_title, course.getCourseName());
        holder.setTextView(R.id.tv_lesson_d_time, course.getVideoTime());
        holder.setTextView(R.id.tv_lesson_d_people, course.getStudyNum() + "人学过");
        // "0" gives the published label and any other value gives the unpublished one. isNotUse
        // must be non-null, because equals is called on it.
        if (course.getIsNotUse().equals("0")) {
            holder.setTextView(R.id.tv_lesson_d_status, "已发布");
        } else {
            holder.setTextView(R.id.tv_lesson_d_status, "未发布");
        }
    }
}

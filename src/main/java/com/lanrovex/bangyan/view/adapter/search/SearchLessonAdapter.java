/*
 * Binds course rows for search the same way as the course list, but hides the price. Each row
 * shows the teacher, album name, a description capped at 10 ems, an episode count and a learner
 * count. The price view is set INVISIBLE, so it still takes up its space in the layout. Glide
 * loads the cover with rounded corners.
 */
package com.lanrovex.bangyan.view.adapter.search;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.tutor.TutorDetailCourseEntity;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GlideRoundTransform;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

/**
 * 跟课程列表item一样，少了价格
 */

public class SearchLessonAdapter extends XListViewBaseAdapter<TutorDetailCourseEntity.CourseEntity> {

    public SearchLessonAdapter(Context mContext, List<TutorDetailCourseEntity.CourseEntity> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, TutorDetailCourseEntity.CourseEntity courseEntity) {

        holder.setTextView(R.id.tv_lesson_teacher_name, courseEntity.getRealName());//课程老师
        holder.setTextView(R.id.tv_lesson_title, courseEntity.getAlbumName());//课程名称
        holder.setTextView(R.id.tv_lesson_description, courseEntity.getDesc());//课程描述
        // The drama value is wrapped in text, e.g. 8 gives "全8集".
        holder.setTextView(R.id.tv_lesson_total_part, "全" + courseEntity.getDrama() + "集");//课程集数
        // getNotNUllText from GeneralUtils produces the learner number before "人学习" is appended.
        holder.setTextView(R.id.tv_have_learned, GeneralUtils.getNotNUllText(courseEntity.getNum()) + "人学习"); //已经学习

        ((TextView) holder.getViewById(R.id.tv_lesson_description)).setMaxEms(10);
        ((TextView) holder.getViewById(R.id.tv_lesson_money)).setVisibility(View.INVISIBLE);//隐藏价格

        ImageView icon = holder.getViewById(R.id.iv_lesson_icon);

        // The cover gets rounded corners with a radius of 5, and the course list default image
        // shows until it loads.
        Glide.with(mContext)
                .load(courseEntity.getCover())
                .placeholder(R.drawable.bg_kecheng_liebiao_morentu)
                .transform(new GlideRoundTransform(mContext, 5))
                .into(icon);

    }
}

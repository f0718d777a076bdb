/*
 * Binds each course album into a management list row showing the album name, a published or
 * unpublished label picked from isNotUse, the episode count, the price, the learner count and a
 * rounded Glide cover with a placeholder.
 */
package com.lanrovex.bangyan.view.adapter.mine;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.tutor.TutorDetailCourseEntity;
import com.lanrovex.bangyan.util.GlideRoundTransform;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

public class MiLessonManagerAdapter extends XListViewBaseAdapter<TutorDetailCourseEntity.CourseEntity> {

    public MiLessonManagerAdapter(Context mContext, List<TutorDetailCourseEntity.CourseEntity> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, TutorDetailCourseEntity.CourseEntity courseEntity) {
        holder.setTextView(R.id.tv_lesson_title, courseEntity.getAlbumName());
        // "0" selects the published label and anything else the unpublished one. isNotUse must be
        // non-null, because equals is called on it.
        if (courseEntity.getIsNotUse().equals("0")) {
            holder.setTextView(R.id.tv_lesson_description, "已发布");
        } else {
            holder.setTextView(R.id.tv_lesson_description, "未发布");
        }
        // The episode count is wrapped in fixed text, so a drama value of 12 gives "全12集".
        holder.setTextView(R.id.tv_lesson_total_part, "全" + courseEntity.getDrama() + "集");
        // The price is concatenated as returned, with no number formatting, so a price of 9.9
        // shows as "¥9.9".
        holder.setTextView(R.id.tv_lesson_cost, "¥" + courseEntity.getPrice());
        holder.setTextView(R.id.tv_lesson_people, courseEntity.getNum() + "人学习");

        ImageView icon = holder.getViewById(R.id.iv_lesson_icon);


        //加载圆角封面
        Glide.with(mContext).load(courseEntity.getCover()).placeholder(R.drawable.bg_kecheng_liebiao_morentu)
                .transform(new GlideRoundTransform(mContext, 5)).into(icon);
    }
}

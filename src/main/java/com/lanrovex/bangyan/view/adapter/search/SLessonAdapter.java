/*
 * Binds course search rows from TutorDetailCourseEntity.CourseEntity items. Each row shows the
 * teacher, the album name, a description limited to 10 ems, an episode count, a learner count and
 * a price label. Glide loads the cover with rounded corners.
 */
package com.lanrovex.bangyan.view.adapter.search;

import android.content.Context;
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

public class SLessonAdapter extends XListViewBaseAdapter<TutorDetailCourseEntity.CourseEntity> {

    public SLessonAdapter(Context mContext, List<TutorDetailCourseEntity.CourseEntity> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, TutorDetailCourseEntity.CourseEntity courseEntity) {
        holder.setTextView(R.id.tv_lesson_teacher_name, courseEntity.getRealName());//课程老师
        holder.setTextView(R.id.tv_lesson_title, courseEntity.getAlbumName());//课程名称
        holder.setTextView(R.id.tv_lesson_description, courseEntity.getDesc());//课程描述

        // The drama value is wrapped in text, e.g. 12 gives "全12集".
        holder.setTextView(R.id.tv_lesson_total_part, "全" + courseEntity.getDrama() + "集");//课程集数
        // getNotNUllText from GeneralUtils produces the learner number before "人学习" is appended.
        holder.setTextView(R.id.tv_have_learned, GeneralUtils.getNotNUllText(courseEntity.getNum()) + "人学习"); //已经学习

        ((TextView) holder.getViewById(R.id.tv_lesson_description)).setMaxEms(10);
        TextView tvMoney = holder.getViewById(R.id.tv_lesson_money);
        if (GeneralUtils.isNotNull(courseEntity)) {
            // isFree is a string here, and "0" means paid, which is the opposite of the evaluation
            // rows; any other value, null included, shows gray "免费".
            if ("0".equals(courseEntity.getIsFree())) {
                tvMoney.setTextColor(mContext.getResources().getColor(R.color.red));//设置价格文字颜色
                // The price string is parsed and formatted with two decimals, e.g. "128" gives
                // "¥128.00"; a null or non-numeric price makes parseDouble throw.
                tvMoney.setText("¥" + String.format("%.2f", Double.parseDouble(courseEntity.getPrice())));
            } else {
                tvMoney.setTextColor(mContext.getResources().getColor(R.color.placeholder_gray));//设置价格文字颜色
                tvMoney.setText("免费");
            }
        }

        ImageView icon = holder.getViewById(R.id.iv_lesson_icon);
        // The rounded cover uses a radius of 5, with the course list default image as placeholder.
        Glide.with(mContext)
                .load(courseEntity.getCover())
                .placeholder(R.drawable.bg_kecheng_liebiao_morentu)
                .transform(new GlideRoundTransform(mContext, 5))
                .into(icon);
    }
}

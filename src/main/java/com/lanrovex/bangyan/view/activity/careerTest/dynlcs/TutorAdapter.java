/*
 * Fills each row of a tutor recommendation list from a TestsShowResultEntity.RecommendListBean.
 * XListViewBaseAdapter supplies the holder and calls convert for each bound row. convert writes
 * the fan count, job description, a "擅长" line and the tutor's name. It also sets an ask button
 * that opens ToAskActivity with this tutor's memberId and name, and loads the photo into a
 * circular icon with Glide.
 */
package com.lanrovex.bangyan.view.activity.careerTest.dynlcs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.tutor.TestsShowResultEntity;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GlideCircleTransform;
import com.lanrovex.bangyan.view.activity.tutor.ToAskActivity;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

public class TutorAdapter extends XListViewBaseAdapter<TestsShowResultEntity.RecommendListBean> {
    public TutorAdapter(Context mContext, List<TestsShowResultEntity.RecommendListBean> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, final TestsShowResultEntity.RecommendListBean recommendListBean) {

        // The fan count is turned into a string, passed through getDefaultZeroData and framed
        // between the "粉丝：" prefix and the "人" suffix.
        if (GeneralUtils.isNotNullOrZeroLenght(String.valueOf(recommendListBean.getFans()))) {
            holder.setTextView(R.id.tv_tutor_fans, "粉丝：" + GeneralUtils.getDefaultZeroData(String.valueOf(recommendListBean.getFans())) + "人");
        } else {
            holder.setTextView(R.id.tv_tutor_fans, "粉丝：" + GeneralUtils.getDefaultZeroData(String.valueOf(recommendListBean.getFans())) + "人");
        }
        holder.setTextView(R.id.tv_tutor_position,recommendListBean.getJobDesc());
        // getNotNUllText wraps the job description for this line, while the position line above
        // sets it directly.
        holder.setTextView(R.id.tv_tutor_well, "擅长：" + GeneralUtils.getNotNUllText(recommendListBean.getJobDesc()));
        holder.setTextView(R.id.tv_tutor_title, recommendListBean.getRealName());

        TextView askhe = holder.getViewById(R.id.ask_he);
        // Setting the listener on every bind replaces any listener left on a recycled row; the
        // final recommendListBean ties the click to this row's tutor.
        askhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ToAskActivity.class);
                // ToAskActivity receives the extras tutorId and tutorName.
                Bundle b = new Bundle();
                b.putString("tutorId", recommendListBean.getMemberId());
                b.putString("tutorName", recommendListBean.getRealName());
                intent.putExtras(b);
                mContext.startActivity(intent);
            }
        });

        ImageView icon = holder.getViewById(R.id.iv_tutor_icon);
        // The default avatar shows until the photo loads, and GlideCircleTransform crops the image
        // into a circle.
        Glide.with(mContext)
                .load(recommendListBean.getPhoto())
                .placeholder(R.drawable.img_touxiang_moren)
                .transform(new GlideCircleTransform(mContext))
                .into(icon);
    }
}

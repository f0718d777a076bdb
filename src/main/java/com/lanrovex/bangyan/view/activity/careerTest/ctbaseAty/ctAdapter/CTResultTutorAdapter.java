/*
 * Fills each row of a tutor list with follower count, job description, name and avatar, plus an
 * ask button that opens ToAskActivity for that tutor with the tutor's id and name.
 */
package com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty.ctAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.career.careerTest.CTResultTutorData;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GlideCircleTransform;
import com.lanrovex.bangyan.view.activity.tutor.ToAskActivity;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

public class CTResultTutorAdapter extends XListViewBaseAdapter<CTResultTutorData> {
    public CTResultTutorAdapter(Context mContext, List<CTResultTutorData> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, final CTResultTutorData ctResultTutorData) {
        // Both branches build the same label: the fan count as a string, passed through
        // getDefaultZeroData and wrapped as "粉丝：N人" (followers: N).
        if (GeneralUtils.isNotNullOrZeroLenght(String.valueOf(ctResultTutorData.getFans()))) {
            holder.setTextView(R.id.tv_tutor_fans, "粉丝：" + GeneralUtils.getDefaultZeroData(String.valueOf(ctResultTutorData.getFans())) + "人");
        } else {
            holder.setTextView(R.id.tv_tutor_fans, "粉丝：" + GeneralUtils.getDefaultZeroData(String.valueOf(ctResultTutorData.getFans())) + "人");
        }

        holder.setTextView(R.id.tv_tutor_position, ctResultTutorData.getJobDesc());
        // The "擅长" (good at) line is built from the same job description as the position line,
        // passed through getNotNUllText.
        holder.setTextView(R.id.tv_tutor_well, "擅长：" + GeneralUtils.getNotNUllText(ctResultTutorData.getJobDesc()));
        holder.setTextView(R.id.tv_tutor_title, ctResultTutorData.getRealName());

        TextView askhe = holder.getViewById(R.id.ask_he);
        // The listener is set again on every convert call, so a reused row opens the ask page for
        // the tutor it now shows. ctResultTutorData is final so the listener can capture it.
        askhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ToAskActivity.class);
                Bundle b = new Bundle();
                b.putString("tutorId",ctResultTutorData.getMemberId());
                b.putString("tutorName",ctResultTutorData.getRealName());
                intent.putExtras(b);
                mContext.startActivity(intent);
            }
        });


        ImageView icon = holder.getViewById(R.id.iv_tutor_icon);
        // Glide shows the default avatar until the photo loads and applies GlideCircleTransform to
        // the image.
        Glide.with(mContext)
                .load(ctResultTutorData.getPhoto())
                .placeholder(R.drawable.img_touxiang_moren)
                .transform(new GlideCircleTransform(mContext))
                .into(icon);
    }
}

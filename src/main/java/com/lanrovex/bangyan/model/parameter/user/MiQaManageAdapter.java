/*
 * Fills one list row from a QaManageItem. The title, description and answer time go in as text. A
 * status line and two views are shown or hidden depending on the item's type. A photo is loaded
 * with Glide through GlideCircleTransform.
 */
package com.lanrovex.bangyan.model.parameter.user;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.mine.TutorQaManageEntity;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GlideCircleTransform;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

public class MiQaManageAdapter extends XListViewBaseAdapter<TutorQaManageEntity.QaManageItem> {

    public MiQaManageAdapter(Context mContext, List<TutorQaManageEntity.QaManageItem> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, TutorQaManageEntity.QaManageItem qaManageItem) {
        holder.setTextView(R.id.tv_question_title,qaManageItem.getqTitle());
        holder.setTextView(R.id.tv_question_content,qaManageItem.getDesc());
        holder.setTextView(R.id.tv_question_time,qaManageItem.getAnsTime());

        TextView time=holder.getViewById(R.id.time);

        TextView status=holder.getViewById(R.id.tv_question_people);
        // Type "1" marks an unanswered item. It gets blue status text reading 未回复, and both the
        // people icon and the huida view are hidden.
        if(qaManageItem.getType().equals("1")){
            status.setTextColor(mContext.getResources().getColor(R.color.nav_blue));
            holder.getViewById(R.id.iv_people_icon).setVisibility(View.GONE);
            status.setText("未回复");
            holder.getViewById(R.id.huida).setVisibility(View.GONE);
        }else{
            holder.getViewById(R.id.iv_people_icon).setVisibility(View.VISIBLE);
            holder.setTextView(R.id.tv_question_people,GeneralUtils.getDefaultZeroData(qaManageItem.getNumPeople())+"人阅读");
            status.setTextColor(mContext.getResources().getColor(R.color.text_light_gray));
            holder.getViewById(R.id.huida).setVisibility(View.VISIBLE);
        }

        ImageView iv = holder.getViewById(R.id.iv_question_icon);
        // The default avatar is shown as the placeholder until the photo loads, and
        // GlideCircleTransform is applied to the loaded image.
        Glide.with(mContext).load(qaManageItem.getPhoto())
                .placeholder(R.drawable.img_touxiang_moren)
                .transform(new GlideCircleTransform(mContext))
                .into(iv);
    }
}

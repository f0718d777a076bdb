/*
 * Binds one comment per row: nickname, time, text and a circular avatar. A reply block, with the
 * replier's name in a fixed colour, appears only when the comment has reply content.
 */
package com.lanrovex.bangyan.view.adapter.simulation;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.simulation.SiSimulateDetailCommentsItem;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GlideCircleTransform;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

public class SiSimulationDetailAdapter extends XListViewBaseAdapter<SiSimulateDetailCommentsItem> {


    public SiSimulationDetailAdapter(Context mContext, List<SiSimulateDetailCommentsItem> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, SiSimulateDetailCommentsItem simulateCommentsItem) {
        holder.setTextView(R.id.tv_teacher, simulateCommentsItem.getNickName());
        holder.setTextView(R.id.tv_time, simulateCommentsItem.getCommentTime());
        holder.setTextView(R.id.tv_content, simulateCommentsItem.getContent());
        ImageView iv_left_icon = holder.getViewById(R.id.iv_left_icon);
        TextView tv_reply = holder.getViewById(R.id.tv_reply);
        LinearLayout ll_reply = holder.getViewById(R.id.ll_reply);
        // The reply layout is shown only for non-empty reply content. Otherwise it is set to GONE,
        // so a recycled row does not keep an earlier reply.
        if (GeneralUtils.isNotNullOrZeroLenght(simulateCommentsItem.getReplyContent())) {
            ll_reply.setVisibility(View.VISIBLE);
            // The reply name goes inside a font tag, and the whole string, reply content included,
            // is parsed by Html.fromHtml. Any markup in the name or content is therefore rendered,
            // not shown as text.
            String content = "<font color=\"#58ABFF\">" + simulateCommentsItem.getReplyName() + "：</font>" + simulateCommentsItem.getReplyContent();
            tv_reply.setText(Html.fromHtml(content));
        } else {
            ll_reply.setVisibility(View.GONE);
        }
        // The avatar is cropped to a circle by GlideCircleTransform, with img_touxiang_moren shown
        // until the photo loads.
        Glide.with(mContext).load(simulateCommentsItem.getPhoto()).placeholder(R.drawable.img_touxiang_moren).transform(new GlideCircleTransform(mContext)).into(iv_left_icon);
    }
}

/*
 * Fills a comment row with the commenter's nickname, time, text and round avatar, plus an optional
 * reply line beneath it.
 */
package com.lanrovex.bangyan.view.adapter.tutor;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.simulation.SiSimulateDetailCommentsItem;
import com.lanrovex.bangyan.util.GlideCircleTransform;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

/**
 * 帮研 - 有问必答详情-评论列表适配器
 */

public class WendaCommentAdapter extends XListViewBaseAdapter<SiSimulateDetailCommentsItem>{
    public WendaCommentAdapter(Context mContext, List<SiSimulateDetailCommentsItem> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, SiSimulateDetailCommentsItem siSimulateDetailCommentsItem) {
        holder.setTextView(R.id.tv_comment_teacher, siSimulateDetailCommentsItem.getNickName());
        holder.setTextView(R.id.tv_comment_time, siSimulateDetailCommentsItem.getCommentTime());
        holder.setTextView(R.id.tv_comment_content, siSimulateDetailCommentsItem.getContent());

        TextView tvContent = holder.getViewById(R.id.tv_tutor_placeholder);
        // The reply line shows only when the reply content is non-null and non-empty; otherwise it
        // is set to GONE so it takes no space.
        if (siSimulateDetailCommentsItem.getReplyContent() != null&&siSimulateDetailCommentsItem.getReplyContent().length()>0){
            // The reply name goes in a blue font tag followed by a full-width colon and then the
            // content; e.g. name A and content ok render as A：ok, with A： in blue once
            // Html.fromHtml parses it.
            String content = "<font color=\"#58ABFF\">"+siSimulateDetailCommentsItem.getReplyName()+"：</font>"+siSimulateDetailCommentsItem.getReplyContent();
            tvContent .setText(Html.fromHtml(content));
            tvContent .setVisibility(View.VISIBLE);
        }else {
            tvContent .setVisibility(View.GONE);
        }

        //设置评论者头像
        ImageView icon = holder.getViewById(R.id.iv_wenda_comment_icon);
        // The avatar is cropped to a circle, and the default head image shows while it loads.
        Glide.with(mContext).load(siSimulateDetailCommentsItem.getPhoto()).transform(new GlideCircleTransform(mContext)).placeholder(R.drawable.img_touxiang_moren).into(icon);
    }
}

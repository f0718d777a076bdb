/*
 * Uses the parent's comment binding and then sets the reply block's visibility and text again from
 * the same item.
 */
package com.lanrovex.bangyan.view.adapter.simulation;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.simulation.SiSimulateDetailCommentsItem;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

public class SiSimulationDetailCommentAdapter extends SiSimulationDetailAdapter {

    public SiSimulationDetailCommentAdapter(Context mContext, List<SiSimulateDetailCommentsItem> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, SiSimulateDetailCommentsItem commentsItem) {
        // The parent sets the name, time, content, avatar and reply state first.
        super.convert(holder, commentsItem);
        LinearLayout ll_reply = holder.getViewById(R.id.ll_reply);
        // Because this check runs after the parent's, its outcome decides the final visibility:
        // null or zero-length reply content hides the block.
        if (commentsItem.getReplyContent() != null && commentsItem.getReplyContent().length() > 0) {
            ll_reply.setVisibility(View.VISIBLE);
            String content = "<font color=\"#58ABFF\">" + commentsItem.getReplyName() + "：</font>" + commentsItem.getReplyContent();
            TextView tv_reply = holder.getViewById(R.id.tv_reply);
            tv_reply.setText(Html.fromHtml(content));
        } else {
            ll_reply.setVisibility(View.GONE);
        }
    }
}

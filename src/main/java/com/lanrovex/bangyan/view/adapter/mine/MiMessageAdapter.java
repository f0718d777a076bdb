/*
 * Binds each message into a list row showing its title, creation time and description. The title
 * is drawn in fake bold when isRead is "0", and the row icon is picked from the type codes "1"
 * through "8".
 */
package com.lanrovex.bangyan.view.adapter.mine;

import android.content.Context;
import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.mine.MiMessageEntity;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

public class MiMessageAdapter extends XListViewBaseAdapter<MiMessageEntity.MessageItem> {

    public MiMessageAdapter(Context mContext, List<MiMessageEntity.MessageItem> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, MiMessageEntity.MessageItem miMessageEntity) {
        holder.setTextView(R.id.tv_message_title, miMessageEntity.getTitle());
        holder.setTextView(R.id.tv_message_time, miMessageEntity.getCreateTime());
        holder.setTextView(R.id.tv_message_content, miMessageEntity.getDesc());
        ImageView icon = holder.getViewById(R.id.iv_message_icon);
        // The title view is looked up through the convert view so its TextPaint can be changed.
        // Fake bold is set in both branches, so the weight always matches the current item rather
        // than whatever the paint held before.
        TextView mTvMessageTitle = holder.getConvertView().findViewById(R.id.tv_message_title);
        TextPaint tp = mTvMessageTitle.getPaint();
        if (miMessageEntity.getIsRead().equals("0")) {
            tp.setFakeBoldText(true);
        } else {
            tp.setFakeBoldText(false);
        }
        // isRead and type must both be non-null, because equals is called on them. A type outside
        // "1" to "8" leaves the icon as it already was.
        if (miMessageEntity.getType().equals("1")) {
            icon.setImageResource(R.drawable.lesson);
        } else if (miMessageEntity.getType().equals("2")) {
            icon.setImageResource(R.drawable.tutor);
        } else if (miMessageEntity.getType().equals("3")) {
            icon.setImageResource(R.drawable.qa);
        } else if (miMessageEntity.getType().equals("4")) {
            icon.setImageResource(R.drawable.evaluation);
        } else if (miMessageEntity.getType().equals("5")) {
            icon.setImageResource(R.drawable.activity);
        } else if (miMessageEntity.getType().equals("6")) {
            icon.setImageResource(R.drawable.book);
        } else if (miMessageEntity.getType().equals("7")) {
            icon.setImageResource(R.drawable.zixun);
        } else if (miMessageEntity.getType().equals("8")) {
            icon.setImageResource(R.drawable.test);
        }
    }
}

/*
 * Fills a trade-record row using the same view ids as MiTradeRecordItemAdapter, but with a fixed
 * look. The status badge is hidden and the icon is always trade_record1. Only the title, buy time
 * and ¥-prefixed cost are taken from the item.
 */
package com.lanrovex.bangyan.view.adapter.mine;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.mine.MiTradeRecordNEntity;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

public class MiTradeRecordItemNAdapter extends XListViewBaseAdapter<MiTradeRecordNEntity.Property> {

    public MiTradeRecordItemNAdapter(Context mContext, List<MiTradeRecordNEntity.Property> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, MiTradeRecordNEntity.Property property) {
        ImageView icon= holder.getViewById(R.id.iv_trade_record_icon);
        ImageView checkStatus = holder.getViewById(R.id.iv_checking_status);
        // The badge is hidden on every fill, so no status image shows in this row whatever the
        // view held before.
        checkStatus.setVisibility(View.GONE);
        icon.setImageResource(R.drawable.trade_record1);

        TextView tvSymbol= holder.getViewById(R.id.tv_symbol);

        holder.setTextView(R.id.tv_trade_record_title,property.getTitle());
        holder.setTextView(R.id.tv_trade_record_time,property.getBuyTime());
        holder.setTextView(R.id.tv_trade_record_money,"¥" + property.getCost());
    }
}

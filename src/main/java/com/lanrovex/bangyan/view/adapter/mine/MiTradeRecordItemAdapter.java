/*
 * Fills one trade-record row. The status code picks the badge drawable, and the type code picks
 * both the leading icon and the sign shown before the amount. The goods name, time and cost are
 * copied into text views, with a ¥ prefix on the cost.
 */
package com.lanrovex.bangyan.view.adapter.mine;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.mine.MiTradeRecordEntity;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

public class MiTradeRecordItemAdapter extends XListViewBaseAdapter<MiTradeRecordEntity.Property> {

    public MiTradeRecordItemAdapter(Context mContext, List<MiTradeRecordEntity.Property> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, MiTradeRecordEntity.Property property) {
        ImageView icon= holder.getViewById(R.id.iv_trade_record_icon);
        ImageView checkStatus = holder.getViewById(R.id.iv_checking_status);
        // Status is compared as a string: "1", "2" and "3" each map to one background drawable.
        // Any other value leaves the background as it was, and a null status throws
        // NullPointerException from equals.
        if(property.getStatus().equals("1")){
            checkStatus.setBackgroundResource(R.drawable.check);
        }else if (property.getStatus().equals("2")){
            checkStatus.setBackgroundResource(R.drawable.dakuanzhong);
        }else if (property.getStatus().equals("3")){
            checkStatus.setBackgroundResource(R.drawable.withdrawsuc);
        }
        // Type "1" gets trade_record2 and a dash sign; any other type gets trade_record1 and "+".
        if(property.getType().equals("1")){
            icon.setImageResource(R.drawable.trade_record2);
        }else{
            icon.setImageResource(R.drawable.trade_record1);
        }

        TextView tvSymbol= holder.getViewById(R.id.tv_symbol);
        if (property.getType().equals("1")){
            tvSymbol.setText("—");
        }else {
            tvSymbol.setText("+");
        }

        holder.setTextView(R.id.tv_trade_record_title,property.getGoodsName());
        holder.setTextView(R.id.tv_trade_record_time,property.getCreateTime());
        holder.setTextView(R.id.tv_trade_record_money,"¥" + property.getCost());

    }
}

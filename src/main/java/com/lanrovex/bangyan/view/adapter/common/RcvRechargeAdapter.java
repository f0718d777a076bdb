/*
 * Lists recharge options, each with a description and a price shown to two decimals, and
 * highlights one option with blue text and a blue border. select stores the chosen index in
 * mSelectedPositon, and onBindViewHolder repaints every bound row from it so that recycled rows
 * match the stored selection. Clicks are reported to OnRcvViewListener with the holder's current
 * position; choosing a row is left to the caller through select.
 */
package com.lanrovex.bangyan.view.adapter.common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerBaseAdapter;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class RcvRechargeAdapter extends RecyclerBaseAdapter<RcvRechargeAdapter.Content>{

    /**
     * -1 means no option is selected, and then every row is drawn in the unselected style.
     */
    private int mSelectedPositon=-1;

    public RcvRechargeAdapter(@NonNull Context context, @NonNull List<Content> dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindDataForView(final RecyclerViewHolder holder, Content content, int position) {
        TextView tvContent=holder.getView(R.id.tv_item_recharge_content);
        TextView tvPrice=holder.getView(R.id.tv_item_recharge_price);
        tvContent.setText(content.mContent);
        // The pattern always gives two decimals and at least one integer digit, for example 5.5
        // becomes "5.50" and 0.5 becomes "0.50".
        DecimalFormat df=new DecimalFormat("######0.00");
        tvPrice.setText("售价："+df.format(content.mPrice));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos=getRealPosition(holder);
                if(pos!=-1&&OnRcvViewListener!=null){
                    OnRcvViewListener.onItemClick(holder.itemView,pos);
                }
            }
        });
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge,parent,false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Every bind ends in select or disSelect, so a recycled row never keeps the highlight of
        // the row it showed before.
        if(mSelectedPositon!=-1){
            if(mSelectedPositon==position)
                select(holder);
            else
                disSelect(holder);
        } else {
            disSelect(holder);
        }
    }

    /**
     * The position is stored first. If it is -1, the stored selection becomes -1 and nothing is
     * repainted, so later binds draw every row as unselected. The row selected before is not
     * repainted here.
     */
    public void select(RecyclerViewHolder viewHolder){
        if (viewHolder!=null){
            mSelectedPositon=getRealPosition(viewHolder);
            if(mSelectedPositon!=-1){
                TextView tvContent=viewHolder.getView(R.id.tv_item_recharge_content);
                TextView tvPrice=viewHolder.getView(R.id.tv_item_recharge_price);
                tvContent.setTextColor(getContext().getResources().getColor(R.color.nav_blue));
                tvPrice.setTextColor(getContext().getResources().getColor(R.color.blue));
                viewHolder.itemView.setBackgroundResource(R.drawable.shape_blue_border);
            }
        }
    }

    /**
     * Only resets colors and border; mSelectedPositon is not changed.
     */
    public void disSelect(RecyclerViewHolder viewHolder){
        if (viewHolder!=null){
            TextView tvContent=viewHolder.getView(R.id.tv_item_recharge_content);
            TextView tvPrice=viewHolder.getView(R.id.tv_item_recharge_price);
            tvContent.setTextColor(getContext().getResources().getColor(R.color.t_black));
            tvPrice.setTextColor(getContext().getResources().getColor(R.color.placeholder_gray));
            viewHolder.itemView.setBackgroundResource(R.drawable.shape_gray_border);
        }
    }

    /**
     * Read directly by the adapter; mPrice is a double, formatted in bindDataForView.
     */
    public static class Content{
        private String mContent;
        private double mPrice;

        public Content(String content, double price) {
            this.mContent = content;
            this.mPrice = price;
        }
    }
}

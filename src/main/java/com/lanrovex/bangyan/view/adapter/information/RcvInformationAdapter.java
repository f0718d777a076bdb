/*
 * Lists articles with a title, description, category, read count, date and a rounded thumbnail
 * loaded by Glide. When the base class supplies a header view, onCreateViewHolder gives it the
 * holder for view type 0. Clicks on article rows report the current position to OnRcvViewListener.
 * Info turns the numeric read count into display text when it is built, so binding only copies
 * strings into views.
 */
package com.lanrovex.bangyan.view.adapter.information;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerBaseAdapter;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerViewHolder;
import com.lanrovex.bangyan.util.GlideRoundTransform;

import java.util.List;

public class RcvInformationAdapter extends RecyclerBaseAdapter<RcvInformationAdapter.Info>{
    public RcvInformationAdapter(@NonNull Context context, @NonNull List<Info> dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindDataForView(final RecyclerViewHolder holder, Info nOtification, int position) {
        TextView tvTitle=holder.getView(R.id.etv_item_info_title);
        TextView tvContent=holder.getView(R.id.etv_item_info_desc);
        TextView tvCategory=holder.getView(R.id.tv_item_info_category);
        TextView tvRead=holder.getView(R.id.tv_item_info_read);
        TextView tvDate=holder.getView(R.id.tv_item_info_date);
        ImageView ivImage=holder.getView(R.id.iv_item_info_image);

        tvTitle.setText(nOtification.mTitle);
        tvContent.setText(nOtification.mContent);
        tvCategory.setText(nOtification.mCategory);
        tvRead.setText(nOtification.mReadNum);
        tvDate.setText(nOtification.mDate);

        // Glide applies FitCenter and then GlideRoundTransform (given 5) to the loaded image,
        // showing the default news image until the load finishes. Loading into the same ImageView
        // on every bind replaces the request of the row it showed before.
        Glide.with(getContext()).load(nOtification.mLeftImageUrl).transform(new BitmapTransformation[]{new FitCenter(getContext()),new GlideRoundTransform(getContext(), 5)}).placeholder(R.drawable.img_xinwen_liebiao_morentu).into(ivImage);
        // Set on every bind, so recycled image views always use CENTER_INSIDE.
        ivImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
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
        RecyclerViewHolder holder;
        // view type 0 is the header
        if(getHeaderView()!=null&&viewType==0){
            // The base class's header view is wrapped directly, not inflated. Without a header,
            // view type 0 falls through to a normal article row.
            holder=new RecyclerViewHolder(getHeaderView());
        }else {
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_information,parent,false);
            holder=new RecyclerViewHolder(view);
        }

        return holder;
    }

    public static class Info{

        private String mTitle;
        private String mContent;
        private String mCategory;
        private String mReadNum;
        private String mLeftImageUrl;
        private String mDate;

        /**
         * The read count is stored as text with the fixed suffix 人阅读, for example 12 becomes
         * "12人阅读", so mReadNum is a String and never a number.
         */
        public Info(String title, String content, String category, int readNum, String leftImageUrl,String Date) {
            this.mTitle = title;
            this.mCategory = category;
            this.mContent = content;
            this.mReadNum=readNum+"人阅读";
            this.mLeftImageUrl = leftImageUrl;
            mDate=Date;
        }

    }
}

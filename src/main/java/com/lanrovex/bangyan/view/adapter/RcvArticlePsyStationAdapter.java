/*
 * Binds ArticlesPsyStation items into rows inflated from item_articles_psy_station. Each row shows
 * a title, content, a bottom line, a price label and a left image. Every view type uses this
 * layout; there is no header branch. setHidePrice flips isHidePrice, and from then on
 * bindDataForView hides the price label. The three item constructors differ in how they fill the
 * bottom text, the image source, and the free and price state.
 */
package com.lanrovex.bangyan.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerBaseAdapter;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerViewHolder;
import com.lanrovex.bangyan.util.GlideRoundTransform;

import java.util.List;

public class RcvArticlePsyStationAdapter extends RecyclerBaseAdapter<RcvArticlePsyStationAdapter.ArticlesPsyStation> {


    private boolean isHidePrice = false;

    public RcvArticlePsyStationAdapter(@NonNull Context context,
                                       @NonNull List<ArticlesPsyStation> mDataList) {
        super(context, mDataList);
    }

    @Override
    protected void bindDataForView(final RecyclerViewHolder holder,
                                   ArticlesPsyStation articlesPsyStation,
                                   int position) {
        TextView tvTitle = holder.getView(R.id.tv_item_articles_psy_station_title);
        TextView tvContent = holder.getView(R.id.etv_item_articles_psy_station_content);
        TextView tvBText = holder.getView(R.id.tv_item_articles_psy_station_rear);
        TextView tvPrice = holder.getView(R.id.tv_price);
        ImageView ivImage = holder.getView(R.id.iv_item_articles_psy_station_image);
        // Only ever sets GONE; bindDataForView does not set the label back to visible.
        if (isHidePrice) {
            tvPrice.setVisibility(View.GONE);
        }
        tvTitle.setText(articlesPsyStation.mTitle);
        tvContent.setText(articlesPsyStation.mContent);
        tvBText.setText(articlesPsyStation.mBText);
        // isFree 0 gives the gray free label; any other value shows a red price with two decimals.
        // For mPrice 12.5, the double becomes "12.5", is parsed back, and is formatted as
        // "¥12.50".
        if (articlesPsyStation.isFree == 0) {
            tvPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.text_light_gray));
            tvPrice.setText("免费");
        } else {
            tvPrice.setTextColor(Color.RED);
            tvPrice.setText("¥" + String.format("%.2f", Double.parseDouble(articlesPsyStation.mPrice + "")));
        }
        // -1 marks items built without a drawable. These load mLeftImageUrl through Glide with
        // CenterCrop and then GlideRoundTransform. There is no dontAnimate here, so Glide's
        // default load animation applies.
        if (articlesPsyStation.mLeftImage != -1) {
            ivImage.setImageResource(articlesPsyStation.mLeftImage);
        } else {
            Glide.with(getContext())
                    .load(articlesPsyStation.mLeftImageUrl)
                    .placeholder(R.drawable.imgwangwen_wenqie_morentu)
                    .transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext(), 5))
                    .into(ivImage);
        }

        // Same click rule as the other article adapters: the position comes from getRealPosition
        // at click time, and the click is dropped on -1 or when no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = getRealPosition(holder);
                if (pos != -1 && OnRcvViewListener != null) {
                    OnRcvViewListener.onItemClick(holder.itemView, pos);
                }
            }
        });
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_articles_psy_station,
                parent,
                false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        return holder;
    }

    /**
     * Nothing in this class sets the flag back to false, so hiding lasts for the adapter's life.
     */
    public void setHidePrice() {
        isHidePrice = true;
    }

    /**
     * mLeftImage stays -1 unless the drawable constructor sets it. bindDataForView checks this to
     * choose between the resource and the URL.
     */
    public static class ArticlesPsyStation {

        private String mTitle;
        private String mContent;
        private String mBText;
        private String mLeftImageUrl;
        private int mLeftImage = -1;
        private double mPrice;
        private int isFree;

        public ArticlesPsyStation(String title, String content, int num, String leftImageUrl, double price, int isFree) {
            mTitle = title;
            // num 30 gives "30人测试".
            mBText = num + "人测试";
            mContent = content;
            mLeftImageUrl = leftImageUrl;
            this.mPrice = price;
            this.isFree = isFree;
        }

        /**
         * In this constructor the isFree argument is stored as given; the price stays 0.
         */
        public ArticlesPsyStation(String title, String content, String bText, @DrawableRes int leftImage, int isFree) {
            mTitle = title;
            mBText = bText;
            mContent = content;
            mLeftImage = leftImage;
            this.isFree = isFree;
        }

        public ArticlesPsyStation(String title, String content, String createTime, String leftImageUrl) {
            mTitle = title;
            // The creation time is followed by a fixed suffix. With isFree 1 and price 0, the row
            // takes the priced branch and shows "¥0.00" in red.
            mBText = createTime + " 生成结果";
            mContent = content;
            mLeftImageUrl = leftImageUrl;
            this.mPrice = 0;
            isFree = 1;
        }


    }
}

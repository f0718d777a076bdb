/*
 * Binds LessonInstitute rows into a RecyclerView through RecyclerBaseAdapter, with an optional
 * header view for view type 0. Each row has a title, a content line, a price label and a picture.
 * The item constructors work out the price text and free flag once, so bindDataForView only picks
 * the label color from mIsFree. Pictures come from a drawable id or, when mImage is -1, from a URL
 * loaded with Glide.
 */
package com.lanrovex.bangyan.view.adapter;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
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

public class RcvArticlesLessonInstituteAdapter extends RecyclerBaseAdapter<RcvArticlesLessonInstituteAdapter.LessonInstitute> {


    public RcvArticlesLessonInstituteAdapter(@NonNull Context context,
                                             @NonNull List<LessonInstitute> mDataList) {
        super(context, mDataList);
    }

    @Override
    protected void bindDataForView(final RecyclerViewHolder holder,
                                   LessonInstitute lessonInstitute,
                                   int position) {
        TextView tvTitle = holder.getView(R.id.iv_item_articles_lesson_institute_title);
        TextView tvContent = holder.getView(R.id.tv_item_articles_lesson_institute_rear);
        TextView tvPrice = holder.getView(R.id.tv_item_articles_lesson_institute_rear_price);
        ImageView ivImage = holder.getView(R.id.iv_item_articles_lesson_institute_image);

        tvTitle.setText(lessonInstitute.mTitle);
        tvContent.setText(lessonInstitute.mContent);
        tvPrice.setText(lessonInstitute.mPrice);
        // Glide path: CenterCrop then GlideRoundTransform, with a placeholder shown until the load
        // completes.
        if (lessonInstitute.mImage != -1) {
            ivImage.setImageResource(lessonInstitute.mImage);
        } else {
            Glide.with(getContext())
                    .load(lessonInstitute.mImageUrl)
                    .placeholder(R.drawable.img_xinwen_liebiao_morentu)
                    .transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext(), 5))
                    .into(ivImage);
        }

        // Free items get light gray price text, all others red.
        if (lessonInstitute.mIsFree) {
            tvPrice.setTextColor(getContext().getResources().getColor(R.color.text_light_gray));
        } else {
            tvPrice.setTextColor(getContext().getResources().getColor(R.color.red));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is looked up at click time; -1 or a missing listener drops the click.
                int pos = getRealPosition(holder);
                if (pos != -1 && OnRcvViewListener != null) {
                    OnRcvViewListener.onItemClick(holder.itemView, pos);
                }

            }
        });
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder holder = null;
        // When a header view is set, view type 0 wraps it instead of inflating a row.
        if (getHeaderView() != null && viewType == 0) {
            holder = new RecyclerViewHolder(getHeaderView());
            return holder;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_articles_lesson_institute,
                parent,
                false);

        holder = new RecyclerViewHolder(view);
        return holder;
    }

    /**
     * mImage has no -1 default here. The URL constructor sets -1 itself so binding takes the Glide
     * path.
     */
    public static class LessonInstitute {

        private String mTitle;
        private String mContent;
        private String mPrice;
        private int mImage;
        private String mImageUrl;
        private boolean mIsFree = false;

        public LessonInstitute(String title, int num, float price, String imageUrl) {
            mTitle = title;
            mContent = num + "人学习";
            // A price of exactly 0 marks the item free and shows the free label. Otherwise the
            // price is formatted with two decimals: 9.9f gives "¥9.90".
            if (price == 0) {
                mIsFree = true;
                mPrice = "免费";
            } else {
                mPrice = "¥" + String.format("%.2f", price);
            }
            mImage = -1;
            mImageUrl = imageUrl;
        }

        public LessonInstitute(String title, String content, float price, @DrawableRes int image) {
            mTitle = title;
            mContent = content;
            // Plain float concatenation: 9.9f gives "¥9.9" and 0f gives "¥0.0". mIsFree keeps its
            // false default, so the label is red.
            mPrice = "¥" + price;
            mImage = image;
        }
    }
}

/*
 * Binds CareerPlan items into RecyclerView rows through RecyclerBaseAdapter. onCreateViewHolder
 * either wraps the base class's header view or inflates item_articles_career_plan, and
 * bindDataForView then fills that holder from one CareerPlan. Each CareerPlan carries either a
 * drawable id or an image URL for the left picture, and -1 in mLeftImage marks the URL case. Row
 * clicks go to the base class's OnRcvViewListener, using a position looked up when the click
 * happens.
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
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerBaseAdapter;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerViewHolder;
import com.lanrovex.bangyan.util.GlideRoundTransform;
import com.lanrovex.bangyan.view.view.EmsTextView;

import java.util.List;

public class RcvArticleCareerPlanAdapter extends RecyclerBaseAdapter<RcvArticleCareerPlanAdapter.CareerPlan> {


    public RcvArticleCareerPlanAdapter(@NonNull Context context,
                                       @NonNull List<CareerPlan> mDataList) {
        super(context, mDataList);
    }

    @Override
    protected void bindDataForView(final RecyclerViewHolder holder,
                                   CareerPlan careerPlan,
                                   int position) {
        EmsTextView tvTitle = holder.getView(R.id.etv_item_articles_career_plan_title);
        EmsTextView tvContent = holder.getView(R.id.etv_item_articles_career_plan_content);
        TextView tvBText = holder.getView(R.id.tv_item_articles_career_plan_rear);
        TextView tvBDateText = holder.getView(R.id.tv_item_articles_career_plan_date);
        ImageView ivImage = holder.getView(R.id.iv_item_articles_career_plan_image);
        ImageView ivIndicatorImage = holder.getView(R.id.iv_item_articles_career_plan_rear_ind);

        tvTitle.setText(careerPlan.mTitle);
        tvContent.setText(careerPlan.mContent);
        tvBText.setText(careerPlan.mBText);
        tvBDateText.setText(careerPlan.mBDateText);
        ivIndicatorImage.setImageResource(careerPlan.mIndicatorImage);
        // The URL constructor never sets mLeftImage, so it keeps -1 and the row falls through to
        // Glide; a drawable id from the other constructor is shown directly. Glide shows the
        // placeholder until the load ends, applies FitCenter and then GlideRoundTransform, and
        // dontAnimate turns off the fade-in.
        if (careerPlan.mLeftImage != -1) {
            ivImage.setImageResource(careerPlan.mLeftImage);
        } else {
            Glide.with(getContext())
                    .load(careerPlan.mLeftImageUrl)
                    .placeholder(R.drawable.img_xinwen_liebiao_morentu)
                    .transform(new FitCenter(getContext()), new GlideRoundTransform(getContext(), 5))
                    .dontAnimate()
                    .into(ivImage);
        }

        // A listener is set on every bind and replaces the one a recycled view had before. The
        // position comes from the holder at click time, not from the bind argument, and the click
        // is dropped when it is -1 or no listener is set.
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
        RecyclerViewHolder holder = null;
        // When a header view is set, view type 0 gets a holder that wraps it; every other type
        // inflates the row layout with attachToRoot false.
        if (getHeaderView() != null && viewType == 0) {
            holder = new RecyclerViewHolder(getHeaderView());
            return holder;
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_articles_career_plan,
                parent,
                false);

        holder = new RecyclerViewHolder(view);
        return holder;
    }

    /**
     * Two item shapes. The first constructor builds the reading-count text itself and takes a URL;
     * the second takes ready-made text and a drawable for the left image.
     */
    public static class CareerPlan {

        private String mTitle;
        private String mContent;
        private String mBText;
        private String mBDateText;
        private int mLeftImage = -1;
        private String mLeftImageUrl;
        private int mIndicatorImage;

        public CareerPlan(String title, String content, int num, String bDate, @DrawableRes int indicatorImage, String leftImageUrl) {
            mTitle = title;
            // The count gets a fixed suffix: num 12 gives "12人阅读".
            mBText = num + "人阅读";
            mContent = content;
            mBDateText = bDate;
            mLeftImageUrl = leftImageUrl;
            mIndicatorImage = indicatorImage;
        }

        public CareerPlan(String title, String content, String bText, String bDate, @DrawableRes int indicatorImage, @DrawableRes int leftImage) {
            mTitle = title;
            mBText = bText;
            mBDateText = bDate;
            mContent = content;
            mLeftImage = leftImage;
            mIndicatorImage = indicatorImage;
        }


    }
}

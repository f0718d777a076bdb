/*
 * Shows campaign cards in a RecyclerView, with an optional header view taken from
 * RecyclerBaseAdapter. Each CampaignIntroduce holds title, content, a numeric state, participant
 * and comment texts, and either a drawable id or an image URL. bindDataForView writes the texts
 * and maps the state through getStateText and changeStateColor to a label and colour. It loads the
 * image locally or through Glide and routes taps to OnRcvViewListener. The URL constructor turns
 * raw participant and comment counts into display strings.
 */
package com.lanrovex.bangyan.view.adapter;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerBaseAdapter;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerViewHolder;
import com.lanrovex.bangyan.util.ButterKnifeAction;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GlideRoundTransform;

import java.util.List;

public class RcvCampaignIntroduceAdapter extends RecyclerBaseAdapter<RcvCampaignIntroduceAdapter.CampaignIntroduce> {

    public RcvCampaignIntroduceAdapter(@NonNull Context context, @NonNull List<CampaignIntroduce> mDataList) {
        super(context, mDataList);
    }

    @Override
    protected void bindDataForView(final RecyclerViewHolder holder, CampaignIntroduce parentCourse, int position) {
        TextView tvTitle = holder.getView(R.id.tv_item_campaign_introduce_title);
        TextView tvContent = holder.getView(R.id.etv_item_campaign_introduce_content);
        ImageView ivImage = holder.getView(R.id.iv_item_campaign_introduce_image);
        TextView tvState = holder.getView(R.id.tv_item_campaign_introduce_state);
        TextView tvPeople = holder.getView(R.id.tv_item_campaign_introduce_person);
        TextView tvComment = holder.getView(R.id.tv_item_campaign_introduce_comment);

        tvTitle.setText(parentCourse.mTitle);
        tvContent.setText(parentCourse.mContent);
        tvPeople.setText(parentCourse.mPerson);
        tvComment.setText(parentCourse.mComment);
        // The state code drives both the label and the text colour. Codes 1 to 5 each have a
        // string; codes 4 and 5 share the gray colour.
        tvState.setText(getStateText(parentCourse.mState));
        changeStateColor(tvState, parentCourse.mState);
        // mImage stays -1 only for items built with the URL constructor, which never assigns it.
        if(parentCourse.mImage != -1){
            ivImage.setImageResource(parentCourse.mImage);
        }else{
            // Unlike the course list, this uses FitCenter, so the whole image stays visible before
            // the rounding transform.
            Glide.with(getContext())
                    .load(parentCourse.mImageUrl)
                    .transform(new FitCenter(getContext()),new GlideRoundTransform(getContext(),5))
                    .placeholder(R.drawable.img_lunbo_morentu)
                    .into(ivImage);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is resolved at tap time; NO_POSITION means the holder no longer maps to
                // an item, and the tap is dropped.
                int pos = getRealPosition(holder);
                if(pos != RecyclerView.NO_POSITION && OnRcvViewListener != null){
                    OnRcvViewListener.onItemClick(holder.itemView, pos);
                }
            }
        });
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder holder;
        // View type 0 is served by the header view only when one is set. Without a header, type 0
        // gets a normal inflated row.
        if(getHeaderView() != null && viewType == 0){
            holder = new RecyclerViewHolder(getHeaderView());
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_campaign_introduce,parent,false);
            holder = new RecyclerViewHolder(view);
        }
        return holder;
    }

    public static class CampaignIntroduce{
        private String mId;
        private String mTitle;
        private String mContent;
        private int mState;
        private String mPerson;
        private String mComment;
        private String mImageUrl;
        private int mImage = -1;

        /**
         * For local data: participant and comment texts are shown exactly as given, and the id
         * stays null.
         */
        public CampaignIntroduce(String title, String content, int state, String person, String comment, @DrawableRes int image){
            mTitle = title;
            mContent = content;
            mState = state;
            mPerson = person;
            mComment = comment;
            mImage = image;
        }

        /**
         * Returns null for items made with the drawable constructor, since only the URL
         * constructor sets mId.
         */
        public String getId() {
            return mId;
        }

        /**
         * person arrives as a string and is parsed before formatting. For example, "120" gives
         * 120. "abc" logs the NumberFormatException and falls back to 0, and a null or empty value
         * skips parsing and stays 0.
         */
        public CampaignIntroduce(String id, String title, String content, int state, String person,int comment, String imageUrl){
            mId = id;
            mTitle = title;
            mContent = content;
            mState = state;
            int people = 0;
            if(!TextUtils.isEmpty(person)) {
                try {
                    people = Integer.parseInt(person);
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                    people = 0;
                }
            }
            // The parsed count goes through GeneralUtils.processBusinessApproximate_people, and a
            // fixed suffix is appended to the result.
            mPerson = GeneralUtils.processBusinessApproximate_people(people) + "参加";
            // The integer comment count is concatenated with a fixed suffix. For example, 8
            // becomes "8" followed by that suffix.
            mComment = comment +"条评论";
            mImageUrl = imageUrl;
        }
    }

    /**
     * Returns an empty string for any code outside 1 to 5, so such items show a blank state label.
     */
    private String getStateText(int state){
        String text = "";
        switch (state){
            case 1:
                text = getContext().getText(R.string.campaign_state_match).toString();
                break;
            case 2:
                text = getContext().getText(R.string.campaign_state_enrol).toString();
                break;
            case 3:
                text = getContext().getText(R.string.campaign_state_not_start).toString();
                break;
            case 4:
                text = getContext().getText(R.string.campaign_state_enrol_end).toString();
                break;
            case 5:
                text = getContext().getText(R.string.campaign_state_end).toString();
                break;
        }
        return text;
    }

    /**
     * Codes outside 1 to 5 apply no action, so the view keeps whatever colour it already had.
     */
    private void changeStateColor(TextView view, int state){
        switch (state){
            case 1:
                ButterKnife.apply(view, ButterKnifeAction.getInstance(getContext()).CHANGETVCOLOR_BLUE);
                break;
            case 2:
                ButterKnife.apply(view,ButterKnifeAction.getInstance(getContext()).CHANGETVCOLOR_ORANGE);
                break;
            case 3:
                ButterKnife.apply(view,ButterKnifeAction.getInstance(getContext()).CHANGETVCOLOR_RED);
                break;
            case 4:
                ButterKnife.apply(view,ButterKnifeAction.getInstance(getContext()).CHANGETVCOLOR_GRAY);
                break;
            case 5:
                ButterKnife.apply(view,ButterKnifeAction.getInstance(getContext()).CHANGETVCOLOR_GRAY);
                break;
        }
    }

    /**
     * Callback shape for an item tap: the tapped row view and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }
}

/*
 * Renders campaign search rows from Campaign.ActivitysBean items. convert writes the name, a state
 * label, the guidance, participant and comment counts, loads the rounded cover and then colors the
 * state label. The same type code drives both getActivitySate for the text and changeStateColor
 * for the color, so the two switches must keep matching cases. The participant label is written
 * twice, and the later approximated value is the one left on screen.
 */
package com.lanrovex.bangyan.view.adapter.search;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.screenadapter.DensityHelper;
import com.lanrovex.bangyan.model.entity.campaign.Campaign;
import com.lanrovex.bangyan.util.ButterKnifeAction;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GlideRoundTransform;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

public class SCampaignAdapter extends XListViewBaseAdapter<Campaign.ActivitysBean> {

    public SCampaignAdapter(Context mContext, List<Campaign.ActivitysBean> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, Campaign.ActivitysBean searchCampaignItem) {
        holder.setTextView(R.id.tv_item_campaign_introduce_title, searchCampaignItem.getActivityName());
        holder.setTextView(R.id.tv_item_campaign_introduce_state, getActivitySate(searchCampaignItem.getType()));
        holder.setTextView(R.id.etv_item_campaign_introduce_content, searchCampaignItem.getGuidance());
        // This text is replaced at the end of convert by the count passed through
        // processBusinessApproximate_people.
        holder.setTextView(R.id.tv_item_campaign_introduce_person, GeneralUtils.getDefaultZeroData(searchCampaignItem.getActivityNum()) + "万人参加");
        // The discuss count is appended as is, e.g. 8 gives "8条评论".
        holder.setTextView(R.id.tv_item_campaign_introduce_comment, searchCampaignItem.getDiscussNum() + "条评论");

        ImageView icon = holder.getViewById(R.id.iv_item_campaign_introduce_image);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                icon.getLayoutParams();
        // The icon's existing LinearLayout params are changed in place on every bind, giving a top
        // margin of 29 pt converted to pixels.
        layoutParams.topMargin = (int) DensityHelper.pt2px(mContext, 29);
        Glide.with(mContext)
                .load(searchCampaignItem.getPic())
                .placeholder(R.drawable.img_jiazhangke_morentu)
                .transform(new GlideRoundTransform(mContext, 5))
                .into(icon);

        // Looked up again by id so its color can be set from the same type code that chose its
        // text.
        TextView tvCampaignIntroduceState = ((TextView) holder.getViewById(R.id.tv_item_campaign_introduce_state));
        changeStateColor(tvCampaignIntroduceState, searchCampaignItem.getType());

        // activity starts at 0 and stays 0 when the count is empty or not an integer, e.g. "abc"
        // throws NumberFormatException, which is caught and leaves 0.
        int activity = 0;
        if (!TextUtils.isEmpty(searchCampaignItem.getActivityNum())) {
            try {
                activity = Integer.parseInt(searchCampaignItem.getActivityNum());
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
                activity = 0;
            }
        }
        // This final write is the participant text the row shows.
        holder.setTextView(R.id.tv_item_campaign_introduce_person, GeneralUtils.processBusinessApproximate_people(activity) + "参加");
    }


    /**
     * Maps type codes 1 to 5 to their state string resources; any other code returns an empty
     * string, so the label shows nothing.
     */
    private String getActivitySate(int stateCode) {
        String state = "";
        switch (stateCode) {
            case 1:
                state = mContext.getText(R.string.campaign_state_match).toString();
                break;
            case 2:
                state = mContext.getText(R.string.campaign_state_enrol).toString();
                break;
            case 3:
                state = mContext.getText(R.string.campaign_state_not_start).toString();
                break;
            case 4:
                state = mContext.getText(R.string.campaign_state_enrol_end).toString();
                break;
            case 5:
                state = mContext.getText(R.string.campaign_state_end).toString();
                break;
        }
        return state;
    }

    /**
     * 根据活动状态改变状态字的显示
     *
     * @param state
     */
    private void changeStateColor(TextView tv_campaign_state, int state) {
        // Codes 1, 2 and 3 give blue, orange and red; codes 4 and 5 both give gray; any other code
        // leaves the label's current color unchanged.
        switch (state) {
            case 1:
                ButterKnife.apply(tv_campaign_state, ButterKnifeAction.getInstance(mContext).CHANGETVCOLOR_BLUE);
                break;
            case 2:
                ButterKnife.apply(tv_campaign_state, ButterKnifeAction.getInstance(mContext).CHANGETVCOLOR_ORANGE);
                break;
            case 3:
                ButterKnife.apply(tv_campaign_state, ButterKnifeAction.getInstance(mContext).CHANGETVCOLOR_RED);
                break;
            case 4:
                ButterKnife.apply(tv_campaign_state, ButterKnifeAction.getInstance(mContext).CHANGETVCOLOR_GRAY);
                break;
            case 5:
                ButterKnife.apply(tv_campaign_state, ButterKnifeAction.getInstance(mContext).CHANGETVCOLOR_GRAY);
                break;
        }
    }
}

/*
 * Binds evaluation search rows from SearchEvaluationItem: title, content and a tester count, then
 * a price label and a rounded, center-cropped cover loaded with Glide. The price label switches
 * both its text and its color on getIsFree. The first row also gets an extra top margin on its
 * title and image.
 */
package com.lanrovex.bangyan.view.adapter.search;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.screenadapter.DensityHelper;
import com.lanrovex.bangyan.model.entity.search.SearchEvaluationItem;
import com.lanrovex.bangyan.util.GlideRoundTransform;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

public class SEvaluationAdapter extends XListViewBaseAdapter<SearchEvaluationItem> {

    public SEvaluationAdapter(Context mContext, List<SearchEvaluationItem> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, SearchEvaluationItem searchEvaluationItem) {

        holder.setTextView(R.id.tv_item_articles_psy_station_title, searchEvaluationItem.getTitle());
        holder.setTextView(R.id.etv_item_articles_psy_station_content, searchEvaluationItem.getContent());
        // The eva count is appended directly, e.g. 40 gives "40人测试".
        holder.setTextView(R.id.tv_item_articles_psy_station_rear, searchEvaluationItem.getEvaNum() + "人测试");

        // isFree 0 means free here: gray "免费"; any other value shows the price in red.
        if (searchEvaluationItem.getIsFree() == 0) {
            ((TextView) holder.getViewById(R.id.tv_price)).setTextColor(ContextCompat.getColor(mContext,R.color.text_light_gray));
            holder.setTextView(R.id.tv_price, "免费");
        } else {
            ((TextView) holder.getViewById(R.id.tv_price)).setTextColor(Color.RED);
            // The price string is parsed as a double and shown with two decimals, e.g. "9.9"
            // becomes "¥9.90"; a null or non-numeric price makes Double.parseDouble throw.
            holder.setTextView(R.id.tv_price, "¥" + String.format("%.2f", Double.parseDouble(searchEvaluationItem.getPrice())));
        }

        ImageView icon = holder.getViewById(R.id.iv_item_articles_psy_station_image);

        // Only position 0 gets the 28 pt top margin on both the title and the image; the params
        // are changed in place on the reused views.
        if (holder.getPositon() == 0) {
            TextView titleView = holder.getViewById(R.id.tv_item_articles_psy_station_title);
            ((RelativeLayout.LayoutParams) titleView.getLayoutParams()).topMargin = (int) DensityHelper.pt2px(mContext, 28);
            ((RelativeLayout.LayoutParams) icon.getLayoutParams()).topMargin = (int) DensityHelper.pt2px(mContext, 28);
        }
        // The cover is center-cropped to fill the view before the rounded corners are applied.
        Glide.with(mContext)
                .load(searchEvaluationItem.getCoverList())
                .placeholder(R.drawable.imgwangwen_wenqie_morentu)
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                .into(icon);
    }

}

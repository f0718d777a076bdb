/*
 * Fills one row of a purchased-evaluations list. It shows a cover that is center-cropped and then
 * passed through GlideRoundTransform, plus the title, content, purchase time and a price with two
 * decimals. The adapter also holds an editMode flag and a selectCount that callers read and set
 * through the accessors below.
 */
package com.lanrovex.bangyan.view.adapter.mine;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.mine.MiBoughtEvaluationEntity;
import com.lanrovex.bangyan.util.GlideRoundTransform;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

public class MiHaveEvaluationAdapter extends XListViewBaseAdapter<MiBoughtEvaluationEntity.BoughtLessonItem> {

    private boolean editMode = false;
    private int selectCount = 0;

    public MiHaveEvaluationAdapter(Context mContext, List<MiBoughtEvaluationEntity.BoughtLessonItem> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, final MiBoughtEvaluationEntity.BoughtLessonItem evaluationItem) {


        ImageView icon = holder.getViewById(R.id.iv_item_articles_psy_station_image);
        Glide.with(mContext).load(evaluationItem.getCover())
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                .placeholder(R.drawable.bg_kecheng_liebiao_morentu).into(icon);

        holder.setTextView(R.id.tv_item_articles_psy_station_title, evaluationItem.getTitle());
        holder.setTextView(R.id.etv_item_articles_psy_station_content, evaluationItem.getContent());
        holder.setTextView(R.id.tv_item_articles_psy_station_rear, evaluationItem.getBuyTime() + "购买");
        // The price string is parsed as a double and formatted to two decimals. For example,
        // "12.5" gives "¥12.50" and "3" gives "¥3.00". A null price throws NullPointerException,
        // and non-numeric text throws NumberFormatException. String.format uses the default
        // locale, so the decimal separator follows the device.
        holder.setTextView(R.id.tv_price, "¥" + String.format("%.2f", Double.parseDouble(evaluationItem.getPrice())));
    }


    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}

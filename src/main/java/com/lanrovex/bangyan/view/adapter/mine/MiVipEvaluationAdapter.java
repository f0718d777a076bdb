/*
 * Binds a purchased-evaluation list row. The cover loads through Glide over a placeholder, with a
 * centre crop and 5-unit rounded corners. Title, content and the number of testers are copied into
 * text views. The price string decides between a grey "免费" label and a red two-decimal ¥ amount.
 * Like the question adapter, the class also holds an edit flag and a selection counter with
 * accessors.
 */
package com.lanrovex.bangyan.view.adapter.mine;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.mine.MiVipEvaluationEntity;
import com.lanrovex.bangyan.util.GlideRoundTransform;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

public class MiVipEvaluationAdapter extends XListViewBaseAdapter<MiVipEvaluationEntity.BoughtLessonItem> {

    private boolean editMode = false;                       //是否是编辑模式（可以删除）
    private int selectCount = 0;                            //选择数,用作删除的标志

    public MiVipEvaluationAdapter(Context mContext, List<MiVipEvaluationEntity.BoughtLessonItem> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, MiVipEvaluationEntity.BoughtLessonItem evaluationItem) {

        ImageView icon = holder.getViewById(R.id.iv_item_articles_psy_station_image);

        // Centre crop runs before rounding, so the corners are cut from the already-cropped image.
        // The placeholder drawable shows until the load finishes.
        Glide.with(mContext)
                .load(evaluationItem.getCover())
              .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
              .placeholder(R.drawable.bg_kecheng_liebiao_morentu)
              .into(icon);

        //标题
        holder.setTextView(R.id.tv_item_articles_psy_station_title, evaluationItem.getTitle());
        //内容
        holder.setTextView(R.id.etv_item_articles_psy_station_content, evaluationItem.getContent());

        //做过
        holder.setTextView(R.id.tv_item_articles_psy_station_rear, evaluationItem.getNum() + "人测试");


        /*   收费或免费  */
        TextView tvPrice= holder.getViewById(R.id.tv_price);
        // The price is parsed as a float, and zero or a negative value counts as free. Example:
        // "0.00" shows 免费, while "9.9" shows ¥9.90. A null or non-numeric price makes parseFloat
        // throw.
        if (Float.parseFloat(evaluationItem.getPrice())<=0){        //0元 免费;
            tvPrice.setText("免费");
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.text_light_gray));
        }else {
            tvPrice.setText("¥"+String.format("%.2f", Float.parseFloat(evaluationItem.getPrice())));
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.red));
        }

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

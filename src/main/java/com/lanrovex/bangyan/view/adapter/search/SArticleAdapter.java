/*
 * Fills an article search row from a SearchArticleItem, which the base XListViewBaseAdapter passes
 * to convert for each row. The row shows the title, guidance, author and release time, followed by
 * a read count label. Glide then loads the picture into the icon, fit-centered and rounded, with
 * the default list image as placeholder.
 */
package com.lanrovex.bangyan.view.adapter.search;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.search.SearchArticleItem;
import com.lanrovex.bangyan.util.GlideRoundTransform;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

public class SArticleAdapter extends XListViewBaseAdapter<SearchArticleItem> {

    public SArticleAdapter(Context mContext, List<SearchArticleItem> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, SearchArticleItem searchArticleItem) {


        holder.setTextView(R.id.tv_article_title, searchArticleItem.getTitle());
        holder.setTextView(R.id.tv_article_content, searchArticleItem.getGuidance());
        holder.setTextView(R.id.tv_article_name, searchArticleItem.getAuthor());
        holder.setTextView(R.id.tv_article_time, searchArticleItem.getReleaseTime());
        // The number is appended directly, e.g. a read count of 35 shows "35人阅读".
        holder.setTextView(R.id.tv_article_readed_people, searchArticleItem.getReadNum() + "人阅读");


        ImageView icon = holder.getViewById(R.id.iv_article_icon);
        // dontAnimate skips the fade-in, so a reused row swaps straight from placeholder to
        // picture; FitCenter keeps the whole image visible before the corners are rounded with a
        // radius of 5.
        Glide.with(mContext)
                .load(searchArticleItem.getPic())
                .placeholder(R.drawable.img_xinwen_liebiao_morentu)
                .transform(new FitCenter(holder.getConvertView().getContext()), new GlideRoundTransform(mContext, 5))
                .dontAnimate()
                .into(icon);
    }

}

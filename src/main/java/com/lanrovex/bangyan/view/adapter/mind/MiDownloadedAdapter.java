/*
 * Fills rows of the finished-download list from DownloadItem values: a cover scaled with FitCenter
 * and then rounded, title, teacher, downloaded and total size in megabytes, and video length. Each
 * row's delete button hands its item to the listener installed through
 * setDeleteButtonClickListener.
 */
package com.lanrovex.bangyan.view.adapter.mind;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.mine.DownloadItem;
import com.lanrovex.bangyan.util.GlideRoundTransform;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

/**
 * 个人中心已下载的列表
 */
public class MiDownloadedAdapter extends XListViewBaseAdapter<DownloadItem> {

    public MiDownloadedAdapter(Context mContext, List<DownloadItem> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }


    @Override
    public void convert(XListViewViewHolder holder, final DownloadItem downloadItem) {

        ImageView icon = holder.getViewById(R.id.iv_download_icon);
        Glide.with(mContext)
                .load(downloadItem.getCover())
                .placeholder(R.drawable.bg_kecheng_liebiao_morentu)
                .transform(new FitCenter(mContext), new GlideRoundTransform(mContext, 5))
                .into(icon);
        holder.setTextView(R.id.tv_lesson_title, downloadItem.getCourseName());
        holder.setTextView(R.id.tv_lesson_teacher_name, downloadItem.getRealName());
        // Both sizes are byte counts stored as strings, parsed as floats and divided by 1024*1024
        // to two decimals, so "5242880" becomes "5.00M"; a non-numeric string throws
        // NumberFormatException.
        holder.setTextView(R.id.tv_downloaded_size, String.format("%.2f",Float.parseFloat(downloadItem.getCursize())/(1024*1024)) +"M/"+ String.format("%.2f",Float.parseFloat(downloadItem.getAllsize())/(1024*1024))+"M");
        holder.setTextView(R.id.tv_lesson_duration, downloadItem.getVideoTime());

        RelativeLayout rl = holder.getViewById(R.id.ll_download_delete);
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field stays null until setDeleteButtonClickListener is called, so
                // it must be set before any delete tap.
                deleteButtonClickListener.deleteButtonClick(downloadItem);
            }
        });


    }

    /**
     * Receives the DownloadItem whose delete button was tapped.
     */
    public interface DeleteButtonClickListener {
        void deleteButtonClick(DownloadItem item);
    }

    private DeleteButtonClickListener deleteButtonClickListener;

    public void setDeleteButtonClickListener(DeleteButtonClickListener listener) {
        this.deleteButtonClickListener = listener;
    }
}

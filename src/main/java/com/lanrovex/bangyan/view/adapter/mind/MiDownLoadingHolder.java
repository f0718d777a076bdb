/*
 * Shows one row of the in-progress download list for a DownInfo and keeps it current while the
 * download runs. The constructor registers the progress listener on the item, loads the cover,
 * shows read and total size and maps the item's state to a label. For the DOWN state it also
 * starts the download through the shared HttpDownManager singleton. Later, listener callbacks
 * rewrite the same label and size views; completion removes the item from the manager and posts a
 * "downloadfinish" DownloadEvent, and the delete button posts "deletedownload", leaving both
 * actions to EventBus subscribers.
 */
package com.lanrovex.bangyan.view.adapter.mind;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.util.DownloadEvent;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GlideRoundTransform;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.download.DownInfo;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.download.HttpDownManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpDownOnNextListener;

import org.greenrobot.eventbus.EventBus;

public class MiDownLoadingHolder extends XListViewViewHolder {

    /**
     * The item this row shows and controls; startDownload and pauseDownload pass it to the
     * manager.
     */
    private DownInfo apkApi;
    private HttpDownManager manager = HttpDownManager.getInstance();

    private TextView downloadSate;
    private TextView downloadProgress;


    public MiDownLoadingHolder(Context context, ViewGroup parent, int layoutId, int position, DownInfo downloadItem ) {
        super(context, parent, layoutId, position);


        apkApi = downloadItem;
        //侦听
        downloadItem.setListener(httpProgressOnNextListener);

        ImageView icon = mConvertView.findViewById(R.id.iv_download_icon);
        Glide.with(mContext)
                .load(downloadItem.getCover())
                .placeholder(R.drawable.bg_kecheng_liebiao_morentu)
                .transform(new GlideRoundTransform(mContext, 5))
                .into(icon);
        //根据下载状态处理下载状态显示
        downloadSate = mConvertView.findViewById(R.id.tv_downloading);

        downloadSate.setVisibility(View.VISIBLE);
        downloadProgress = mConvertView.findViewById(R.id.tv_downloaded_size);
        // The total size is stored as a string and parsed as a long, so a non-numeric value throws
        // NumberFormatException; the read length is already a long.
        downloadProgress.setText(GeneralUtils.sizeFormatNum2String(downloadItem.getReadLength()) + "/" +
                GeneralUtils.sizeFormatNum2String(Long.parseLong(downloadItem.getAllsize())));

        // START and PAUSE both show as paused; only DOWN calls startDown, so each time a holder is
        // built for a DOWN item the manager is asked to start it.
        switch (downloadItem.getState()){
            case START :
                downloadSate.setText("已暂停");
                downloadSate.setTextColor(mContext.getResources().getColor(R.color.placeholder_gray));
                break;
            case PAUSE :
                downloadSate.setText("已暂停");
                downloadSate.setTextColor(mContext.getResources().getColor(R.color.placeholder_gray));
                break;
            case DOWN : //状态可直接开始下载
                downloadSate.setText("下载中");
                downloadSate.setTextColor(mContext.getResources().getColor(R.color.c_blue));
                manager.startDown(apkApi);
                break;
            case STOP :
                downloadSate.setText("下载停止");
                downloadSate.setTextColor(mContext.getResources().getColor(R.color.placeholder_gray));
                break;
            case ERROR :
                downloadSate.setText("继续下载");
                downloadSate.setTextColor(mContext.getResources().getColor(R.color.placeholder_gray));
                break;
            case FINISH:
                downloadSate.setText("下载完成");
                downloadSate.setTextColor(mContext.getResources().getColor(R.color.c_blue));
                break;
        }




        setTextView(R.id.tv_lesson_title,downloadItem.getCourceName());
        setTextView(R.id.tv_lesson_teacher_name,downloadItem.getRealName());
        setTextView(R.id.tv_lesson_duration,downloadItem.getVideoTime());


        mConvertView.findViewById(R.id.ll_download_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The holder removes nothing itself; the subscriber for the "deletedownload" tag
                // receives the DownInfo and handles deletion.
                EventBus.getDefault().post(new DownloadEvent("deletedownload",apkApi));

            }
        });



    }

    public DownInfo getApkApi() {
        return apkApi;
    }

    public void setApkApi(DownInfo apkApi) {
        this.apkApi = apkApi;
    }

    public void startDownload(){
        manager.startDown(apkApi);
    }

    public void pauseDownload(){
        manager.pause(apkApi);
    }


    /**
     * Callbacks from the download manager for apkApi; they update only this holder's views.
     */
    HttpDownOnNextListener<DownInfo> httpProgressOnNextListener = new HttpDownOnNextListener<DownInfo>() {
        @Override
        public void onNext(DownInfo baseDownEntity) {


        }

        @Override
        public void onStart() {

            downloadSate.setText("下载中");
            downloadSate.setTextColor(mContext.getResources().getColor(R.color.c_blue));

        }

        @Override
        public void onComplete() {

            downloadSate.setText("完成");
            // The item is removed from the manager before the finish event goes out to
            // subscribers.
            manager.remove(apkApi);

            EventBus.getDefault().post(new DownloadEvent("downloadfinish",apkApi));

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // After the base handling, the exception message is shown as a toast.
            ToastUtil.show(e.getMessage());
        }

        @Override
        public void onPuase() {
            super.onPuase();
            // Uses the same grey paused text that the constructor shows for START and PAUSE.
            downloadSate.setText("已暂停");
            downloadSate.setTextColor(mContext.getResources().getColor(R.color.placeholder_gray));
        }

        @Override
        public void onStop() {
            super.onStop();
        }

        @Override
        public void updateProgress(long readLength, long countLength) {

            // Replaces the size text with the live read and total byte counts, formatted by the
            // same helper as the initial text.
            downloadProgress.setText(GeneralUtils.sizeFormatNum2String(readLength) + "/" +
                    GeneralUtils.sizeFormatNum2String(countLength));


        }
    };
}

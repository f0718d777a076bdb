/*
 * Shows the courses still downloading by merging the server's download list into a local download
 * database and driving pause, start and delete. obtainData asks the presenter for type-2 records.
 * showData saves unknown server items as DownInfo rows, then fills contentDataList from the
 * database and hands it to the adapter. Deletes go to the server first; only when its
 * DeleteDownloadEntity reply reaches showData are files, database rows and list entries removed,
 * using deleteItem or isDeleteAll set beforehand. EventBus events drop finished downloads and open
 * the delete dialog for a row.
 */
package com.lanrovex.bangyan.view.fragment.mine;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.mine.DeleteDownloadEntity;
import com.lanrovex.bangyan.model.entity.mine.DownloadItem;
import com.lanrovex.bangyan.model.entity.mine.MiDownloadedEntity;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.util.DownloadEvent;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.activity.mine.MiHaveBoughtBaseFragment;
import com.lanrovex.bangyan.view.activity.mine.MiHaveDownloadActivity;
import com.lanrovex.bangyan.view.activity.mine.videoEncrypt.FileEnDecryptManager;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.mind.MiDownLoadingHolder;
import com.lanrovex.bangyan.view.adapter.mind.MiDownloadingAdapter;
import com.lanrovex.bangyan.view.view.XListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.download.DownInfo;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.download.DownState;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.download.HttpDownManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.DbDownUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses xListView, adapter, mPresenter, the paging fields and the loading view from the base class.
 * contentDataList is the one list given to the adapter, and the load, delete and event handlers
 * all change it.
 */
public class MiDownloadingFragment extends MiHaveBoughtBaseFragment {

    @BindView(R.id.btn_delete_all)
    Button btnDeleteAll;
    @BindView(R.id.btn_begin_all)
    Button btnBeginAll;
    /**
     * Assigned in obtainData, so it is null until the first fetch starts; showData and the event
     * handler use it.
     */
    DbDownUtil dbUtil;

    @BindView(R.id.tv_memory)
    TextView tvMemory;

    //本地保存的下载列表
    private List<DownInfo> contentDataList = new ArrayList<>();
    /**
     * Row picked in the single-delete dialog, kept until the server's delete reply reaches
     * showData.
     */
    private DownInfo deleteItem;
    /**
     * Set by the delete-all dialog so that showData treats the next delete reply as covering
     * everything; showData resets it after the cleanup.
     */
    private boolean isDeleteAll = false;
    /**
     * Free internal storage in gigabytes, computed once in initView and printed by setTvMemory.
     */
    private double totalLong;
    /**
     * True until the first showData call; while it is true, failures go to the loading view
     * instead of a toast.
     */
    private boolean isFirstLoading = true;

    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder().mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();

        ActivityManager am = (ActivityManager) mActivity.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);

        //mi.availMem; 当前系统的可用内存
        long avalSize = mi.availMem;
        long totalSize = mi.totalMem;

        Formatter.formatFileSize(getActivity(), avalSize);// 将获取的内存大小规格化
        Formatter.formatFileSize(getActivity(), totalSize);


        // Bytes divided by 1024 three times give gigabytes; for example 8,589,934,592 free bytes
        // gives 8.0, shown later as "8.00".
        totalLong = getAvailableInternalMemorySize() / 1024.00 / 1024.00 / 1024.00;

    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_mi_downloading;
    }

    @Override
    protected void initEvent() {
        // Pull-up loading is off and onLoadMore does nothing. Pull-down refresh goes back to page
        // 1 and sets isRefreshing, so showData clears the old list before refilling it.
        xListView.setPullLoadEnable(false);
        xListView.setOnItemClickListener(this);
        xListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                currentPageNo = 1;
                isRefreshing = true;
                obtainData();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }


    @Override
    protected XListViewBaseAdapter obtainCurrentAdapter() {
        MiDownloadingAdapter adapter = new MiDownloadingAdapter(getContext(), contentDataList, R.layout.item_mine_downloaded);
        return adapter;
    }

    @Override
    protected void obtainData() {
        dbUtil = DbDownUtil.getInstance();

        // Type 2 selects records still downloading, with a page size of 1000.
        currentType = 2;//下载中
        mPresenter.fetchHaveDownloadData(currentType, currentPageNo, 1000);
    }

    @Override
    public void showLoading() {
        // During a pull refresh the full-screen loading view stays hidden.
        if (!isRefreshing) {
            mClvLoading.setVisibility(View.VISIBLE);
            mClvLoading.load();
        }
    }

    @Override
    public void hideLoading() {
        mClvLoading.setVisibility(View.GONE);
        mClvLoading.complete();
    }

    @Override
    public void showData(Object data, Class clazz) {
        isFirstLoading = false;
        if (clazz.equals(MiDownloadedEntity.class)) {
            MiDownloadedEntity entity = (MiDownloadedEntity) clazz.cast(data);
            if (entity != null && entity.getList() != null && !entity.getList().isEmpty()) {
                notContentView.setVisibility(View.GONE);
                // Only a refresh clears the list; otherwise the whole database contents are
                // appended to what is already shown.
                if (isRefreshing)
                    contentDataList.clear();
                // New server items must be saved first so that queryDownAll on the next line
                // includes them. The rows shown come from the database, not straight from the
                // server reply.
                setDownloadInfo(entity.getList());
                contentDataList.addAll(dbUtil.queryDownAll());
                adapter.setmDatas(contentDataList);
                adapter.notifyDataSetChanged();
            } else {
                // An empty or missing server list hides the list view and shows the empty-state
                // view.
                notContentView.setVisibility(View.VISIBLE);
                xListView.setVisibility(View.GONE);
                contentDataList.clear();
            }
            xListView.stopRefresh();
        } else if (clazz.equals(DeleteDownloadEntity.class)) {
            // Delete-all reply: every listed file is removed, then the database is wiped and all
            // downloads are stopped.
            if (isDeleteAll) {
                for (DownInfo downInfo : contentDataList) {
                    File file = new File(downInfo.getSavePath());
                    if (file.exists()) {
                        file.delete();
                    }
                }
                contentDataList.clear();
                dbUtil.deleteDownAllinfo();
                HttpDownManager.getInstance().stopAllDown();
                isDeleteAll = false;
                notContentView.setVisibility(View.VISIBLE);
                xListView.setVisibility(View.GONE);

            } else {
                // Single delete: deleteItem was set by showConfirmDialog before the request, so it
                // still points at the confirmed row.
                HttpDownManager.getInstance().remove(deleteItem);
                File file = new File(deleteItem.getSavePath());
                if (file.exists()) {
                    file.delete();
                }

                contentDataList.remove(deleteItem);
                dbUtil.deleteDowninfo(deleteItem);
            }
            adapter.setmDatas(contentDataList);
            adapter.notifyDataSetChanged();

            // Notifies EventBus subscribers that download data changed.
            EventBus.getDefault().post(new CommonEvent("eventkey", "refreshminedata"));
        }
    }


    /**
     * Saves each server item whose downloadId is not yet in the local database. The database is
     * queried again for every item, so an item saved earlier in this loop also counts as present.
     * A new DownInfo copies the server fields and gets a random id. Its save path is a fixed
     * folder under external storage, ending in the course id.
     */
    private void setDownloadInfo(List<DownloadItem> list) {
        for (int i = 0; i < list.size(); i++) {
            DownloadItem item = list.get(i);
            boolean isContain = false;
            List<DownInfo> downInfoList = dbUtil.queryDownAll();
            for (DownInfo saveItem : downInfoList) {
                if (item.getDownloadId().equals(saveItem.getDownloadId())) {
                    isContain = true;
                    break;
                }
            }
            if (!isContain) {
                String strRand = "";
                File outputFile = new File(Environment.getExternalStorageDirectory()
                        + "/com.lanrovex.bangyan/?/?/.?/" + item.getCourseId());
                DownInfo apkApi = new DownInfo(item.getVideo());
                // Four random digits give an id from 0 to 9999; for example 0, 4, 7, 1 build
                // "0471", which parses to 471.
                for (int j = 0; j < 4; j++) {
                    strRand = strRand + String.valueOf((int) (Math.random() * 10));
                }
                apkApi.setId(Integer.parseInt(strRand));
                apkApi.setUpdateProgress(true);
                apkApi.setSavePath(outputFile.getAbsolutePath());
                apkApi.setAllsize(item.getAllsize());
                apkApi.setCourseId(item.getCourseId());
                apkApi.setCover(item.getCover());
                apkApi.setCursize(item.getCursize());
                apkApi.setDesc(item.getDesc());
                apkApi.setDownloadId(item.getDownloadId());
                apkApi.setRealName(item.getRealName());
                apkApi.setVideo(item.getVideo());
                apkApi.setVideoTime(item.getVideoTime());
                apkApi.setCourceName(item.getCourseName());
                dbUtil.save(apkApi);
            }
        }
    }


    @Override
    public void showFailureMessage(String msg) {
        // A "请登录" failure clears the stored token and calls getUserToken instead of showing the
        // message.
        if (msg.equals("请登录")) {
            Common.refreshLoginToken(getContext(), "");
            Common.getUserToken(getActivity());
        } else {
            // After the first load, failures show as a toast; before it, they show in the loading
            // view.
            if (!isFirstLoading) {
                ToastUtil.show(msg);
                mClvLoading.setVisibility(View.GONE);
            } else {
                mClvLoading.failure(msg);
            }
            xListView.stopRefresh();
            xListView.stopLoadMore();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        view.getId();
        // The row's holder is kept in the view tag and carries its DownInfo; a row without a
        // holder is ignored.
        MiDownLoadingHolder holder = (MiDownLoadingHolder) view.getTag();
        if (holder != null) {
            DownInfo info = holder.getApkApi();
            // Finished rows do nothing. A running download is reported as state 2 and paused; any
            // other state is reported as state 1 and started. The bytes read so far are sent as a
            // decimal string.
            if (info.getState() == DownState.FINISH) {
            } else if (info.getState() == DownState.DOWN) {

                reportDownloadState(info.getDownloadId(),2,info.getCourseId(),String.format("%d", info.getReadLength()));

                holder.pauseDownload();
            } else {
                reportDownloadState(info.getDownloadId(),1,info.getCourseId(),String.format("%d", info.getReadLength()));

                holder.startDownload();
            }
        }
    }

    private void reportDownloadState(String downId,int state,String courseId,String curSize) {
        mPresenter.downloadVideo(downId,state,courseId,curSize);
    }



    @OnClick({R.id.btn_begin_all, R.id.btn_delete_all})
    void topButtonPressed(View view) {
        // With an empty list, both top buttons only show a toast.
        if (contentDataList.isEmpty()) {
            ToastUtil.show("暂无数据");
        } else {
            switch (view.getId()) {
                case R.id.btn_begin_all:
                    setBeginButtonStatus();
                    break;
                case R.id.btn_delete_all:
                    deleteAllDialog();
                    break;
            }
        }
    }

    private void setBeginButtonStatus() {
        // The button's selected flag is the toggle, flipped at the end. When selected, the press
        // pauses everything through HttpDownManager. When unselected, it only marks every entry
        // DOWN in memory and redraws the list.
        if (btnBeginAll.isSelected()) {
            btnBeginAll.setText("全部开始");
            HttpDownManager.getInstance().pauseAll();
            adapter.notifyDataSetChanged();
        } else {
            btnBeginAll.setText("全部暂停");
            for (DownInfo info : contentDataList) {
                info.setState(DownState.DOWN);
            }
            adapter.setmDatas(contentDataList);
            adapter.notifyDataSetChanged();
        }
        btnBeginAll.setSelected(!btnBeginAll.isSelected());
    }

    private void setTopButtonStatus(int status) {
        // Status 1 restyles only the delete button. Any other value gives delete another
        // background with white text and also restyles the start-all button.
        if (status == 1) {
            btnDeleteAll.setBackgroundResource(R.drawable.rectangle_add_corner);
            btnDeleteAll.setTextColor(getResourceColor(R.color.t_black, null));
        } else {
            btnDeleteAll.setBackgroundResource(R.drawable.ico_reg_vercode_bg);
            btnDeleteAll.setTextColor(getResourceColor(R.color.white, null));
            btnBeginAll.setBackgroundResource(R.drawable.rectangle_add_corner);
            btnBeginAll.setTextColor(getResourceColor(R.color.t_black, null));
        }
    }

    private void showConfirmDialog(DownInfo downloadItem) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("确定要删除该课程？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Only the server request is made here; the file and row are removed when showData
                // gets the reply.
                deleteItem = downloadItem;
                ((SettingPresenter) mPresenter).deleteDownloadData(downloadItem.getDownloadId());
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.create().show();
    }

    private void deleteAllDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("确定要删除全部课程？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The flag must be set before the request so that the reply is handled as
                // delete-all; "-1" is the id sent for that case.
                isDeleteAll = true;

                ((SettingPresenter) mPresenter).deleteDownloadData("-1");

                dialogInterface.dismiss();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    /*******************************************加密文件相关代码*********************************************/

    public void encrypt(final String filePath) {
        System.currentTimeMillis();
        // Runs encryption on a new thread only when the file is not already encrypted.
        if (!FileEnDecryptManager.getInstance().isEncrypt(filePath)) {//加密前判断不是加密文件
            new Thread() {
                @Override
                public void run() {
                    FileEnDecryptManager.getInstance().encryptFile(filePath);

                    // getActivity() returns null if the fragment is detached before the thread
                    // ends, so the UI callback is skipped then.
                    Activity activity = getActivity();
                    if (activity != null) activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });

                }
            }.start();
        }
    }

    public void decrypt(String filePath) {
        System.currentTimeMillis();
        // Runs decryption on a new thread only when the file is already encrypted.
        if (FileEnDecryptManager.getInstance().isEncrypt(filePath)) {//解密前需判断是加密文件路径
            new Thread() {
                @Override
                public void run() {
                    FileEnDecryptManager.getInstance().decryptFile(filePath);
                    Activity activity = getActivity();
                    if (activity != null) activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }.start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(DownloadEvent event) {
        // A finished download leaves this list: its database row and list entry are removed and
        // the server is told it completed.
        if (event.getName().equals("downloadfinish")) {
            DownInfo info = event.getItem();
            dbUtil.deleteDowninfo(info);
            contentDataList.remove(info);
            adapter.setmDatas(contentDataList);
            adapter.notifyDataSetChanged();

            mPresenter.downloadCompleted(info.getDownloadId());

        } else if (event.getName().equals("deletedownload")) {
            DownInfo info = event.getItem();
            showConfirmDialog(info);
        }
    }

    /**
     * 获得机身可用内存
     */
    public long getAvailableInternalMemorySize() {
        // Free bytes on the data partition equal available blocks times block size; for example
        // 1,000,000 blocks of 4096 bytes give 4,096,000,000 bytes.
        File path = Environment.getDataDirectory();  //获取内存路径
        StatFs stat = new StatFs(path.getPath()); //对象路径操作
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();

        return availableBlocks * blockSize;
    }

    public void setTvMemory() {

        // The used size comes from the host activity, so this fragment must be attached to a
        // MiHaveDownloadActivity. Free space is totalLong formatted to two decimals, so 12.3456
        // shows as "12.35G".
        tvMemory.setText("已占用" + GeneralUtils.getDefaultZeroData((((MiHaveDownloadActivity) getActivity()).getOccupyMemory())) + "M，可用空间" + String.format("%.2f", totalLong) + "G");
    }
}

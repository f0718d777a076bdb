/*
 * Lists the downloaded lessons on top of MiHaveBoughtBaseFragment, whose inherited fields supply
 * the list view, adapter, presenter and loading views. obtainData asks the presenter, and each
 * answer reaches showData, which branches on the result class: a MiDownloadedEntity replaces the
 * whole list, and a DeleteDownloadEntity confirms a delete started from the confirm dialog.
 * deleteItem holds the row being deleted between that request and its answer. Every change to the
 * list also recomputes the space used and passes it to the host activity.
 */
package com.lanrovex.bangyan.view.fragment.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.mine.DeleteDownloadEntity;
import com.lanrovex.bangyan.model.entity.mine.DownloadItem;
import com.lanrovex.bangyan.model.entity.mine.MiDownloadedEntity;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailPlayer;
import com.lanrovex.bangyan.view.activity.mine.MiHaveBoughtBaseFragment;
import com.lanrovex.bangyan.view.activity.mine.MiHaveDownloadActivity;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.mind.MiDownloadedAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import org.greenrobot.eventbus.EventBus;

/**
 * The "已下载" tab: finished downloads from the server (type 1, one request of up to 1000). A row
 * plays the lesson full screen from its downloaded file (or from its video address when the file
 * is not on this device); its delete button removes it on the server and the file here.
 */
public class MiDownloadedFragment extends MiHaveBoughtBaseFragment {

    /**
     * The adapter receives this same list object in obtainCurrentAdapter, and showData clears and
     * refills it in place.
     */
    private List<DownloadItem> contentDataList = new ArrayList<>();
    /**
     * Set when a delete is confirmed and cleared when the server confirms it. Only one delete is
     * tracked, so confirming a second one before the first answer replaces it.
     */
    private DownloadItem deleteItem;
    /**
     * Stays true until the first showData call; showFailureMessage uses it to choose between the
     * loading view and a toast.
     */
    private boolean isFirstLoading = true;

    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder().mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    protected XListViewBaseAdapter obtainCurrentAdapter() {
        // The adapter is given contentDataList itself, so rows follow every refill of that list.
        MiDownloadedAdapter adapter = new MiDownloadedAdapter(getContext(), contentDataList, R.layout.item_mi_downloaded);
        adapter.setDeleteButtonClickListener(new MiDownloadedAdapter.DeleteButtonClickListener() {
            @Override
            public void deleteButtonClick(DownloadItem item) {
                showConfirmDialog(item);
            }
        });
        return adapter;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // The whole list comes in one request, so there is nothing more to load.
        xListView.setPullLoadEnable(false);
    }

    @Override
    protected void obtainData() {
        // currentType is inherited and reset here before every request.
        currentType = 1;//已下载
        mPresenter.fetchHaveDownloadData(currentType, currentPageNo, 1000);
    }

    /**
     * Coming back to this tab reloads it, so a lesson that finished on the downloading tab shows.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The adapter check skips the reload when the list has not been set up yet.
        if (!hidden && adapter != null) {
            // Keeps showLoading from covering the current list while the reload runs.
            isRefreshing = true;
            obtainData();
        }
    }

    @Override
    public void showLoading() {
        // A pull or tab reload keeps the list visible; only a plain load shows the loading view.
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
        // From now on, failures other than a login prompt show as toasts.
        isFirstLoading = false;
        if (clazz.equals(MiDownloadedEntity.class)) {
            MiDownloadedEntity entity = (MiDownloadedEntity) clazz.cast(data);
            // Refilled in place because the adapter holds this list; a null entity or a null list
            // leaves it empty.
            contentDataList.clear();
            if (entity != null && entity.getList() != null) {
                contentDataList.addAll(entity.getList());
            }
            showList();
            isRefreshing = false;
            xListView.stopRefresh();
        } else if (clazz.equals(DeleteDownloadEntity.class)) {
            if (deleteItem != null) {
                // The local file is removed only after the server confirms the delete; if the
                // request fails, both the row and the file stay.
                File file = getSaveFile(deleteItem);
                if (file.exists()) {
                    file.delete();
                }
                // Removes the row object the delete button handed to showConfirmDialog.
                contentDataList.remove(deleteItem);
                deleteItem = null;
            }
            showList();
            // Posts the refreshminedata event for subscribers that show data about this user.
            EventBus.getDefault().post(new CommonEvent("eventkey", "refreshminedata"));
        }
    }

    private void showList() {
        // The empty view is shown exactly when the list has no rows.
        notContentView.setVisibility(contentDataList.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setmDatas(contentDataList);
        adapter.notifyDataSetChanged();
        setOccupyMemory();
    }

    /**
     * Tells the host the space the downloaded lessons take, in MB with two decimals (their total
     * size in bytes / 1024 / 1024); the downloading tab shows it.
     */
    private void setOccupyMemory() {
        // getAllsize is read as bytes. Example: 1572864 and 524288 add up to 2097152 bytes, shown
        // as 2.00.
        double total = 0;
        for (DownloadItem item : contentDataList) {
            try {
                total += Double.parseDouble(item.getAllsize());
            } catch (NumberFormatException | NullPointerException e) {
                // A record without a size counts as 0.
            }
        }
        // Only a MiHaveDownloadActivity host receives the figure; any other host gets nothing.
        if (getActivity() instanceof MiHaveDownloadActivity) {
            ((MiHaveDownloadActivity) getActivity()).setOccupyMemory(String.format("%.2f", total / 1024 / 1024));
        }
    }

    @Override
    public void showFailureMessage(String msg) {
        // The login-needed message clears the stored token and calls getUserToken with the
        // activity instead of showing an error.
        if (msg.equals("请登录")) {
            Common.refreshLoginToken(getContext(), "");
            Common.getUserToken(getActivity());
        } else {
            // Before any data has arrived the failure stays in the loading view; after that it is
            // only a toast and the list stays.
            if (!isFirstLoading) {
                ToastUtil.show(msg);
                mClvLoading.setVisibility(View.GONE);
            } else {
                mClvLoading.failure(msg);
            }
        }
        // Resets the refresh state on every failure, so the next showLoading can show the loading
        // view again.
        isRefreshing = false;
        xListView.stopRefresh();
        xListView.stopLoadMore();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position 0 is the list's own header row
        int index = position - 1;
        // Also ignores rows past the data, such as a footer.
        if (index < 0 || index >= contentDataList.size()) {
            return;
        }
        DownloadItem item = contentDataList.get(index);
        File file = getSaveFile(item);
        // Example: if the saved file exists, its absolute path is played; otherwise the player
        // gets getVideo.
        String url = file.exists() ? file.getAbsolutePath() : item.getVideo();
        JCVideoPlayer.startFullscreen(getActivity(), LessonDetailPlayer.class, url, item.getCourseName());
    }

    /**
     * The file the downloading tab saved this lesson to, named after its course id.
     */
    private File getSaveFile(DownloadItem item) {
        // The path is rebuilt from the course id on every call, so playing and deleting always
        // look at the same file.
        return new File(Environment.getExternalStorageDirectory()
                + "/com.lanrovex.bangyan/?/?/.?/" + item.getCourseId());
    }

    private void showConfirmDialog(final DownloadItem item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("确定要删除该课程？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Stored before the request so that showData knows which row and file to remove
                // when the answer comes.
                deleteItem = item;
                mPresenter.deleteDownloadData(item.getDownloadId());
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Cancelling sends no request and leaves deleteItem as it was.
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }
}

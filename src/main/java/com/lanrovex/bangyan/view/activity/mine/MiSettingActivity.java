/*
 * Settings screen that shows the size of the image disk cache and lets the user clear it. It also
 * toggles whether playback and download may use mobile data, switches the bottom button between
 * logging in and logging out, and opens the about page. The mobile-data switch goes through a
 * confirmation dialog before `true` is stored in default SharedPreferences under "using" and
 * mirrored into `FXApplication.fxApplication`. An indeterminate progress dialog is shown before
 * each Baidu auto-update check, both on opening and on tapping the update row.
 * `MyUICheckUpdateCallback.onCheckComplete` dismisses that dialog.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.autoupdatesdk.BDAutoUpdateSDK;
import com.baidu.autoupdatesdk.UICheckUpdateCallback;
import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.FXApplication;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

import java.io.File;
import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the checked-change listener itself, so the mobile-data switch reports to
 * `onCheckedChanged` once `initEvent` attaches it.
 */
public class MiSettingActivity extends NavBaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.tvCacheSize)
    TextView tvCacheSize;
    @BindView(R.id.btn_Quite)
    Button mBtQuit;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;
    @BindView(R.id.btnUpdate)
    LinearLayout btnUpdate;
    /**
     * Progress dialog shared by both update checks; only `MyUICheckUpdateCallback.onCheckComplete`
     * dismisses it.
     */
    private ProgressDialog dialog;
    /**
     * Looked up with `findViewById` in `initView` rather than bound by Butter Knife, so it is null
     * until `initView` runs.
     */
    private SwitchCompat swPlay;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_setting);
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText(R.string.setting);
        dialog = new ProgressDialog(this);
        dialog.setIndeterminate(true);
        swPlay = findViewById(R.id.swPlay);
        GeneralUtils.setSwitchColor(swPlay);
        // The switch starts from the application-wide flag, which `saveAlwaysUsing4GValue` keeps
        // in step with the stored preference.
        boolean value = FXApplication.fxApplication.whetherUsing4G;
        swPlay.setChecked(value);
        tvCacheSize.setText(getCacheSize(this));
        String token = Common.getmToken();
        // An empty or null token means no login, so the button offers login instead of logout.
        if (TextUtils.isEmpty(token)) {
            mBtQuit.setText(getText(R.string.title_activity_login));
        } else {
            mBtQuit.setText(getText(R.string.quite));
        }
        try {
            dialog.show();
            BDAutoUpdateSDK.uiUpdateAction(this, new MyUICheckUpdateCallback(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initEvent() {
        swPlay.setOnCheckedChangeListener(this);
    }

    @Override
    public void componentInject(AppComponent appComponent) {

    }

    @OnClick(R.id.btn_Quite)
    void quiteButtonPressed() {
        // With no token this starts the login flow; otherwise it clears the stored token by
        // refreshing it to "". In both cases a "quite" event is posted on the default EventBus for
        // subscribers, and the screen closes.
        String token = Common.getmToken();
        if (TextUtils.isEmpty(token)) {
            Common.getUserToken(this);
        } else {
            Common.refreshLoginToken(this, "");
        }
        EventBus.getDefault().post(new CommonEvent("eventkey", "quite"));
        finish();
    }

    @OnClick(R.id.ll_about)
    void toAboutUs() {
        Intent intent = new Intent(getContext(), AboutUsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btnUpdate)
    void checkUpdate() {
        updateVersion();
    }

    private void updateVersion() {
        try {
            dialog.show();
            BDAutoUpdateSDK.uiUpdateAction(this, new MyUICheckUpdateCallback(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        if (mClvLoading != null)
            mClvLoading.load();
    }

    @Override
    public void hideLoading() {
        if (mClvLoading != null)
            mClvLoading.complete();
    }

    @Override
    public void showData(Object data, Class clazz) {

    }

    @Override
    public void showFailureMessage(String msg) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Turning the switch on only asks for confirmation, and `true` is saved only from the
        // dialog's positive button. Turning it off saves `false` at once.
        if (isChecked) {
            showNormalDialog();
        } else {
            saveAlwaysUsing4GValue(false);
        }
    }


    /**
     * Glide's `clearDiskCache` must not run on the main thread. On the main thread the work moves
     * to a new thread, which uses the activity rather than the passed context; on any other thread
     * it runs directly.
     */
    public void clearImageDiskCache(final Context context) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(MiSettingActivity.this).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearImageMemoryCache(Context context) {
        try {
            // Off the main thread nothing is cleared here; failures are only printed.
            if (Looper.myLooper() == Looper.getMainLooper()) { //只能在主线程执行
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The disk-cache clear may still be running on its own thread when this returns. The same
     * folder is also deleted file by file right away, and the passed `true` removes the folder
     * itself once it is empty.
     */
    public void clearImageAllCache(Context context) {
        clearImageDiskCache(context);
        clearImageMemoryCache(context);
        // Glide's default internal disk-cache folder name; `getCacheSize` measures the same path.
        String ImageExternalCatchDir = context.getCacheDir() + "/image_manager_disk_cache";
        deleteFolderFile(ImageExternalCatchDir, true);
    }

    /**
     * Returns the formatted total size of the image cache folder, or "" if formatting throws. An
     * empty or missing folder yields `getFolderSize` 0, shown as "0.0B".
     */
    public String getCacheSize(Context context) {
        String size = "";
        try {
            size = getFormatSize(getFolderSize(new File(context.getCacheDir() + "/image_manager_disk_cache")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Divides by 1024 at each step and returns the first unit whose value is below 1024, rounded
     * half-up to two decimals. For example, 512 gives "512.0B" (plain double concatenation), 1536
     * gives kiloByte 1.5 and so "1.50KB", and 5242880 gives megaByte 5.0 and so "5.00MB".
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "B";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

    /**
     * Sums file lengths, recursing into subdirectories. If `listFiles` returns null (missing path
     * or not a directory), the resulting exception is caught here and the sum so far is returned,
     * so a missing cache folder counts as 0.
     */
    private long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            //递归调用同目录文件看是否为目录，是目录就递归此方法，不是目录就累加文件的大小length
            for (File aFileList : fileList) {
                if (aFileList.isDirectory()) {
                    size = size + getFolderSize(aFileList);
                } else {
                    size = size + aFileList.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Children are deleted first, each with `deleteThisPath` true, so that a directory is empty by
     * the time it is considered. A directory is deleted only if it has no entries left; a file is
     * deleted directly. An empty path does nothing.
     */
    private void deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                if (file.isDirectory()) {
                    File files[] = file.listFiles();
                    for (File file1 : files) {
                        deleteFolderFile(file1.getAbsolutePath(), true);
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory()) {
                        file.delete();
                    } else {
                        if (file.listFiles().length == 0) {
                            file.delete();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showNormalDialog() {
        // Positive saves `true`. Negative and cancel (back or outside tap) set the switch back off
        // and save `false`; resetting the switch also triggers `onCheckedChanged(false)`, which
        // saves `false` again.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage("2G/3G/4G播放和下载会消耗流量，确定使用？");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                saveAlwaysUsing4GValue(true);
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                swPlay.setChecked(false);
                saveAlwaysUsing4GValue(false);
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                swPlay.setChecked(false);
                saveAlwaysUsing4GValue(false);
            }
        });
        dialog.show();
    }


    private void saveAlwaysUsing4GValue(boolean value) {
        // Uses a synchronous `commit` under key "using" and updates the in-memory flag that
        // `initView` reads on the next open.
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(this);
        preference.edit().putBoolean("using", value).commit();
        FXApplication.fxApplication.setWhetherUsing4G(value);
    }

    @OnClick(R.id.btnClear)
    void clearMemoryBtnPressed() {
        // The size is measured at tap time and handed to the confirmation dialog.
        showClearDialog(getCacheSize(this));
    }

    private void showClearDialog(final String size) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(String.format("是否清除缓存？", size));
        dialog.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // After clearing, the size label is measured again. Any disk clearing still
                // running on the background thread can leave files to be counted.
                clearImageAllCache(MiSettingActivity.this);
                tvCacheSize.setText(getCacheSize(MiSettingActivity.this));
            }
        });
        dialog.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dialog.show();
    }

    /**
     * Inner class, so `onCheckComplete` can reach the activity's progress dialog; finding no
     * update needs no further action.
     */
    private class MyUICheckUpdateCallback implements UICheckUpdateCallback {


        @Override
        public void onNoUpdateFound() {

        }

        @Override
        public void onCheckComplete() {
            dialog.dismiss();
        }
    }
}

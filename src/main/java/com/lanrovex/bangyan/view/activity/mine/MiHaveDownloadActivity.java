/*
 * Downloads screen with two tabs. initView asks for storage permission, then adds a downloaded
 * fragment and a downloading fragment to one container under fixed tags, or reuses them after a
 * restore, and shows the downloaded one. Taps on the top bar call switchFragment with those tags
 * and setTopButtonStatus to highlight the chosen tab. Choosing the downloading tab also asks that
 * fragment to show storage usage.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity;
import com.lanrovex.bangyan.view.fragment.mine.MiDownloadedFragment;
import com.lanrovex.bangyan.view.fragment.mine.MiDownloadingFragment;

public class MiHaveDownloadActivity extends BaseActivity {
    private String occupyMemory;   //缓存使用大小

    public String getOccupyMemory() {
        return occupyMemory;
    }

    public void setOccupyMemory(String occupyMemory) {
        this.occupyMemory = occupyMemory;
    }

    @BindView(R.id.tv_downloaded)
    TextView tvTopDownloaded;
    @BindView(R.id.v_downloaded)
    View vTopDownloaded;
    @BindView(R.id.tv_downloading)
    TextView tvTopDownloading;
    @BindView(R.id.v_downloading)
    View vTopDownloading;
    /**
     * Kept as a field because the downloading tab's click handler calls setTvMemory on it.
     */
    MiDownloadingFragment downloadingFragment;

    FragmentManager fragmentManager;
    /**
     * Used only for the first add in initView; switchFragment starts its own transaction, since a
     * committed transaction can't be committed again.
     */
    FragmentTransaction transaction;

    //当前显示的fragment
    Fragment mCurrentFragment;

    @Override
    public void componentInject(AppComponent appComponent) {

    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mi_have_download);
    }

    @Override
    protected void initView() {
        verifyStoragePermissions(this);  //请求SD卡读写权限
        fragmentManager = getSupportFragmentManager();
        // One transaction adds any missing fragment and sets both visibilities, so these changes
        // commit together.
        transaction = fragmentManager.beginTransaction();
        MiDownloadedFragment downloadedFragment = (MiDownloadedFragment) fragmentManager.findFragmentByTag("downloaded");
        downloadingFragment = (MiDownloadingFragment) fragmentManager.findFragmentByTag("downloading");
        // Both fragments are added once (restored ones are reused) under the tags "downloaded" and
        // "downloading", which switchFragment looks up by name. The downloading one starts hidden.
        if (downloadedFragment == null) {
            downloadedFragment = new MiDownloadedFragment();
            transaction.add(R.id.fl_download, downloadedFragment, "downloaded");
        }
        if (downloadingFragment == null) {
            downloadingFragment = new MiDownloadingFragment();
            transaction.add(R.id.fl_download, downloadingFragment, "downloading");
        }
        transaction.show(downloadedFragment).hide(downloadingFragment).commit();
        downloadedFragment.setUserVisibleHint(true);
        downloadingFragment.setUserVisibleHint(true);
        // Highlights the downloaded tab to match the fragment shown above.
        setTopButtonStatus(1);
    }

    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * Checks if the app has permission to read device storage
     * <p>
     * If the app does not have permission then the user will be prompted to
     * grant storage permissions
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have read permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Only read access is checked; when it is missing, both read and write are requested at
        // once, and the result comes back with request code 1 to the activity's
        // onRequestPermissionsResult.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    /**
     * fragment切换
     *
     * @param fromFragmentTag
     * @param toFragmentTag
     */
    public void switchFragment(String fromFragmentTag, String toFragmentTag) {
        // Both tags are expected to match fragments added in initView, since toFragment is used
        // without a null check.
        Fragment fromFragment = fragmentManager.findFragmentByTag(fromFragmentTag);
        Fragment toFragment = fragmentManager.findFragmentByTag(toFragmentTag);

        // mCurrentFragment starts null, so the first switch always runs, and tapping the tab that
        // is already current does nothing. For example, a first tap on the downloaded tab hides
        // downloading and shows downloaded, which is already visible.
        if (mCurrentFragment != toFragment) {
            mCurrentFragment = toFragment;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // initView always leaves both tagged fragments added, so the show branch is the one
            // normally taken.
            if (!toFragment.isAdded()) {
                // 隐藏当前的fragment，添加下一个到Activity中
                transaction.hide(fromFragment).add(R.id.fl_main, toFragment).commit();
            } else {
                // 隐藏当前的fragment，显示下一个
                transaction.hide(fromFragment).show(toFragment).commit();
            }

        }

    }

    @Override
    protected void obtainData() {
        //数据在子Fragment中获取

    }

    @Override
    protected void initEvent() {
    }

    @OnClick({R.id.ll_top_downloaded, R.id.ll_top_downloading})
    void topButtonSwitchAction(View view) {
        // Each case passes the other tab's tag as the fragment to hide.
        switch (view.getId()) {
            case R.id.ll_top_downloaded:
                switchFragment("downloading", "downloaded");
                setTopButtonStatus(1);
                break;
            case R.id.ll_top_downloading:
                switchFragment("downloaded", "downloading");
                downloadingFragment.setTvMemory();   //显示存储空间
                setTopButtonStatus(2);
                break;
        }

    }

    @OnClick(R.id.iv_back)
    void backButtonPressed() {
        this.onBackPressed();
    }

    /**
     * Both tabs are reset to black with a hidden underline, then one is highlighted: 1 means
     * downloaded and any other value means downloading.
     */
    private void setTopButtonStatus(int id) {
        tvTopDownloaded.setTextColor(getResourceColor(R.color.c_black));
        tvTopDownloading.setTextColor(getResourceColor(R.color.c_black));

        vTopDownloaded.setVisibility(View.INVISIBLE);
        vTopDownloading.setVisibility(View.INVISIBLE);

        if (id == 1) {
            tvTopDownloaded.setTextColor(getResourceColor(R.color.nav_blue));
            vTopDownloaded.setVisibility(View.VISIBLE);
        } else {
            tvTopDownloading.setTextColor(getResourceColor(R.color.nav_blue));
            vTopDownloading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Main screen: a ViewPager of fragments linked to a NavigationTabBar built from three parallel
 * resource arrays. The page count is the length of the title array; position 1 is Tutor, 2 is
 * Campaign, 3 is Mine, and any other is Articles. onCreate calls Common.init only once
 * READ_PHONE_STATE is granted, either at once or in the permission callback; a denial closes the
 * activity after 3 seconds. After the tabs are built, an evaluation id in the launch intent opens
 * CTConfirmUserInfoAty. The back key needs two presses within 2 seconds to exit, and a
 * CampaignEvent of type TO_TUTOR switches to the tutor tab.
 */
package com.lanrovex.bangyan.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindArray;
import butterknife.BindView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.eventBus.CampaignEvent;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty.CTConfirmUserInfoAty;
import com.lanrovex.bangyan.view.fragment.ArticlesFragment;
import com.lanrovex.bangyan.view.fragment.CampaignFragment;
import com.lanrovex.bangyan.view.fragment.MineFragment;
import com.lanrovex.bangyan.view.fragment.TutorFragment;

import devlight.io.library.ntb.NavigationTabBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.vp_main_content) ViewPager mVpMainContent;
    @BindView(R.id.ntb_main_bottom_bar) NavigationTabBar ntbMainBottomBar;
    @BindArray(R.array.main_tab_array) String[] mTabTitleArray;
    /**
     * Both icon arrays are read by the same index as mTabTitleArray; getResourceId(i, -1) gives -1
     * when an entry is missing.
     */
    @BindArray(R.array.main_tab__icon_active_array) TypedArray mTabImageActiveArray;
    @BindArray(R.array.main_tab__icon_inactive_array) TypedArray mTabImageInActiveArray;

    private static final String TAG = "Bangyan_" + MainActivity.class.getSimpleName();

    /**
     * Time of the last first back press; starting at 0 makes the first press always show the
     * toast, since now minus 0 is far above 2000.
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Only READ_PHONE_STATE is checked; when it is already granted, the storage permissions
        // are not checked again before Common.init runs.
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // 1390 is the request code matched in onRequestPermissionsResult below.
            ActivityCompat.requestPermissions(this,
                    new String[] { Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE }, 1390);
        } else {
            Common.init(this);
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The flag is written false on every creation of this activity; commit writes it
        // synchronously.
        preferences.edit().putBoolean("first_start", false).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        switch (requestCode) {
            case 1390:
                // Only the first result, READ_PHONE_STATE, decides the branch; an empty array from
                // a cancelled request takes the denial path.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Common.init(this);
                } else {
                    // Permission Denied
                    ToastUtil.show("您必须赋予权限, 3秒后退出...");
                    // The Handler posts to the main thread, so finish runs there 3000 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 3000);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Nothing is injected for this screen.
     */
    @Override public void componentInject(AppComponent appComponent) {

    }

    @Override protected void setContentLayout() {
        setContentView(R.layout.activity_main);
    }

    @Override protected void initView() {
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position, so
        // each tab's fragment is created on first need.
        mVpMainContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override public Fragment getItem(int position) {
                // For example, position 0 matches none of the tests and gets an ArticlesFragment.
                return position == 1 ? new TutorFragment()
                        : position == 2 ? new CampaignFragment()
                                : position == 3 ? new MineFragment() : new ArticlesFragment();
            }

            @Override public int getCount() {
                return mTabTitleArray.length;
            }

            @Override public CharSequence getPageTitle(int position) {
                return mTabTitleArray[position];
            }
        });

        final ArrayList<NavigationTabBar.Model> models = new ArrayList<>();
        // The loop follows the title array, so both icon arrays need at least as many entries.
        for (int i = 0; i < mTabTitleArray.length; i++) {
            NavigationTabBar.Model ntbItem = new NavigationTabBar.Model
                    .Builder(getResources().getDrawable(
                    mTabImageInActiveArray.getResourceId(i, -1),
                    getTheme()), getResources().getColor(R.color.transparent))
                    .selectedIcon(getResources().getDrawable(
                            mTabImageActiveArray.getResourceId(i, -1),
                            getTheme()))
                    .title(mTabTitleArray[i])
                    .build();
            models.add(ntbItem);
        }
        ntbMainBottomBar.setModels(models);
        // Links the bar to the pager with tab 0 selected at start.
        ntbMainBottomBar.setViewPager(mVpMainContent, 0);

        final String evaluationId = getIntent().getStringExtra("mind_info_id_param");

        // Only a non-empty id opens the confirm screen; it is passed on under the key
        // "evaluationId".
        if (GeneralUtils.isNotNullOrZeroLenght(evaluationId)) {
            Intent intent = new Intent(this, CTConfirmUserInfoAty.class);
            intent.putExtra("evaluationId", evaluationId);
            startActivity(intent);
        }
    }

    @Override protected void obtainData() {

    }

    @Override protected void initEvent() {
        ntbMainBottomBar.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset,
                    int positionOffsetPixels) {

            }

            // Hides the badge of the tab just selected.
            @Override public void onPageSelected(int position) {
                NavigationTabBar.Model model = ntbMainBottomBar.getModels().get(position);
                model.hideBadge();
            }

            @Override public void onPageScrollStateChanged(int state) {

            }
        });
        // After 500 ms, badges appear one by one, i * 100 ms apart: tab 0 at 500 ms, tab 1 at 600
        // ms, tab 3 at 800 ms.
        ntbMainBottomBar.postDelayed(new Runnable() {
            @Override public void run() {
                for (int i = 0; i < ntbMainBottomBar.getModels().size(); i++) {
                    final NavigationTabBar.Model model = ntbMainBottomBar.getModels().get(i);
                    ntbMainBottomBar.postDelayed(new Runnable() {
                        @Override public void run() {
                            model.showBadge();
                        }
                    }, i * 100);
                }
            }
        }, 500);
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // For example, a second press 1500 ms after the first exits, while one 2500 ms after
            // shows the toast again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                // After finish, System.exit ends the whole process, not just this activity.
                System.exit(0);
            }
            // Consuming the event keeps the default back handling from closing the activity on the
            // first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * EventBus delivers CampaignEvent posts here; any event type other than TO_TUTOR is ignored.
     */
    @Subscribe
    public void onEvent(CampaignEvent event) {
        if (event.getEventType() == CampaignEvent.TO_TUTOR) {
            // Page 1 is the TutorFragment tab.
            mVpMainContent.setCurrentItem(1);
        }
    }
}

/*
 * Sets up process-wide state when the app starts: a static handle to itself, the mobile-network
 * switch read from the default preferences, and a context for the hot-fix, toast and database
 * helpers. The remaining members hold values that callers read and write afterwards.
 */
package com.lanrovex.bangyan;

import android.app.Activity;
import android.app.Application;
import android.preference.PreferenceManager;

import com.lanrovex.bangyan.library.util.ConstantsUtil;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.db.helper.DaoManager;
import com.lanrovex.bangyan.tinker.TinkerApplicationContext;

import java.util.LinkedList;
import java.util.List;

/**
 * 应用入口：保存全局实例、2G/3G/4G播放开关、微信支付回调页面名和打开的页面栈，
 * 启动时为数据库、吐司和热修复上下文设置Context.
 */
public class FXApplication extends Application {

    /**
     * Null until onCreate runs. Static helpers such as Common.getmToken reach preferences through
     * it, so they must not run before the application is created.
     */
    public static FXApplication fxApplication;

    /** 是否允许用移动网络播放和下载，保存在默认SharedPreferences的"using"中 */
    public boolean whetherUsing4G;

    /** 发起微信支付的页面类名，支付回调据此发出CommonEvent(类名, "buy") */
    private String mPayRecallActivityN;

    /**
     * Activities in the order they were added. Each remove takes out the first entry equal to the
     * argument.
     */
    private final List<Activity> mActivityList = new LinkedList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that code reached from the init calls below can already use the static
        // handle.
        fxApplication = this;
        // Read only once here, and false when nothing was stored. setWhetherUsing4G changes just
        // this field.
        whetherUsing4G = PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean(ConstantsUtil.ALWAYS_USING_4G, false);
        TinkerApplicationContext.application = this;
        TinkerApplicationContext.context = getApplicationContext();
        ToastUtil.init(this);
        DaoManager.getInstance().init(this);
    }

    public void setWhetherUsing4G(boolean whetherUsing4G) {
        this.whetherUsing4G = whetherUsing4G;
    }

    public String getPayRecallActivityN() {
        return mPayRecallActivityN;
    }

    public void setPayRecallActivityN(String payRecallActivityN) {
        mPayRecallActivityN = payRecallActivityN;
    }

    public void addActivity(Activity activity) {
        mActivityList.add(activity);
    }

    public void deleteActivity(Activity activity) {
        mActivityList.remove(activity);
    }
}

/*
 * Opens the app database lazily and keeps one DaoSession for the whole process behind a static
 * singleton. init stores the application Context, the first getDaoSession builds a DevOpenHelper
 * on it, opens a writable database and creates the session, and later calls return that same
 * session. init must therefore run before the first getDaoSession.
 */
package com.lanrovex.bangyan.model.db.helper;

import android.content.Context;

import com.lanrovex.bangyan.model.db.DaoMaster;
import com.lanrovex.bangyan.model.db.DaoSession;

/**
 * 本地数据库管理：应用启动时传入Context，第一次取会话时才打开数据库.
 */
public class DaoManager {

    private static final String DB_NAME = "bangyan.db";

    private static final DaoManager sInstance = new DaoManager();

    private Context mContext;

    private DaoSession mDaoSession;

    public static DaoManager getInstance() {
        return sInstance;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * synchronized so two threads reaching the null check together cannot open the database twice
     * and keep different sessions.
     */
    public synchronized DaoSession getDaoSession() {
        if (mDaoSession == null) {
            // Because this is DevOpenHelper, a SCHEMA_VERSION change wipes the stored rows on the
            // next open.
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(mContext, DB_NAME);
            mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return mDaoSession;
    }
}

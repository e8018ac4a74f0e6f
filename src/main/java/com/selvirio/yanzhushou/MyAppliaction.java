/*
 * Application subclass that sets up xUtils and the logger at start, exposes itself through a
 * static getter, and opens the local database on demand.
 */
package com.selvirio.yanzhushou;

import android.app.Application;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class MyAppliaction extends Application {

    private static MyAppliaction instance;
    private DbManager dbManager;

    public static MyAppliaction getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this assignment has run.
        instance = this;
        x.Ext.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    /**
     * 本地数据库（消息已读标记）
     */
    public DbManager getDbManager() {
        // Opened on the first request and cached. If opening throws, the trace is printed and null
        // is returned, and the next call tries again.
        if (dbManager == null) {
            try {
                dbManager = x.getDb(new DbManager.DaoConfig().setDbName("yanzhushou.db").setDbVersion(1));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return dbManager;
    }
}

/*
 * Stores the Application in a static field during onCreate so that static getters can reach it,
 * and builds the Dagger ApplicationComponent from ApplicationModule. It also creates three shared
 * helpers lazily, each on its first request. The getters are static synchronized, so concurrent
 * first calls still build only one helper of each kind. Every getter dereferences instance, so
 * they may only be called after onCreate has run.
 */
package cn.quametor.pbteacher.base;

import android.app.Application;
import android.content.Context;

import cn.quametor.pbteacher.di.component.ApplicationComponent;
import cn.quametor.pbteacher.di.component.DaggerApplicationComponent;
import cn.quametor.pbteacher.di.module.ApplicationModule;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.danikula.videocache.HttpProxyCacheServer;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;

/**
 * The application: owns the ApplicationComponent that every activity component depends on, and
 * hands out the app-wide helpers (OSS client settings, the video cache proxy, the database
 * session).
 */
public class APP extends Application {

    /**
     * Set once in onCreate and read by every static getter.
     */
    private static APP instance;

    /**
     * Held statically rather than per instance, and built by the first getOSSConfig call.
     */
    private static ClientConfiguration ossConfig;

    private ApplicationComponent applicationComponent;

    /**
     * Built on first use and kept per application instance.
     */
    private HttpProxyCacheServer videoProxy;

    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Built once here. BaseActivity reads it through getApplicationComponent when it builds
        // each activity component.
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    /**
     * Shared by every OSSClient the screens build.
     */
    public static synchronized ClientConfiguration getOSSConfig() {
        if (ossConfig == null) {
            ossConfig = new ClientConfiguration();
            // Both timeouts are in milliseconds: 15 * 1000 gives 15 seconds.
            ossConfig.setConnectionTimeout(15 * 1000);
            ossConfig.setSocketTimeout(15 * 1000);
            // Allows at most 5 requests in flight and 2 retries after a failed request, shared by
            // every client built with this object.
            ossConfig.setMaxConcurrentRequest(5);
            ossConfig.setMaxErrorRetry(2);
        }
        return ossConfig;
    }

    /**
     * One local caching proxy for all video playback, started on first use.
     */
    public static synchronized HttpProxyCacheServer getVideoProxy() {
        // The lock is on APP.class, so two threads asking at once still get the same proxy server.
        if (instance.videoProxy == null) {
            instance.videoProxy = new HttpProxyCacheServer(getAppContext());
        }
        return instance.videoProxy;
    }

    /**
     * Session over the app's own database file, opened on first use.
     */
    public static synchronized DaoSession getDaoSession() {
        if (instance.daoSession == null) {
            // openOrCreateDatabase creates the file in the app's private storage when it is
            // absent; MODE_PRIVATE keeps it to this app.
            instance.daoSession = new DaoSession(new StandardDatabase(
                    getAppContext().openOrCreateDatabase("pbteacher.db", Context.MODE_PRIVATE, null)));
        }
        return instance.daoSession;
    }

    /**
     * greenDAO session. No entity is stored through it at present, so it registers no DAO.
     */
    public static class DaoSession extends AbstractDaoSession {

        public DaoSession(Database db) {
            super(db);
        }

        /**
         * Empties the identity-scope cache of every registered DAO; the tables are left as they
         * are.
         */
        public void clear() {
            // getAllDaos is empty while no DAO is registered, so this loop then does nothing.
            for (AbstractDao<?, ?> dao : getAllDaos()) {
                dao.detachAll();
            }
        }
    }
}

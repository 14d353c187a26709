/*
 * Extends BaseApplication to open the local database once at startup and keep its session in a
 * static field that getDaoInstant returns, then sets up the image loader with default settings.
 */
package com.midanor.jadewrench.base;

import com.midanor.jadewrench.downloader.greendao.DaoMaster;
import com.midanor.jadewrench.downloader.greendao.DaoSession;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The app's application class: opens the greenDAO database (news and chat history) and configures
 * the image loader that adapters display through.
 */
public class MyApplication extends BaseApplication {
    private static final String DB_NAME = "jadewrench.db";

    private static DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        setupDatabase();
        // ReleaseAdapter and PreviewResumeAdapter display through Universal Image Loader, which
        // refuses to display before it is configured.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    private void setupDatabase() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, DB_NAME);
        // getWritableDb opens or creates the file on the main thread during startup and runs the
        // onCreate or onUpgrade of DevOpenHelper as needed.
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static DaoSession getDaoInstant() {
        // Null until onCreate has run setupDatabase.
        return daoSession;
    }
}

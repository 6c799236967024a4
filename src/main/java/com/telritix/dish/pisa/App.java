/*
 * Keeps the running Application in a static field and sets up app-wide libraries once the process
 * starts. MultiDex is installed in attachBaseContext, before onCreate runs the initializers and
 * the analytics pre-initialization. getPicturesPath builds a folder named after the app inside the
 * public Pictures directory.
 */
package com.telritix.dish.pisa;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import androidx.multidex.MultiDex;

import com.telritix.dish.pisa.base.AppConfig;
import com.telritix.dish.pisa.util.AppInitializer;
import com.telritix.dish.pisa.util.FileUtils;
import com.qmuiteam.qmui.arch.g_2;
import com.umeng.commonsdk.UMConfigure;

import g.b.a.j_2;

import org.litepal.LitePal;

public class App extends Application {

    /**
     * Assigned in onCreate, so getInstance returns null before the Application has been created.
     */
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so classes in secondary dex files can load by
        // the time onCreate's initializers run.
        MultiDex.install(this);
    }

    public String getPicturesPath() {
        String path = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .getAbsolutePath() + "/" + getText(R.string.app_name);
        // The folder is checked or created on every call, so callers can write to the returned
        // path right away.
        FileUtils.ensureDirectory(path);
        return path;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the initializers below, so code they run can already reach the instance
        // through getInstance.
        instance = this;
        j_2.i(true);
        g_2.d(this);

        AppInitializer.init(this);
        LitePal.initialize(this);
        g.d.a.f.b.a.a = this;

        UMConfigure.preInit(this, AppConfig.umengAppKey, getString(R.string.channel));

    }
}

/*
 * Initialises utilcode and ARouter once per process, right after super.onCreate, so Utils.getApp()
 * in NetUtil and the other helpers has an app before any activity starts.
 */
package com.renrilin.stepaward;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;

/** The app's Application: sets up the router and utilcode before any screen starts. */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        ARouter.init(this);
    }
}

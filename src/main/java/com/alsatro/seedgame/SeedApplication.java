/*
 * Initializes the Frontia library with the application context when the app's Application object
 * is created.
 */
package com.alsatro.seedgame;

import android.app.Application;

import com.baidu.frontia.FrontiaApplication;

public class SeedApplication extends Application {

	@Override
    public void onCreate() {
        super.onCreate();
        FrontiaApplication.initFrontiaApplication(getApplicationContext());
    }
	
}

/*
 * Game activity built on Main that forwards each overridden lifecycle callback to the shared
 * SdkHelperManager singleton, always after the superclass call, and answers getSdkHelper lookups
 * by package name through that same manager. onCreate also hands the manager the saved state and
 * this activity.
 */
package com.alsatro.seedgame;

import android.os.Bundle;

import com.alsatro.sdk.AbsSdkHelper;
import com.alsatro.sdk.ILuaCall;
import com.alsatro.sdk.SdkHelperManager;
import com.alsatro.seed.Main;

/**
 *
 *  接入各个sdk, 需要继承ILuaCall，即需要实现getSdkHelper方法，产出AbsSdkHelper
 */
public class SeedGame extends Main implements ILuaCall{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SdkHelperManager.getInstance().onCreate(savedInstanceState,this);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		SdkHelperManager.getInstance().onStart();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		SdkHelperManager.getInstance().onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		SdkHelperManager.getInstance().onPause();
	}
	
	@Override
	public void onStop() {
		super.onStop();
		SdkHelperManager.getInstance().onStop();
	}
	
	@Override
	public void onDestroy() {
		// The superclass call comes first here too, so the manager is notified after Main's own
		// teardown.
		super.onDestroy();
		SdkHelperManager.getInstance().onDestroy();
	}

	@Override
	public AbsSdkHelper getSdkHelper(String packageName) {
		return SdkHelperManager.getInstance().getSdkHelper(packageName);
	}
	
}

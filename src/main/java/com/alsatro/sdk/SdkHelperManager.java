package com.alsatro.sdk;

import java.util.HashMap;

import android.app.Activity;
import android.os.Bundle;

import com.alsatro.sdk.DKSingle.DKSingleHelper;

/**
 * Creates this build's helpers, keyed by their package under com.alsatro.sdk, and hands each
 * the activity's lifecycle.
 */
public class SdkHelperManager {

	private static SdkHelperManager instance = new SdkHelperManager();

	private HashMap<String, AbsSdkHelper> helpers = new HashMap<String, AbsSdkHelper>();

	public static SdkHelperManager getInstance() {
		return instance;
	}

	public void onCreate(Bundle savedInstanceState, Activity activity) {
		helpers.put("DKSingle", new DKSingleHelper());
		for (AbsSdkHelper helper : helpers.values()) {
			helper.onCreate(savedInstanceState, activity);
		}
	}

	public void onStart() {
		for (AbsSdkHelper helper : helpers.values()) {
			helper.onStart();
		}
	}

	public void onResume() {
		for (AbsSdkHelper helper : helpers.values()) {
			helper.onResume();
		}
	}

	public void onPause() {
		for (AbsSdkHelper helper : helpers.values()) {
			helper.onPause();
		}
	}

	public void onStop() {
		for (AbsSdkHelper helper : helpers.values()) {
			helper.onStop();
		}
	}

	public void onDestroy() {
		for (AbsSdkHelper helper : helpers.values()) {
			helper.onDestroy();
		}
	}

	public AbsSdkHelper getSdkHelper(String packageName) {
		return helpers.get(packageName);
	}

}

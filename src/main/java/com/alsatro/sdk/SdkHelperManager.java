/*
 * One shared instance keeps a map from key to helper, filled in onCreate, and each lifecycle
 * method forwards to every helper in the map's iteration order. onCreate must run before the other
 * calls, or lookups and forwarding find an empty map.
 */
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
		// A second onCreate replaces the DKSingle entry with a new helper, and only that new
		// helper receives later lifecycle calls.
		helpers.put("DKSingle", new DKSingleHelper());
		helpers.values().forEach(helper -> helper.onCreate(savedInstanceState, activity));
	}

	public void onStart() {
		helpers.values().forEach(AbsSdkHelper::onStart);
	}

	public void onResume() {
		helpers.values().forEach(AbsSdkHelper::onResume);
	}

	public void onPause() {
		helpers.values().forEach(AbsSdkHelper::onPause);
	}

	public void onStop() {
		helpers.values().forEach(AbsSdkHelper::onStop);
	}

	public void onDestroy() {
		helpers.values().forEach(AbsSdkHelper::onDestroy);
	}

	/**
	 * Returns null for any key not put in onCreate, including every key before onCreate has run.
	 */
	public AbsSdkHelper getSdkHelper(String packageName) {
		return helpers.get(packageName);
	}

}

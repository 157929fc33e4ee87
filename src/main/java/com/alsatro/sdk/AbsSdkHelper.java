/*
 * Base for one SDK's helper: subclasses must write onCreate, while the other lifecycle hooks do
 * nothing unless overridden.
 */
package com.alsatro.sdk;

import android.app.Activity;
import android.os.Bundle;

/**
 * 每个sdk的helper, SdkHelperManager hands it the activity's lifecycle.
 */
public abstract class AbsSdkHelper {

	public abstract void onCreate(Bundle savedInstanceState, Activity activity);

	public void onStart() {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onStop() {
	}

	public void onDestroy() {
	}

}

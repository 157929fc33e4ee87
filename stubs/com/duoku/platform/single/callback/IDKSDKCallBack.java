package com.duoku.platform.single.callback;

/**
 * Stand-in for the SDK's answer callback; see DKPlatform. The answer is a JSON text.
 */
public interface IDKSDKCallBack {
	void onResponse(String response);
}

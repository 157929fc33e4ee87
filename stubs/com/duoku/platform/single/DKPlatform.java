package com.duoku.platform.single;

import android.app.Activity;

import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.duoku.platform.single.item.DKCMGBData;
import com.duoku.platform.single.item.DKCMMMData;
import com.duoku.platform.single.item.DKCMMdoData;
import com.duoku.platform.single.item.GamePropsInfo;

/**
 * Stand-in for Baidu's single-player SDK (billing, ads, statistics), which is not rebuilt here.
 * It answers at once: init completes, bdgameInit, bdgamePause and bdgameExit confirm, the pay
 * center answers unpaid (3011), the supplement query finds no unfinished order, and statistics
 * and the suspension service do nothing.
 */
public class DKPlatform {

	private static DKPlatform instance = new DKPlatform();

	public static DKPlatform getInstance() {
		return instance;
	}

	public void init(Activity activity, boolean option, DKPlatformSettings.SdkMode mode, DKCMMMData mmData, DKCMGBData gbData, IDKSDKCallBack callback) {
		callback.onResponse("{\"function_code\":5001}");
	}

	public void bdgameInit(Activity activity, IDKSDKCallBack callback) {
		callback.onResponse("{}");
	}

	public void bdgamePause(Activity activity, IDKSDKCallBack callback) {
		callback.onResponse("{}");
	}

	public void bdgameExit(Activity activity, IDKSDKCallBack callback) {
		callback.onResponse("{}");
	}

	/**
	 * Answers 3011 at once and ignores the order; the real SDK opens its pay center and answers
	 * after the player acts.
	 */
	public void invokePayCenterActivity(Activity activity, GamePropsInfo props, DKCMMdoData mdoData, DKCMMMData mmData, DKCMGBData gbData, IDKSDKCallBack callback) {
		callback.onResponse("{\"function_status_code\":3011}");
	}

	public void invokeSupplementDKOrderStatus(Activity activity, IDKSDKCallBack callback) {
		callback.onResponse("{\"function_code\":0}");
	}

	/**
	 * Empty here; the real SDK sends the statistics.
	 */
	public void resumeBaiduMobileStatistic(Activity activity) {
	}

	public void pauseBaiduMobileStatistic(Activity activity) {
	}

	public void stopSuspenstionService(Activity activity) {
	}

}

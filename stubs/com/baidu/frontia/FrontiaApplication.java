package com.baidu.frontia;

import android.content.Context;

/**
 * Stand-in for Baidu's Frontia cloud services, which are not rebuilt here: setting up does nothing.
 */
public class FrontiaApplication {

	/**
	 * Does nothing in this stub, while the real call sets up the Frontia services for the app.
	 */
	public static void initFrontiaApplication(Context context) {
	}

}

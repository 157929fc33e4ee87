package com.duoku.platform.single.item;

/**
 * Stand-in for the SDK's item on sale; see DKPlatform. It holds nothing.
 */
public class GamePropsInfo {

	/**
	 * Drops all four values, which the real class keeps to describe the item sold.
	 */
	public GamePropsInfo(String propsId, String price, String title, String userData) {
	}

}

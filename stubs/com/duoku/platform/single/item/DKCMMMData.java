package com.duoku.platform.single.item;

/**
 * Stand-in for the SDK's MM pay data; see DKPlatform. It holds nothing.
 */
public class DKCMMMData {

	/**
	 * Keeps nothing here; the real class carries these values into the pay request.
	 */
	public DKCMMMData(String appId, String appKey) {
	}

	public void setPaycode(String paycode) {
	}

}

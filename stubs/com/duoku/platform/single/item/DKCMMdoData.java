package com.duoku.platform.single.item;

/**
 * Stand-in for the SDK's MDO pay data; see DKPlatform.
 */
public class DKCMMdoData {
}

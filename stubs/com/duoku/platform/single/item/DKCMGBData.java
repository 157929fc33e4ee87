package com.duoku.platform.single.item;

/**
 * Stand-in for the SDK's GB pay data; see DKPlatform.
 */
public class DKCMGBData {
}

/*
 * Contract for fetching a helper by key; callers cast the AbsSdkHelper result.
 */
package com.alsatro.sdk;

/**
 * 游戏脚本通过此接口取得sdk helper; packageName is the helper's package under com.alsatro.sdk.
 */
public interface ILuaCall {
	AbsSdkHelper getSdkHelper(String packageName);
}

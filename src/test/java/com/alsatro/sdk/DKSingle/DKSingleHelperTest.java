/*
 * Drives the DKSingle helper of a fully set-up SeedGame and records every recharge result the
 * helper passes back to the game. setUp installs a callback that joins the six result fields with
 * spaces into the heard list, so each test compares whole lines. The tests feed JSON answers to
 * the helper's recharge callback, or let DKPlatform answer, and check which status code gives
 * which message and which order fields.
 */
package com.alsatro.sdk.DKSingle;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;

import java.util.ArrayList;
import java.util.List;

import com.alsatro.seedgame.SeedGame;
import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.callback.IDKSDKCallBack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DKSingleHelperTest {

	/**
	 * Follows the message when the result has no order: id, status, product, amount and channel
	 * all arrive as null.
	 */
	private static final String NONE = " null null null null null";

	private List<String> heard = new ArrayList<String>();
	private DKSingleHelper helper;

	@Before
	public void setUp() {
		helper = (DKSingleHelper) Robolectric.buildActivity(SeedGame.class).setup().get().getSdkHelper("DKSingle");
		helper.CreateRechargeCallback((errorcode, id, status, product, amount, channel) -> heard.add(errorcode + " " + id + " " + status + " " + product + " " + amount + " " + channel));
	}

	@Test
	public void payCenterAnswerReachesTheGame() {
		// DKPlatform's pay center answers 3011 at once, so the purchase comes back as the 3011
		// failure with no order fields.
		helper.DKSingleHelperRecharge("p1", "mm1", "gb1", "6", "gold", "info");
		assertEquals(List.of("购买失败" + NONE), heard);
	}

	@Test
	public void paidOrderIsSuccessWithOrWithoutPrice() {
		helper.dkRechargeCallback.onResponse("{\"function_status_code\":3010,\"bd_order_id\":\"o1\",\"bd_order_status\":\"1\",\"bd_order_product_id\":\"p1\",\"bd_order_price\":\"6.00\",\"bd_order_pay_channel\":\"c1\"}");
		// A 3010 answer without order fields still counts as success; the absent fields arrive as
		// null.
		helper.dkRechargeCallback.onResponse("{\"function_status_code\":3010,\"bd_order_id\":\"o2\"}");
		assertEquals(List.of("success o1 1 p1 6.00 c1", "success o2 null null null null"), heard);
	}

	@Test
	public void eachFailureHasItsMessage() {
		// Codes 3011 to 3016 map in order to six different messages, the last being the catch-all
		// case.
		for (int code = 3011; code <= 3016; code++) {
			helper.dkRechargeCallback.onResponse("{\"function_status_code\":" + code + "}");
		}
		assertEquals(List.of("购买失败" + NONE, "玩家取消支付" + NONE, "购买出现异常" + NONE, "玩家关闭支付中心" + NONE, "用户透传数据不合法" + NONE, "未知情况" + NONE), heard);
	}

	@Test
	public void unfinishedOrderReachesTheGame() {
		// DKPlatform reports function_code 0 here, meaning no unfinished order, so nothing reaches
		// the game.
		helper.callSupplement();
		assertEquals(List.of(), heard);
		DKPlatform platform = mock(DKPlatform.class);
		// The static mock lasts only inside this block, so getInstance returns the mock platform
		// for the second callSupplement alone.
		try (MockedStatic<DKPlatform> sdk = mockStatic(DKPlatform.class)) {
			sdk.when(DKPlatform::getInstance).thenReturn(platform);
			doAnswer(call -> {
				// Argument 1 is the callback; code 2010 reports an unfinished order, whose fields
				// reach the game as a success with status and channel absent.
				call.<IDKSDKCallBack>getArgument(1).onResponse("{\"function_code\":2010,\"bd_order_id\":\"o1\",\"bd_order_product_id\":\"p1\",\"bd_order_price\":\"6.00\"}");
				return null;
			}).when(platform).invokeSupplementDKOrderStatus(any(), any());
			helper.callSupplement();
		}
		assertEquals(List.of("success o1 null p1 6.00 null"), heard);
	}

}

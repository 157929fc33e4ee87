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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SupplementTest {

	@Test
	public void unfinishedOrderReachesTheGame() {
		List<String> heard = new ArrayList<String>();
		DKSingleHelper helper = (DKSingleHelper) Robolectric.buildActivity(SeedGame.class).setup().get().getSdkHelper("DKSingle");
		helper.CreateRechargeCallback((errorcode, id, status, product, amount, channel) -> heard.add(errorcode + " " + id + " " + status + " " + product + " " + amount + " " + channel));
		helper.callSupplement();
		assertEquals(List.of(), heard);
		DKPlatform platform = mock(DKPlatform.class);
		try (MockedStatic<DKPlatform> sdk = mockStatic(DKPlatform.class)) {
			sdk.when(DKPlatform::getInstance).thenReturn(platform);
			doAnswer(call -> {
				call.<IDKSDKCallBack>getArgument(1).onResponse("{\"function_code\":2010,\"bd_order_id\":\"o1\",\"bd_order_product_id\":\"p1\",\"bd_order_price\":\"6.00\"}");
				return null;
			}).when(platform).invokeSupplementDKOrderStatus(any(), any());
			helper.callSupplement();
		}
		assertEquals(List.of("success o1 null p1 6.00 null"), heard);
	}

}

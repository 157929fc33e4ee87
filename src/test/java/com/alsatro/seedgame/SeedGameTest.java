/*
 * Checks the SeedGame activity against a spy of DKPlatform: launch from the manifest, the init
 * handshake, lifecycle forwarding to the SDK, helper lookup and exit. setUp makes
 * DKPlatform.getInstance return the spy for each test, and tearDown must close that static mock,
 * or the next test's mockStatic on the same class fails.
 */
package com.alsatro.seedgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Process;

import com.alsatro.sdk.DKSingle.DKSingleHelper;
import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.callback.IDKSDKCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class SeedGameTest {

	/**
	 * The spy wraps the instance getInstance gives before the static mock exists, so unstubbed
	 * calls still run as usual while being recorded for verify.
	 */
	private DKPlatform platform = spy(DKPlatform.getInstance());
	private MockedStatic<DKPlatform> sdk;

	@Before
	public void setUp() {
		sdk = mockStatic(DKPlatform.class);
		sdk.when(DKPlatform::getInstance).thenReturn(platform);
	}

	@After
	public void tearDown() {
		sdk.close();
	}

	@Test
	public void startsFromTheManifest() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof SeedApplication);
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Loads the launcher the manifest names rather than assuming SeedGame, so the assertion
		// below checks the manifest itself.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity game = Robolectric.buildActivity(launcher, launch).setup().get();
		assertEquals(SeedGame.class, launcher);
		assertTrue(game.isResumed());
	}

	@Test
	public void initCompleteStartsBdgameInitAndNothingElseDoes() {
		Robolectric.buildActivity(SeedGame.class).setup();
		verify(platform).bdgameInit(any(), any());
		// Each answer replaces init's response with one other than the completion code 5001: a
		// different code, then text that is not JSON; neither may trigger bdgameInit again.
		for (String answer : new String[] {"{\"function_code\":5002}", "not json"}) {
			doAnswer(call -> {
				call.<IDKSDKCallBack>getArgument(5).onResponse(answer);
				return null;
			}).when(platform).init(any(), any(Boolean.class), any(), any(), any(), any());
			Robolectric.buildActivity(SeedGame.class).setup();
		}
		// Still exactly one call, from the first activity, whose init got the completion code.
		verify(platform).bdgameInit(any(), any());
	}

	@Test
	public void lifecycleReachesTheHelper() {
		ActivityController<SeedGame> controller = Robolectric.buildActivity(SeedGame.class).setup();
		SeedGame game = controller.get();
		verify(platform).resumeBaiduMobileStatistic(game);
		// Pausing, stopping and destroying must reach the statistics pause, bdgamePause and the
		// suspension service stop.
		controller.pause().stop().destroy();
		verify(platform).pauseBaiduMobileStatistic(game);
		verify(platform).bdgamePause(any(), any());
		verify(platform).stopSuspenstionService(game);
	}

	@Test
	public void looksUpHelpersByPackage() {
		SeedGame game = Robolectric.buildActivity(SeedGame.class).setup().get();
		assertTrue(game.getSdkHelper("DKSingle") instanceof DKSingleHelper);
		assertNull(game.getSdkHelper("Unknown"));
	}

	@Test
	public void exitKillsTheProcessOnceConfirmed() {
		SeedGame game = Robolectric.buildActivity(SeedGame.class).setup().get();
		((DKSingleHelper) game.getSdkHelper("DKSingle")).DKSingleHelperExit();
		// DKPlatform's bdgameExit confirms at once, so the helper is expected to kill its own
		// process; ShadowProcess only records the kill instead of ending the test.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

}

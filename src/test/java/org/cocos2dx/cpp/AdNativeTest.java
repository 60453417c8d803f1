/*
 * Checks under Robolectric how AdNative builds, shows and hides a banner overlay inside
 * AppActivity's content frame. Each test clears AdNative's static view and then starts a fresh
 * activity from the package's launch intent, so no overlay is carried over from an earlier test.
 * The helpers find the overlay as the first child of the FrameLayout that AppActivity sets as its
 * content.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdNativeTest {

	private Intent launch;
	private AppActivity activity;

	@Before
	public void start()
	{
		// Static state outlives each test, so it is reset before the new activity is built.
		AdNative.adfurikunView = null;
		launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.syleno.Otokoi");
		activity = Robolectric.buildActivity(AppActivity.class, launch).setup().get();
	}

	private ViewGroup frame()
	{
		// The android.R.id.content view wraps whatever setContentView received, so its child 0 is
		// AppActivity's FrameLayout.
		return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private ViewGroup overlay()
	{
		return (ViewGroup) frame().getChildAt(0);
	}

	@Test
	public void startLaunchesAppActivity()
	{
		assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());
		assertSame(activity, AppActivity.getActivity());
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void initLaysBannersAtTopAndBottomScaledByDensity()
	{
		AdNative.initAstJni();
		// Draining the main looper runs posted work and layout before any positions are read.
		shadowOf(Looper.getMainLooper()).idle();
		View top = overlay().getChildAt(0), bottom = overlay().getChildAt(1);
		assertEquals(0, top.getTop());
		// xhdpi means 2 px per dp, so the expected 100 px is a 50 dp banner.
		assertEquals(100, top.getHeight());
		assertEquals(frame().getHeight(), bottom.getBottom());
		assertEquals(100, bottom.getHeight());
	}

	@Test
	public void initFromAnotherThreadBuildsOnceOnTheUiThread() throws Exception
	{
		// The call comes from a thread other than the main one, so its effect shows only after the
		// main looper is idled.
		Thread game = new Thread(AdNative::initAstJni);
		game.start();
		game.join();
		shadowOf(Looper.getMainLooper()).idle();
		View built = overlay();
		// A second init must neither add another overlay nor replace the first one.
		AdNative.initAstJni();
		assertEquals(1, frame().getChildCount());
		assertSame(built, overlay());
	}

	@Test
	public void hideAndShowToggleTheOverlay()
	{
		AdNative.initAstJni();
		AdNative.hideAstJni();
		assertEquals(View.INVISIBLE, overlay().getVisibility());
		AdNative.showAstJni();
		assertEquals(View.VISIBLE, overlay().getVisibility());
	}

	@Test
	public void showAndHideBeforeInitOnlyLog()
	{
		AdNative.showAstJni();
		AdNative.hideAstJni();
		assertEquals(0, frame().getChildCount());
		// The checked message is the second entry under this tag, so the test expects one entry to
		// be logged before it.
		assertEquals("*** NativeCodeAst is not initialized!", ShadowLog.getLogsForTag("AST_DEBUG").get(1).msg);
	}
}

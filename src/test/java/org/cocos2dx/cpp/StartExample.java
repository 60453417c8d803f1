/*
 * Runs AdNative's calls in order on a fresh AppActivity and prints what the content frame holds
 * after each call, giving a readable trace with no assertions. Each step runs its call and drains
 * the main looper so that posted UI work lands. It then reports the frame's child count, the
 * overlay's visibility and each banner's vertical span.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartExample {

	private AppActivity activity;

	@Test
	public void run()
	{
		// Sends Android log output to standard output so log lines mix in with the printed steps.
		ShadowLog.stream = System.out;
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		step("show before init", AdNative::showAstJni);
		step("init", AdNative::initAstJni);
		step("show", AdNative::showAstJni);
		step("hide", AdNative::hideAstJni);
	}

	private void step(String name, Runnable call)
	{
		call.run();
		shadowOf(Looper.getMainLooper()).idle();
		ViewGroup frame = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		String screen = name + ": content frame holds " + frame.getChildCount() + " view(s)";
		// Before init the frame has no children, so only the count is printed.
		if (frame.getChildCount() > 0) {
			ViewGroup overlay = (ViewGroup) frame.getChildAt(0);
			screen += ", ad overlay " + (overlay.getVisibility() == View.VISIBLE ? "VISIBLE" : "INVISIBLE");
			for (int i = 0; i < overlay.getChildCount(); i++) {
				screen += ", banner at y " + overlay.getChildAt(i).getTop() + "-" + overlay.getChildAt(i).getBottom();
			}
		}
		System.out.println(screen);
	}
}

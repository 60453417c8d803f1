/*
 * Hosts the app in one activity whose content is a single empty FrameLayout, and keeps the most
 * recently created instance in a static field so code without a Context can reach it.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class AppActivity extends Activity {

	private static AppActivity activity;

	public static AppActivity getActivity()
	{
		return activity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Until the first onCreate this field is null, and each later instance replaces it.
		activity = this;
		// The frame that the engine's game view fills; AdNative lays the ad overlay into it.
		setContentView(new FrameLayout(this));
	}
}

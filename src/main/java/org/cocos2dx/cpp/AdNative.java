/*
 * Places two rotating Adfurikun banner ads, one at the top and one at the bottom of the game
 * screen, and lets the game initialize, show and hide them. Each public entry point posts its work
 * to the UI thread through AppActivity.getActivity(). Initialization builds the shared _adMain
 * container once, guarded by whether adfurikunView is still null. Show and hide only switch that
 * container's visibility, and they only log if initialization has not run yet.
 */
package org.cocos2dx.cpp;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import jp.tjkapp.adfurikunsdk.AdfurikunLayout;

public class AdNative {
		
	public static final String ADFURIKUN_APPID = "YOUR_ADFURIKUN_APP_ID";

	/**
	 * Banner height in dp, scaled by screen density; for example, 50 at density 2.0 gives 100 px.
	 */
	private static final int AD_HEIGHT = 50;

	private AdNative()
	{
	}

	public static AdfurikunLayout adfurikunView;
	public static AdfurikunLayout adfurikunView2;

	public static void initAstJni()
	{
	   final AppActivity activity = AppActivity.getActivity();
	   
	   activity.runOnUiThread(new Runnable() {
		     public void run() {
		        // Once the bottom view exists, repeated init calls do nothing, so the overlay is
		        // attached only once.
		        if (adfurikunView == null)
		        {
					initAstJni_main(activity);
		        }
		     }
		});
	}

	public static void showAstJni()
	{
	   final AppActivity activity = AppActivity.getActivity();
		
	   activity.runOnUiThread(new Runnable() {
		     public void run() {
				if (adfurikunView == null)
				{
					Log.d("AST_DEBUG", "*** NativeCodeAst is not initialized!");
				}
				else
				{
					// Both banners sit inside _adMain, so this one call shows them together.
					_adMain.setVisibility(View.VISIBLE);
				}
		     }
		});
	}

	public static void hideAstJni()
	{
	   final AppActivity activity = AppActivity.getActivity();

		activity.runOnUiThread(new Runnable() {
		     public void run() {
				if (adfurikunView == null)
				{
					Log.d("AST_DEBUG", "*** NativeCodeAst is not initialized!");
				}
				else
				{
					// INVISIBLE hides both banners but keeps the container's space in the layout.
					_adMain.setVisibility(View.INVISIBLE);
				}
		     }
		});
	}


	/**
	 * Container for both banner rows; it is set by initAstJni_main and read by show and hide.
	 */
	private static RelativeLayout _adMain;

	// 初期化処理
	private static void initAstJni_main(AppActivity activity)
	{
		//アドフリくんの初期化
		_adMain = new RelativeLayout(activity);
		LinearLayout mALayoutTop    = new LinearLayout(activity);
		LinearLayout mALayoutBottom = new LinearLayout(activity);
		//　スマフォ別解像度での表示の最適化 
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		RelativeLayout.LayoutParams bannerLayoutParams;

		// レイアウト 上部
		bannerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, (int)(AD_HEIGHT * metrics.density));
		bannerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		mALayoutTop.setGravity(Gravity.CENTER_HORIZONTAL);
		mALayoutTop.setLayoutParams(bannerLayoutParams);
		adfurikunView2 = new AdfurikunLayout(activity.getApplicationContext());
	    mALayoutTop.addView(adfurikunView2);
	    adfurikunView2.setAdfurikunAppKey(ADFURIKUN_APPID);
	    adfurikunView2.startRotateAd();
	    adfurikunView2.onResume();
		_adMain.addView(mALayoutTop);
		
		// レイアウト 下部(BANNER)
		bannerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, (int)(AD_HEIGHT * metrics.density));
		bannerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		mALayoutBottom.setGravity(Gravity.CENTER_HORIZONTAL);
		mALayoutBottom.setLayoutParams(bannerLayoutParams);
		// Assigned after the top banner is built, so the null checks treat init as done only from
		// here on.
		adfurikunView = new AdfurikunLayout(activity.getApplicationContext());
		mALayoutBottom.addView(adfurikunView); 
	    adfurikunView.setAdfurikunAppKey(ADFURIKUN_APPID);
	    adfurikunView.startRotateAd();
	    adfurikunView.onResume();
		_adMain.addView(mALayoutBottom);
		
	    // アクティビティにAdViewを追加
	    ViewGroup viewGroup = activity.findViewById(android.R.id.content);
	    // The first child of the content view must be a ViewGroup, or this cast throws
	    // ClassCastException.
	    ViewGroup son = (ViewGroup)viewGroup.getChildAt(0);
	    son.addView(_adMain);
	}
}

// Stand-in for the Adfurikun ad SDK's banner view, an ad service that no registry serves: it shows no ads and fetches nothing.
package jp.tjkapp.adfurikunsdk;

import android.content.Context;
import android.view.View;

public class AdfurikunLayout extends View {

	public AdfurikunLayout(Context context)
	{
		super(context);
	}

	public void setAdfurikunAppKey(String appKey)
	{
	}

	public void startRotateAd()
	{
	}

	public void onResume()
	{
	}
}

// Stand-in for the Google Mobile Ads SDK, which no reachable registry serves: an empty banner view
// that serves no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest adRequest) {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// No ad is ever served, so the banner takes no room beside the other controls.
		setMeasuredDimension(0, 0);
	}
}

// Stand-in for the Google Mobile Ads SDK, which no reachable registry serves: callbacks of an ad.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}

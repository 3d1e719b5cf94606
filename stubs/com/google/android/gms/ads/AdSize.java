// Stand-in for the Google Mobile Ads SDK, which no reachable registry serves: the banner size.
package com.google.android.gms.ads;

public final class AdSize {

	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}

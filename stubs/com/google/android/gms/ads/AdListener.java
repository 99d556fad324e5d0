// Stand-in for the ads SDK's AdListener: ad services are not rebuilt here (see README).
package com.google.android.gms.ads;

/** Told when an ad loads; with no ad network, that never happens. */
public abstract class AdListener {

	public void onAdLoaded() {
	}
}

// Stand-in for the ads SDK's AdRequest: ad services are not rebuilt here (see README).
package com.google.android.gms.ads;

/** A request for an ad; with no ad network, nothing is ever sent. */
public class AdRequest {

	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder {

		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}

// Stand-in for the Google Mobile Ads SDK's InterstitialAd: loadAd makes it loaded, show uses the
// loaded ad up. It shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void loadAd(AdRequest adRequest) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
	}
}

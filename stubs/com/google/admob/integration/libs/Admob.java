// Stand-in for the ad and analytics helper, which is not served here: it only logs what it is asked.
package com.google.admob.integration.libs;

import android.util.Log;

public class Admob {
	private static final Admob instance = new Admob();

	public static Admob get() {
		return instance;
	}

	public void skAnalytics(String tag) {
		Log.i("Admob", "skAnalytics " + tag);
	}

	public void skShowInterstitial() {
		Log.i("Admob", "skShowInterstitial");
	}

	public void skCloseInterstitial() {
		Log.i("Admob", "skCloseInterstitial");
	}
}

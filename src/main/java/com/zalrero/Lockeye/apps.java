/*
 * Shows the apps layout, reports the screen as "apps" to the Admob helper, then finds the layout's
 * banner view and loads it with a request built without options.
 */
package com.zalrero.Lockeye;

import android.app.Activity;
import android.os.Bundle;

import com.google.admob.integration.libs.Admob;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class apps extends Activity {
	  @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.apps);
	        Admob.get().skAnalytics("apps");
	        AdView mAdView = findViewById(R.id.adView);
	        AdRequest adRequest = new AdRequest.Builder().build();
	        mAdView.loadAd(adRequest);
	}
}

package com.zalrero.Lockeye;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.easyandroidanimations.library.PuffInAnimation;
import com.google.admob.integration.libs.Admob;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Last extends Activity {
	  String[] array;
      Button button;
      TextView tx;
  int min = 5 , max = 17;
  int  randomMinutes;
	  @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.last);
	        
	        Button btn_go = findViewById(R.id.button1);    
	        btn_go.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	
	        	Log.i("clicks","You Clicked B1");
	  	    // Each click pushes a new apps activity, and this screen stays on the back stack.
	  	    Intent i1 = new Intent(Last.this,apps.class); 
            startActivity(i1);
            
	        }});  
	        Admob.get().skAnalytics("last");
     		 // Shows the interstitial every time this screen is created, right after the "last"
     		 // analytics tag is sent.
     		 Admob.get().skShowInterstitial();
     		AdView mAdView = findViewById(R.id.adView);
     		AdRequest adRequest = new AdRequest.Builder().build();
     		mAdView.loadAd(adRequest);
	       
	        tx = findViewById(R.id.TextView1);
          
	        // random number of minutes in [min, max)
	        randomMinutes = (int)(Math.random()*(max-min)) + min;
	  // Example: with Math.random() at 0.5 the count is (int)(0.5 * 12) + 5 = 11. Values run from
	  // 5 to 16.
	  tx.setText("لقد تم تسجيل عينك بنجاح، سيتم تفعيل القفل بالعين بعد "+randomMinutes+" دقائق.");
	  new PuffInAnimation(tx).animate();
	}
}

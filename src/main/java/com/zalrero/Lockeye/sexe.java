package com.zalrero.Lockeye;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.admob.integration.libs.Admob;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class sexe extends Activity {
	  String[] array;
      Button button;
      TextView tx;
      ImageView image;
      MediaPlayer mp;
      String  randomStr;
	  @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.sexe);
	        // One player is created per screen and reused for every click. It is final so the
	        // listener can capture it, and kept in mp so that onDestroy releases it.
	        final MediaPlayer ButtonSound = MediaPlayer.create(this, R.raw.button_sound);
	        mp = ButtonSound;
	          
	          Button btn_go1 = findViewById(R.id.button5);    
	          btn_go1.setOnClickListener(new View.OnClickListener() {
	          public void onClick(View v) {
	          
	        	  ButtonSound.start();
		        	Log.i("clicks","You Clicked B1");
		  	    // Every click starts a new MainActivity, the scan screen, on top of this screen.
		  	    Intent i1 = new Intent(sexe.this,MainActivity.class); 
	            startActivity(i1);  
	          }});  	          
	          
	          Admob.get().skAnalytics("sexe");
	        AdView mAdView = findViewById(R.id.adView);
	        AdRequest adRequest = new AdRequest.Builder().build();
	        mAdView.loadAd(adRequest);
	          

	     
	        tx = findViewById(R.id.TextView1);
	}



	@Override
	protected void onStop() {
		// Admob
		Admob.get().skCloseInterstitial();
		super.onStop();

	}

	@Override
	protected void onDestroy() {
		if (mp != null)
			mp.release();
		super.onDestroy();
	}

}

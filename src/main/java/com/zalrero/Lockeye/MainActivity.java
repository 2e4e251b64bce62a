package com.zalrero.Lockeye;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.easyandroidanimations.library.ScaleInAnimation;
import com.google.admob.integration.libs.Admob;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity {
	ImageView image_slider, Thumb;
	MediaPlayer mp;
	Animation animation;
	TextView tx;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		 Admob.get().skAnalytics("activity_main");
		 //admob
		 AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		image_slider = findViewById(R.id.ImageView1);
		Thumb = findViewById(R.id.Img_icon);
		tx = findViewById(R.id.TextView1);
		
		new ScaleInAnimation(Thumb).animate();
		
		 tx = findViewById(R.id.TextView2);
		 
		 image_slider.bringToFront();
		 
		 // screen size 
		 
		 DisplayMetrics displaymetrics = new DisplayMetrics();
		 getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		 int height = displaymetrics.heightPixels;
		 int width = displaymetrics.widthPixels;
		 
		 Thumb.setOnTouchListener(new View.OnTouchListener() {
			// True only while the finger is down. The delayed start and the animation end both
			// check it, so lifting early cancels the scan.
			Boolean fingerDown = false;
			// Counts the presses, so only the latest press's delayed start may begin the scan.
			int presses = 0;
			
			@SuppressLint("NewApi")
			@Override
			public boolean onTouch(final View v, MotionEvent event) {
				// Lifting the finger always hides the slider, restores the idle icon and plays the
				// finish sound, even if no scan had started.
				if (event.getAction() == MotionEvent.ACTION_UP) {
					fingerDown = false;
					tx.setText("ضع بصمتك في المكان المخصص واضغط بإستمرار لفترة ليقوم البرنامج بقياس نسبة السكر في دمك ..");
					image_slider.setVisibility(View.INVISIBLE);
					image_slider.clearAnimation();
					stop();
					error();
					
				}
				if (event.getAction() == MotionEvent.ACTION_DOWN) {


					tx.setText("جاري فحص بصمتك، المرجوا الإنتظار ..");
					new ScaleInAnimation(tx).animate();
					fingerDown = true;
					final int press = ++presses;

					// The scan starts only after the finger has been held for 1000 ms.
					image_slider.postDelayed(new Runnable() {

						@Override
						public void run() {
							if (fingerDown && press == presses) {
								play();
								image_slider.setVisibility(View.VISIBLE);
								// Moves along y only, from 100 px above the icon's top to 400 px
								// past the icon's top plus the slider height.
								animation = new TranslateAnimation(0, 0, Thumb
										.getY() - 100, Thumb.getY()
										+ image_slider.getHeight() + 400);
								animation.setDuration(1000);
								animation.setFillAfter(true);
								// Repeat animation twice
								animation.setRepeatCount(2);
								animation.setAnimationListener(new Animation.AnimationListener() {

			public void onAnimationStart(Animation arg0) {
				}
			
			public void onAnimationRepeat(Animation arg0) {
				
			} // start next activity when the animation ends
			public void onAnimationEnd(Animation arg0) {

			if(fingerDown) {

				stop();
			
				Intent i = new Intent(MainActivity.this,Last.class); 
				startActivity(i);	
			} }});
								// Start animation
								image_slider.startAnimation(animation);
								}
							
						}
					}, 1000);
					
				}
				// Returning true consumes ACTION_DOWN, which is required for ACTION_UP to reach
				// this listener.
				return true;

			}
		});
		
	}


	@Override
	protected void onStop() {
		// Admob
		Admob.get().skCloseInterstitial();
		super.onStop();

	}

	@Override
	protected void onDestroy() {
		// Releases the scan or finish sound, so it does not outlive the screen.
		stop();
		super.onDestroy();
	}
	
	private void play() {
		// Releases any running player first, so only one sound loops at a time.
		stop();
		try {
		    Thumb.setBackgroundResource(R.drawable.scaning_selecter1);
			mp = MediaPlayer.create(this,R.raw.scan_inprogress);
			mp.setLooping(true);
			mp.start();
		} catch (Exception e) {
			Log.e("ERROR", "Media Player", e);
			// Clearing mp lets stop() fail quietly instead of touching a broken player.
			mp = null;
		}
	}

	private void error() {
         stop();
		try {
			mp = MediaPlayer.create(this,R.raw.finish_sound);
			mp.setLooping(false);
			mp.start();
		} catch (Exception e) {
			Log.e("ERROR", "Media Player", e);
			mp = null;
		}
	}

	// stop playing sound
	public void stop() {
		try {
		    // The icon is reset before touching mp, so it is restored even when mp is null and the
		    // calls below throw.
		    Thumb.setBackgroundResource(R.drawable.scaning1);
			mp.stop();
			mp.reset();
			mp.release();
			mp = null;
			
		} catch (Exception e) {

		}
	}

}

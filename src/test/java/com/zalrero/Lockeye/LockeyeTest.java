/*
 * Robolectric tests drive the app's screens on a simulated device: the launcher screen sexe, the
 * hold-to-scan MainActivity, Last and apps. Each MediaPlayer created is recorded so a test can
 * check its sound resource and state. Timed checks are posted to the main looper with at() and run
 * when idle() moves its clock forward, so they can inspect a screen partway through a scan.
 * Started screens are read back from the activity's started queue, and ad calls are checked
 * through their log lines.
 */
package com.zalrero.Lockeye;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class LockeyeTest {
	/**
	 * Filled in creation order by the listener set in setUp, so players.get(0) is the first player
	 * the current test made.
	 */
	List<MediaPlayer> players = new ArrayList<>();

	/**
	 * Gives every media source a 10000 ms length and no preparation delay, and records each player
	 * as it is created.
	 */
	@Before
	public void setUp() {
		// stands in for the device's decoder
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	static boolean logged(String tag, String msg) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(msg));
	}

	static void idle(int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static String next(Activity activity) {
		// Removes the intent from the started queue, so a later call sees the next start or null.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	// runs at that time on the main looper, between the scan's frames
	static void at(int ms, Runnable run) {
		// Nothing runs until idle() moves the clock past the delay, so each check must be posted
		// before the idle call that covers it.
		new Handler(Looper.getMainLooper()).postDelayed(run, ms);
	}

	static void touch(MainActivity activity, int action) {
		activity.Thumb.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
	}

	static int icon(MainActivity activity) {
		// The resource id the Thumb background was loaded from, which tells which icon is showing.
		return shadowOf(activity.Thumb.getBackground()).getCreatedFromResId();
	}

	@Test
	public void launcherOpensSexeWhoseButtonStartsTheScan() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zalrero.Lockeye");
		assertEquals(sexe.class.getName(), launch.getComponent().getClassName());
		ActivityController<sexe> screen = Robolectric.buildActivity(sexe.class, launch).setup();
		sexe activity = screen.get();
		assertTrue(logged("Admob", "skAnalytics sexe"));
		assertTrue(logged("AdView", "loadAd"));
		// The click must create the first player with the button sound, start it and open
		// MainActivity; destroying the screen must then release that player.
		activity.findViewById(R.id.button5).performClick();
		assertEquals(R.raw.button_sound, shadowOf(players.get(0)).getSourceResId());
		assertEquals(State.STARTED, shadowOf(players.get(0)).getState());
		assertEquals(MainActivity.class.getName(), next(activity));
		screen.pause().stop().destroy();
		assertEquals(State.END, shadowOf(players.get(0)).getState());
	}

	@Test
	public void heldFingerScansThenOpensLast() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		touch(activity, MotionEvent.ACTION_DOWN);
		assertEquals("جاري فحص بصمتك، المرجوا الإنتظار ..", activity.tx.getText().toString());
		// At 1500 ms, with the finger still down, the scan must be running: slider shown,
		// animation going, scan sound looping, scanning icon set, nothing opened yet.
		at(1500, () -> {
			assertEquals(View.VISIBLE, activity.image_slider.getVisibility());
			assertTrue(activity.animation.hasStarted() && !activity.animation.hasEnded());
			assertEquals(R.raw.scan_inprogress, shadowOf(activity.mp).getSourceResId());
			assertTrue(activity.mp.isLooping() && activity.mp.isPlaying());
			assertEquals(R.drawable.scaning_selecter1, icon(activity));
			assertNull(next(activity));
		});
		// By 5000 ms the scan is over, so its player is released, mp is cleared and Last has been
		// started.
		idle(5000);
		assertEquals(State.END, shadowOf(players.get(0)).getState());
		assertNull(activity.mp);
		assertEquals(Last.class.getName(), next(activity));
		// a tap just before the hold starts no early scan
		MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
		touch(again, MotionEvent.ACTION_DOWN);
		touch(again, MotionEvent.ACTION_UP);
		at(500, () -> touch(again, MotionEvent.ACTION_DOWN));
		// 700 ms into the second hold, the slider must still be hidden.
		at(1200, () -> assertEquals(View.INVISIBLE, again.image_slider.getVisibility()));
		idle(5000);
		assertEquals(Last.class.getName(), next(again));
	}

	@Test
	public void liftingBeforeTheScanEndsCancelsIt() {
		// lifted before the delayed start, then after the scan started
		for (int held : new int[] { 500, 1500 }) {
			ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
			MainActivity activity = screen.get();
			String instruction = activity.tx.getText().toString();
			touch(activity, MotionEvent.ACTION_DOWN);
			// Lifting at either time, then idling to 5000 ms, must restore the original text,
			// hidden slider and first icon, play the finish sound and open nothing.
			at(held, () -> touch(activity, MotionEvent.ACTION_UP));
			idle(5000);
			assertEquals(instruction, activity.tx.getText().toString());
			assertEquals(View.INVISIBLE, activity.image_slider.getVisibility());
			assertEquals(R.drawable.scaning1, icon(activity));
			assertEquals(R.raw.finish_sound, shadowOf(activity.mp).getSourceResId());
			assertTrue(activity.mp.isPlaying());
			assertNull(next(activity));
			// Kept so that its release to END can be checked after destroy.
			MediaPlayer finish = activity.mp;
			screen.pause().stop().destroy();
			assertEquals(State.END, shadowOf(finish).getState());
		}
	}

	@Test
	public void lastTellsTheMinutesAndOpensApps() {
		Last activity = Robolectric.buildActivity(Last.class).setup().get();
		// The drawn minutes must lie in 5 to 16 inclusive and appear in the text.
		assertTrue(activity.randomMinutes >= 5 && activity.randomMinutes <= 16);
		String text = ((TextView) activity.findViewById(R.id.TextView1)).getText().toString();
		assertTrue(text.contains("تفعيل القفل بالعين بعد " + activity.randomMinutes + " دقائق"));
		assertTrue(logged("Admob", "skShowInterstitial"));
		activity.findViewById(R.id.button1).performClick();
		assertEquals(apps.class.getName(), next(activity));
	}

	@Test
	public void appsShowsItsBanner() {
		// setup() runs onCreate, which must log both the analytics tag and the banner load.
		Robolectric.buildActivity(apps.class).setup();
		assertTrue(logged("Admob", "skAnalytics apps"));
		assertTrue(logged("AdView", "loadAd"));
	}
}

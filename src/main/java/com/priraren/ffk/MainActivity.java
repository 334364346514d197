/*
 * Shows the home screen with two bobbing image buttons and background music. onWindowFocusChanged
 * starts an endlessly repeating ButtonAnim on both buttons and attaches the click handler. The
 * handler opens Game1 for gbutton and AlphabetActivity for the other button. onResume creates and
 * starts the music player, and onPause stops and releases it, so each visible period has its own
 * player.
 */
package com.priraren.ffk;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;

import com.priraren.ffk.anim.BalloonAnimation;
import com.priraren.ffk.anim.ButtonAnim;

public class MainActivity extends Activity implements Animation.AnimationListener,
		View.OnClickListener {

	ImageButton button, gbutton;
	float density, z, d;
	MediaPlayer md;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		button = (ImageButton) findViewById(R.id.imageButton1);
		gbutton = (ImageButton) findViewById(R.id.ImageButton2);
		density = getResources().getDisplayMetrics().density;
		// Converts 20 density-independent pixels to pixels for the animation offset, for example
		// 40 at a density of 2.0.
		z = 20 * density;
		d = 0;

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

		super.onWindowFocusChanged(hasFocus);

		Animation animation = new ButtonAnim(z);
		animation.setDuration(1500);
		animation.setFillAfter(true);
		animation.setRepeatCount(Animation.INFINITE);
		button.startAnimation(animation);
		// One Animation instance drives both buttons, so they move in step.
		gbutton.startAnimation(animation);
		button.setOnClickListener(this);
		gbutton.setOnClickListener(this);

	}

	@Override
	public void onAnimationEnd(Animation animation) {

		// Negating the offsets makes the replay move the opposite way from the last run.
		z = -z;
		d = -d;
		animation.setDuration(2000);
		((BalloonAnimation) animation).setmetrics(z, d);
		animation.setFillAfter(true);
		button.startAnimation(animation);

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onClick(View v) {

		Intent intent;
		if (v == gbutton) {
			intent = new Intent(this, Game1.class);
		} else {
			intent = new Intent(this, AlphabetActivity.class);
		}
		startActivity(intent);

	}

	@Override
	protected void onPause() {

		// Stops the player only while it is playing, but always releases it, matching the player
		// created in the latest onResume.
		if (md.isPlaying()) {

			md.stop();

		}
		md.release();
		super.onPause();
	}

	@Override
	protected void onResume() {

		// A new player is created on every resume; onPause releases it.
		md = MediaPlayer.create(this, R.raw.background);
		md.start();
		super.onResume();
	}

}

/*
 * Shows one letter page at a time: an animated letter drawing with its sound, then, after a
 * per-letter delay, the word picture, word text and word sound with an arrow sweep. The page index
 * arrives as the "index" extra, and setup runs on the first window focus, where it reads display
 * sizes. loadfirstpage places and sizes the tween layout, starts the letter sound and animation,
 * and posts ShowWordRunnable, which calls showtheword. Horizontal flings go through Swipedetector
 * to next or previous, which stop the current sound and pending timer before loading the
 * neighbouring page with wraparound.
 */
package com.priraren.ffk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.priraren.ffk.anim.ArrowAnimation;
import com.priraren.ffk.anim.ButtonAnim;
import com.priraren.ffk.model.Alphabetpics;

import java.util.Locale;

public class ReadActivity extends Activity {
	/**
	 * These are parallel arrays from the Alphabetpics singleton, all indexed by the page index;
	 * the length of tweenanims sets how many pages there are.
	 */
	int[] tweenanims = Alphabetpics.getInstance().tweenanims,
			wordpics = Alphabetpics.getInstance().wordpics,
			wordtexts = Alphabetpics.getInstance().wordtexts;
	ViewFlipper vf;
	int height, width, index, htime;
	ImageView wordtext, wordpic, tweenimage, arrow;
	RelativeLayout tweenLayout;
	FrameLayout frame;
	MediaPlayer mp;
	Handler handler;
	GestureDetector gd;
	ShowWordRunnable r = new ShowWordRunnable();
	float density;
	ArrowAnimation arrowAnimation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_read);

		arrow = (ImageView) findViewById(R.id.arrow);
		arrow.setVisibility(View.INVISIBLE);
		// This is only a starting value, since every branch in loadfirstpage sets its own delay.
		htime = 10000;

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

		super.onWindowFocusChanged(hasFocus);
		// Sets the page up on the first focus gain only; later gains keep the current page.
		if (hasFocus && vf == null) {

			vf = (ViewFlipper) findViewById(R.id.viewflipper);

			String country = Locale.getDefault().getCountry();
			AdView mAdView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder()
					.addKeyword(country)
					.build();
			mAdView.loadAd(adRequest);

			handler = new Handler();
			wordtext = (ImageView) findViewById(R.id.wordtext);
			arrow = (ImageView) findViewById(R.id.arrow);
			width = getResources().getDisplayMetrics().widthPixels;
			height = getResources().getDisplayMetrics().heightPixels;
			density = getResources().getDisplayMetrics().density;
			Log.i("test", width + " " + height + " " + density);
			tweenLayout = (RelativeLayout) getLayoutInflater().inflate(
					R.layout.tweenlayout, null);
			// The launching intent must supply extras, because getExtras() returns null without
			// them; a missing "index" key reads as 0.
			index = getIntent().getExtras().getInt("index");
			frame = (FrameLayout) findViewById(R.id.frame);
			loadfirstpage();
			gd = new GestureDetector(this, new Swipedetector());

			ImageButton button = (ImageButton) findViewById(R.id.home);

			Animation animation = new ButtonAnim(20 * density);

			animation.setDuration(1500);
			animation.setRepeatCount(Animation.INFINITE);
			button.startAnimation(animation);
			button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Stops the letter or word sound before leaving; onPause then runs and
					// finishes this activity.
					mp.stop();
					Intent i = new Intent(ReadActivity.this,
							AlphabetActivity.class);
					startActivity(i);
				}
			});
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		return gd.onTouchEvent(event);
	}

	class ShowWordRunnable implements Runnable {

		@Override
		public void run() {
			showtheword();
		}

	}

	private void loadfirstpage() {

		// tweenimage is looked up only after the tween layout joins the frame, because
		// findViewById searches only the attached view tree.
		frame.addView(tweenLayout);
		wordtext.setVisibility(View.INVISIBLE);
		arrow.setVisibility(View.INVISIBLE);
		tweenimage = (ImageView) findViewById(R.id.tweenimage);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tweenimage.getLayoutParams();
		// Some letters get more width and longer delays. For example, index 20 gets half the
		// screen width and 15000 ms, index 9 (in the isUnique list) gets a fifth and 7000 ms, and
		// any other unlisted index gets a third and 11000 ms.
		if (index == 20 || index == 21) {

			params.width = width / 2;
			htime = 15000;

		} else if (index == 30) {

			params.width = width / 2;
			htime = 13000;

		} else if (isUnique(index)) {

			params.width = width / 5;
			htime = 7000;
		}

		else {
			params.width = width / 3;
			htime = 11000;
		}

		params.height = height / 3;
		// The word view appears htime ms after the letter starts; next and previous remove this
		// callback so it cannot fire on a later page.
		handler.postDelayed(r, htime);
		tweenimage.setBackgroundResource(tweenanims[index]);
		tweenimage.invalidate();
		mp = MediaPlayer.create(this,Alphabetpics.getInstance().sounds[index]);
		mp.start();
		// Stopping first makes the frame animation restart from its first frame when the drawable
		// is reused.
		AnimationDrawable anim = (AnimationDrawable) tweenimage.getBackground();
		anim.stop();
		anim.start();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.read, menu);
		return true;
	}

	class Swipedetector extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {

			// A positive velocityX is a rightward fling. Only flings more horizontal than vertical
			// turn the page; mostly vertical ones return false and are left unhandled.
			if (velocityX > 0 && Math.abs(velocityX) > Math.abs(velocityY)) {

				next();
				return true;
			} else if (Math.abs(velocityX) > Math.abs(velocityY)) {
				previous();
				return true;
			}

			return false;
		}

	}

	private void next() {

		arrow.clearAnimation();
		mp.stop();
		mp.release();
		handler.removeCallbacks(r, null);
		index += 1;
		// Wraps past the last page to 0, so with n pages index n-1 becomes 0.
		index %= tweenanims.length;
		frame.removeAllViews();
		loadfirstpage();
		Animation anim = AnimationUtils.loadAnimation(this,
				R.anim.slide_in_left);
		vf.setInAnimation(anim);
		vf.showNext();
	}

	private void previous() {

		arrow.clearAnimation();
		mp.stop();
		mp.release();
		handler.removeCallbacks(r, null);
		index -= 1;
		// Wraps from before the first page to the last page.
		if (index == -1)
			index = tweenanims.length - 1;
		frame.removeAllViews();
		loadfirstpage();
		Animation anim = AnimationUtils.loadAnimation(this,
				R.anim.slide_in_right);
		vf.startAnimation(anim);
	}

	private boolean isUnique(int x) {
		// These page indexes get the narrow fifth-width image and the shortest delay in
		// loadfirstpage.
		int[] uindex = { 9, 10, 11, 12, 13, 18, 19, 29 };
		boolean z = false;

		for (int i : uindex) {

			if (i == x) {
				z = true;
				break;
			}

		}

		return z;
	}

	private void showtheword() {

		LinearLayout myview = (LinearLayout) getLayoutInflater().inflate(
				R.layout.wordslayout, null);
		// The word layout replaces the letter layout, and wordpic can be found only after myview
		// is added.
		frame.removeView(tweenLayout);
		frame.addView(myview);

		mp.stop();
		mp.release();
		// Swaps the letter sound for the word sound of the same index.
		mp = MediaPlayer.create(this,Alphabetpics.getInstance().wsounds[index]);
		mp.start();
		wordtext.setVisibility(View.VISIBLE);
		arrow.setVisibility(View.VISIBLE);
		wordpic = (ImageView) findViewById(R.id.wordpic);
		wordtext.setBackgroundResource(wordtexts[index]);
		wordpic.setBackgroundResource(wordpics[index]);
		LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) wordtext.getLayoutParams();
		ll.width = width / 6;
		ll = (LinearLayout.LayoutParams) wordpic.getLayoutParams();
		ll.width = width / 2;

		Animation anim = AnimationUtils.loadAnimation(this,
				R.anim.fast_fade_in);
		myview.startAnimation(anim);
		// Runs once over two seconds with width/6 passed to ArrowAnimation, and the listener hides
		// the arrow afterwards.
		arrowAnimation = new ArrowAnimation(width / 6);
		arrowAnimation.setDuration(2000);
		arrowAnimation.setFillAfter(false);
		arrowAnimation.setRepeatCount(0);
		arrow.startAnimation(arrowAnimation);
		arrowAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				arrow.setVisibility(View.INVISIBLE);
			}
		});
	}

	@Override
	protected void onPause() {

		// As in Game1, leaving the screen cancels the pending word and finishes the activity
		// instead of keeping the page.
		handler.removeCallbacks(r, null);
		mp.stop();
		frame.removeAllViews();
		finish();
		super.onPause();
	}

}

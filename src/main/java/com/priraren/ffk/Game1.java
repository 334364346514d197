/*
 * Runs a letter quiz in rounds: each round shows five different letter pictures, plays the spoken
 * prompt for one of them and waits for a tap. next() advances the round counter and calls
 * pickfiveletters to fill the images and pick the answer slot. onClick compares the tapped view
 * with that slot. A right tap shows the cheer overlay with applause and posts NextRoundRunnable,
 * which calls next() two seconds later.
 */
package com.priraren.ffk;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.priraren.ffk.model.Alphabetpics;

import java.util.Random;

public class Game1 extends Activity implements View.OnClickListener {

	Random random;
	/**
	 * letters records, for each of the 32 letter positions, the round it was last shown in, with 0
	 * meaning never.
	 */
	int[] letters, chosenletters, applaud = { R.raw.applaud0, R.raw.applaud1,
			R.raw.applaud2 };
	ImageView im1, im2, cheers, im3, im4, im5;
	Handler handler;
	/**
	 * index is the round number, which is 1 during the first round; randomindex is the answer
	 * slot, 0 to 4.
	 */
	int index, randomindex;
	MediaPlayer mp;
	NextRoundRunnable r;
	FrameLayout frame;
	RelativeLayout rv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gameframe);
		frame = (FrameLayout) findViewById(R.id.gframe);
		rv = (RelativeLayout) getLayoutInflater().inflate(R.layout.game1, null);
		frame.addView(rv);
		cheers = (ImageView) getLayoutInflater().inflate(
				R.layout.cheerlayout, null);
		handler = new Handler();
		r = new NextRoundRunnable();
		index = 0;
		mp = new MediaPlayer();
		letters = new int[32];
		chosenletters = new int[5];
		random = new Random();
		im1 = (ImageView) findViewById(R.id.imageView1);
		im1.setOnClickListener(this);
		im2 = (ImageView) findViewById(R.id.imageView2);
		im2.setOnClickListener(this);
		im3 = (ImageView) findViewById(R.id.imageView3);
		im3.setOnClickListener(this);
		im4 = (ImageView) findViewById(R.id.imageView4);
		im4.setOnClickListener(this);
		im5 = (ImageView) findViewById(R.id.imageView5);
		im5.setOnClickListener(this);
		next();
	}

	private void pickfiveletters() {

		for (int i = 0; i < 5;) {

			int t = random.nextInt(32);

			// skip letters shown in the last few rounds
			if (letters[t] == 0 || index - letters[t] > 4) {
				// Stamping the letter with the current round also blocks it for the rest of this
				// round, because index minus the stamp is 0, so the five picks differ. A letter
				// shown in round 3 is allowed again from round 8, as 8 - 3 = 5 > 4. At most 24 of
				// the 32 letters are blocked while picking, so eligible letters always remain.
				chosenletters[i] = t;
				letters[t] = index;
				i++;
			}

		}
		im1.setBackgroundResource(Alphabetpics.getInstance().alphapics[chosenletters[0]]);
		im2.setBackgroundResource(Alphabetpics.getInstance().alphapics[chosenletters[1]]);
		im3.setBackgroundResource(Alphabetpics.getInstance().alphapics[chosenletters[2]]);
		im4.setBackgroundResource(Alphabetpics.getInstance().alphapics[chosenletters[3]]);
		im5.setBackgroundResource(Alphabetpics.getInstance().alphapics[chosenletters[4]]);

		// pick the question

		randomindex = random.nextInt(5);

		Log.i("for sound",
				"" + chosenletters[randomindex]);
		MediaPlayer mp = MediaPlayer.create(this,
				Alphabetpics.getInstance().qs[chosenletters[randomindex]]);
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer player) {
				player.release();
			}
		});
		mp.start();

	}

	private void next() {

		// Rounds run from 1 to 50, and the call after round 50 ends the activity.
		if (index == 50) {
			finish();
			return;
		}

		// Before the first round there is no cheer overlay to remove.
		if (index != 0) {
			frame.removeView(cheers);
			mp.stop();
		}
		enableimages();
		index += 1;
		pickfiveletters();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onClick(View v) {

		ImageView im = (ImageView) v;
		Animation anim = AnimationUtils.loadAnimation(this, R.anim.fast_fade_in);
		im.startAnimation(anim);
		Log.i("For view", "" + chosenletters[randomindex]);

		if (im == findtheimage(randomindex)) {
			// Disabled images ignore further taps during the two-second cheer, so the next round
			// cannot be posted twice.
			disableimages();
			anim = AnimationUtils.loadAnimation(this, R.anim.slide_out_down);
			anim.setDuration(2000);
			anim.setFillAfter(true);
			frame.addView(cheers);
			cheers.startAnimation(anim);
			mp.release();
			mp = MediaPlayer.create(this, applaud[random.nextInt(3)]);
			mp.start();
			handler.postDelayed(r, 2000);

		} else {

			// A wrong tap only plays the fallback sound, and the images stay enabled for another
			// try.
			mp.release();
			mp = MediaPlayer.create(this, R.raw.fallbackring);
			mp.start();

		}

	}

	@Override
	protected void onPause() {

		// Leaving the screen drops any pending round and ends the game instead of pausing it.
		handler.removeCallbacks(r, null);
		mp.stop();
		frame.removeAllViews();
		finish();
		super.onPause();
	}

	class NextRoundRunnable implements Runnable {

		@Override
		public void run() {
			next();

		}
	}

	private ImageView findtheimage(int c) {

		ImageView v = new ImageView(this);

		switch (c) {
		case 0:
			v = im1;
			break;
		case 1:
			v = im2;
			break;
		case 2:
			v = im3;
			break;
		case 3:
			v = im4;
			break;
		case 4:
			v = im5;
		default:
			break;
		}
		return v;

	}

	private void enableimages() {

		im1.setEnabled(true);
		im2.setEnabled(true);
		im3.setEnabled(true);
		im4.setEnabled(true);
		im5.setEnabled(true);
	}

	private void disableimages() {

		im1.setEnabled(false);
		im2.setEnabled(false);
		im3.setEnabled(false);
		im4.setEnabled(false);
		im5.setEnabled(false);
	}

}

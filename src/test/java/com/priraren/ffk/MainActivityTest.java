/*
 * Checks the home screen. Its first image button starts the letter grid and its second starts the
 * quiz. Its background sound plays once setup ends and has been released by the time the activity
 * pauses.
 */
package com.priraren.ffk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

public class MainActivityTest extends HostedApp {

	@Test
	public void buttonsOpenLettersAndQuiz() {
		MainActivity home = start(MainActivity.class, null);
		home.findViewById(R.id.imageButton1).performClick();
		assertEquals(AlphabetActivity.class.getName(), started(home));
		home.findViewById(R.id.ImageButton2).performClick();
		assertEquals(Game1.class.getName(), started(home));
	}

	@Test
	public void backgroundSoundPlaysUntilPause() {
		// The controller is built directly instead of through start, so that it stays at hand to
		// drive pause.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MediaPlayer md = controller.get().md;
		assertEquals(R.raw.background, shadowOf(md).getSourceResId());
		assertTrue(md.isPlaying());
		controller.pause();
		// END is the state a player reaches after release, so pausing must release the player and
		// not just stop it.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(md).getState());
	}
}

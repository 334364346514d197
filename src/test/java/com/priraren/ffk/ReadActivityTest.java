/*
 * Checks the letter page shown by ReadActivity. Each page is opened with the intent that
 * AlphabetActivityTest.tap gets from a grid tile, so the grid's position-to-index pairs are part
 * of every case. assertLetterPlays checks the given index, a running tween animation and a playing
 * player with that letter's sound. The tests cover the delayed word page, horizontal flings that
 * wrap, keeping state when focus comes back, and the home button.
 */
package com.priraren.ffk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.priraren.ffk.model.Alphabetpics;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class ReadActivityTest extends HostedApp {

	private static ReadActivity open(int position) {
		return start(ReadActivity.class, AlphabetActivityTest.tap(position));
	}

	private static void assertLetterPlays(ReadActivity read, int index) {
		assertEquals(index, read.index);
		AnimationDrawable tween = (AnimationDrawable) read.findViewById(R.id.tweenimage).getBackground();
		assertTrue(tween.isRunning());
		assertEquals(Alphabetpics.getInstance().sounds[index], shadowOf(read.mp).getSourceResId());
		assertTrue(read.mp.isPlaying());
	}

	@Test
	public void wordPageFollowsTheLetterAfterItsDelay() {
		// Each row gives a grid position, the expected letter index and a delay in ms. Tile 14
		// opens letter 9, whose word page appears after 7000 ms, and tile 19 opens letter 20 after
		// 15000 ms.
		int[][] cases = { { 14, 9, 7000 }, { 19, 20, 15000 } }; // position, index, delay
		for (int[] c : cases) {
			ReadActivity read = open(c[0]);
			assertLetterPlays(read, c[1]);
			// One millisecond before the delay there is no word picture and the text is still
			// invisible. The next millisecond releases the letter's player and shows the picture,
			// the text and the word sound.
			idleFor(c[2] - 1);
			assertNull(read.findViewById(R.id.wordpic));
			assertEquals(View.INVISIBLE, read.findViewById(R.id.wordtext).getVisibility());
			// The letter's player is kept here because read.mp is replaced by the word sound's
			// player.
			MediaPlayer letter = read.mp;
			idleFor(1);
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(letter).getState());
			ImageView wordpic = read.findViewById(R.id.wordpic);
			ImageView wordtext = read.findViewById(R.id.wordtext);
			assertEquals(View.VISIBLE, wordtext.getVisibility());
			assertEquals(Alphabetpics.getInstance().wordpics[c[1]],
					shadowOf(wordpic.getBackground()).getCreatedFromResId());
			assertEquals(Alphabetpics.getInstance().wordtexts[c[1]],
					shadowOf(wordtext.getBackground()).getCreatedFromResId());
			assertEquals(Alphabetpics.getInstance().wsounds[c[1]], shadowOf(read.mp).getSourceResId());
		}
	}

	private static void fling(ReadActivity read, float dx, float dy) {
		// Feeds a 20 ms down, move and up sequence straight to onTouchEvent. It starts at (150,
		// 200), moves by (dx, dy) and places the move event halfway.
		long t = SystemClock.uptimeMillis();
		read.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 200, 0));
		read.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 150 + dx / 2, 200 + dy / 2, 0));
		read.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 150 + dx, 200 + dy, 0));
	}

	@Test
	public void flingsMoveBetweenLettersAndWrap() {
		// Tile 24 opens index 31. A fling of 120 px to the right moves it to 0 and releases the
		// old player, a fling to the left goes back to 31, and a vertical fling leaves the index
		// unchanged.
		ReadActivity read = open(24);
		assertLetterPlays(read, 31);
		MediaPlayer last = read.mp;
		fling(read, 120, 0);
		assertLetterPlays(read, 0);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
		fling(read, -120, 0);
		assertLetterPlays(read, 31);
		fling(read, 0, 120);
		assertEquals(31, read.index);
	}

	@Test
	public void regainedFocusKeepsThePage() {
		ReadActivity read = open(24);
		fling(read, 120, 0);
		MediaPlayer letter = read.mp;
		// Losing and then regaining focus must not rebuild the page. The same player, index 0 and
		// a single child in the frame must all remain.
		read.onWindowFocusChanged(false);
		read.onWindowFocusChanged(true);
		assertSame(letter, read.mp);
		assertEquals(0, read.index);
		assertEquals(1, read.frame.getChildCount());
	}

	@Test
	public void homeButtonOpensTheLetters() {
		ReadActivity read = open(24);
		read.findViewById(R.id.home).performClick();
		assertEquals(AlphabetActivity.class.getName(), started(read));
	}
}

/*
 * Drives the Game1 quiz through its five image tiles and checks each round's letters, the sounds
 * played and the move to the next round. A create listener records the shadow of every MediaPlayer
 * in creation order, so lastPlayer and lastSound read the newest one. Each test starts a fresh
 * game, and the images array lists the tiles in the same order as chosenletters, so
 * images[randomindex] is the asked letter's tile.
 */
package com.priraren.ffk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.priraren.ffk.model.Alphabetpics;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Game1Test extends HostedApp {

	private final List<ShadowMediaPlayer> players = new ArrayList<>();
	private Game1 game;
	private ImageView[] images;

	@Before
	public void startQuiz() {
		// This is registered before the activity starts, so the question sound played during setup
		// is captured too.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		game = start(Game1.class, null);
		images = new ImageView[] { game.im1, game.im2, game.im3, game.im4, game.im5 };
	}

	private ShadowMediaPlayer lastPlayer() {
		return players.get(players.size() - 1);
	}

	private int lastSound() {
		return lastPlayer().getSourceResId();
	}

	private void assertEnabled(boolean enabled) {
		for (ImageView image : images)
			assertEquals(enabled, image.isEnabled());
	}

	@Test
	public void aRoundShowsFiveLettersAndAsksOne() {
		Set<Integer> shown = new HashSet<>();
		for (int i = 0; i < 5; i++) {
			int letter = game.chosenletters[i];
			shown.add(letter);
			assertEquals(Alphabetpics.getInstance().alphapics[letter],
					shadowOf(images[i].getBackground()).getCreatedFromResId());
		}
		assertEquals(5, shown.size());
		// The newest player must carry the question sound of the letter at randomindex. Once its
		// media duration has passed, it must have reached END.
		assertEquals(Alphabetpics.getInstance().qs[game.chosenletters[game.randomindex]], lastSound());
		ShadowMediaPlayer question = lastPlayer();
		idleFor(question.getMediaInfo().duration);
		assertEquals(ShadowMediaPlayer.State.END, question.getState());
	}

	@Test
	public void onlyTheAskedLetterCheersAndLeadsOn() {
		// (randomindex + 1) % 5 picks a tile other than the asked one, wrapping 4 round to 0. That
		// wrong tap only plays the fallback ring and leaves the round as it is.
		images[(game.randomindex + 1) % 5].performClick();
		assertEquals(R.raw.fallbackring, lastSound());
		ShadowMediaPlayer ring = lastPlayer();
		assertEquals(1, game.index);
		assertNull(game.cheers.getParent());
		assertEnabled(true);

		images[game.randomindex].performClick();
		assertSame(game.frame, game.cheers.getParent());
		assertEquals(ShadowMediaPlayer.State.END, ring.getState());
		assertEnabled(false);
		// The next round comes exactly 2000 ms after the right tap. At 1999 ms the index is still
		// 1, and one more millisecond moves it to 2.
		idleFor(1999);
		assertEquals(1, game.index);
		idleFor(1);
		assertEquals(2, game.index);
		assertNull(game.cheers.getParent());
		assertEnabled(true);
	}

	@Test
	public void fiftyRoundsWithoutQuickRepeats() {
		List<Set<Integer>> rounds = new ArrayList<>();
		for (int round = 1; round <= 50; round++) {
			assertFalse(game.isFinishing());
			Set<Integer> letters = new HashSet<>();
			for (int letter : game.chosenletters)
				letters.add(letter);
			// Compares this round's letters with up to four rounds before it. The bound on
			// rounds.size() shortens the check for the first four rounds.
			for (int back = 1; back <= 4 && back <= rounds.size(); back++)
				for (int letter : letters)
					assertFalse(rounds.get(rounds.size() - back).contains(letter));
			rounds.add(letters);
			images[game.randomindex].performClick();
			idleFor(2000);
		}
		// After 50 answered rounds the activity is expected to be finishing.
		assertTrue(game.isFinishing());
	}
}

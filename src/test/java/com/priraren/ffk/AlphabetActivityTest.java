/*
 * Checks that tapping a tile in the alphabet grid starts ReadActivity with an "index" extra. It
 * uses fixed position-to-index pairs. The tap helper starts a fresh activity on each call, idles
 * the main looper, checks that all 32 tiles are laid out, clicks one tile and returns the intent
 * the shadow recorded. ReadActivityTest reuses it to open its pages.
 */
package com.priraren.ffk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;

import org.junit.Test;

public class AlphabetActivityTest extends HostedApp {

	/** Taps the grid's tile at the position and returns the intent that the tap sends. */
	static Intent tap(int position) {
		AlphabetActivity letters = start(AlphabetActivity.class, null);
		// Idling the main looper lets the grid lay out its children, so that the child count and
		// getChildAt see real tiles.
		shadowOf(Looper.getMainLooper()).idle();
		GridView grid = letters.findViewById(R.id.gridview);
		assertEquals(32, grid.getChildCount());
		grid.getChildAt(position).performClick();
		Intent intent = shadowOf(letters).getNextStartedActivity();
		assertEquals(ReadActivity.class.getName(), intent.getComponent().getClassName());
		return intent;
	}

	@Test
	public void tilesOpenTheMirroredLetter() {
		assertEquals(7, tap(0).getIntExtra("index", -1));
		assertEquals(14, tap(9).getIntExtra("index", -1));
	}

	@Test
	public void aRecycledTileOpensItsNewLetter() {
		AlphabetActivity letters = start(AlphabetActivity.class, null);
		ListAdapter adapter = letters.grid.getAdapter();
		// Builds the view for position 0 and passes it back as the convertView for position 9. The
		// click therefore checks that a reused tile takes position 9's letter, 14, instead of
		// keeping 7.
		adapter.getView(9, adapter.getView(0, null, letters.grid), letters.grid).performClick();
		assertEquals(14, shadowOf(letters).getNextStartedActivity().getIntExtra("index", -1));
	}
}

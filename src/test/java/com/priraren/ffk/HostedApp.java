/*
 * Base for the app's Robolectric tests. Before each test, every media source gets a default
 * MediaInfo and view animations run on the looper clock. start builds an activity through its full
 * setup and then gives it window focus. idleFor advances the main looper by the given time, and
 * started reads the class name of the next activity started.
 */
package com.priraren.ffk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowView;

import java.time.Duration;

/** The host's part for the tests: known media, view animations on the real clock, window focus. */
@RunWith(RobolectricTestRunner.class)
public abstract class HostedApp {

	@Before
	public void host() {
		// This answers every data source with a default MediaInfo, so the shadow players have info
		// for the raw resources the activities play.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		ShadowView.setUseRealViewAnimations(true);
	}

	static <T extends Activity> T start(Class<T> activity, Intent intent) {
		// Window focus is given after setup, so any code that runs on focus change runs as well.
		return Robolectric.buildActivity(activity, intent).setup().windowFocusChanged(true).get();
	}

	static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static String started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}
}

/*
 * Checks Launcher's routing from a freshly built activity. Resume buttons with nothing saved start
 * nothing and show a toast. Once both resume keys hold a value, each game button starts its game
 * for a result with the matching request code and resume flag.
 */
package i_it.game.m3b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import i_it.game.config.PrefKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	@Test
	public void eachButtonStartsItsScreen() {
		Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
		ShadowActivity shadow = shadowOf(launcher);

		// Both resume clicks are refused, so nothing is queued, and the latest toast carries the
		// refusal.
		launcher.findViewById(R.id.resume_single).performClick();
		launcher.findViewById(R.id.resume_two).performClick();
		assertNull(shadow.getNextStartedActivity());
		assertEquals("No saved game.", ShadowToast.getTextOfLatestToast());

		// Any value other than PrefKeys.defaultValue counts as a saved game.
		launcher.savePreference(PrefKeys.keyResumeSingle, "444");
		launcher.savePreference(PrefKeys.keyResumeTwo, "444");
		int[] buttons = {R.id.single, R.id.resume_single, R.id.two, R.id.resume_two};
		// The buttons alternate between new and resume, the first two for the single game, so i=3
		// expects GameTwo, requestTwo and resume true.
		for (int i = 0; i < buttons.length; i++) {
			launcher.findViewById(buttons[i]).performClick();
			ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
			assertEquals(i < 2 ? GameSingle.class.getName() : GameTwo.class.getName(), started.intent.getComponent().getClassName());
			assertEquals(i < 2 ? PrefKeys.requestSingle : PrefKeys.requestTwo, started.requestCode);
			assertEquals(i % 2 == 1, started.intent.getBooleanExtra(PrefKeys.keyIsResume, false));
			// The extra must be present, so a missing flag cannot pass as the false default.
			assertEquals(true, started.intent.hasExtra(PrefKeys.keyIsResume));
		}
		// Help and About are started without a request code and are read from the plain queue.
		launcher.findViewById(R.id.help).performClick();
		assertEquals(Help.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		launcher.findViewById(R.id.about).performClick();
		assertEquals(About.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
	}
}

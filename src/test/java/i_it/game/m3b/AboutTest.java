/*
 * Checks that the About screen's five text views carry the fonts named in FontFiles, by opening
 * the screen with GameSingleTest.open and reading each view's typeface family through
 * Robolectric's shadow.
 */
package i_it.game.m3b;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static i_it.game.m3b.GameSingleTest.open;

import android.widget.TextView;
import i_it.game.config.FontFiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	/**
	 * Casts the view found by id to TextView, so a missing or non-text id fails the test here.
	 */
	static String font(About about, int id) {
		return shadowOf(((TextView) about.findViewById(id)).getTypeface()).getFontDescription().getFamilyName();
	}

	@Test
	public void textsShowInTheAssetFonts() {
		About about = open(About.class, R.id.about);
		// Title font only on tv1, then the default and Arapey fonts alternate.
		assertEquals(FontFiles.titleFont, font(about, R.id.tv1));
		assertEquals(FontFiles.defaultFont, font(about, R.id.tv2));
		assertEquals(FontFiles.arapeyFont, font(about, R.id.tv3));
		assertEquals(FontFiles.defaultFont, font(about, R.id.tv4));
		assertEquals(FontFiles.arapeyFont, font(about, R.id.tv5));
	}
}

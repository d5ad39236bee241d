/*
 * Opens Help from the launcher and checks that it starts with the escaped non-English texts and an
 * EN button. One click swaps the title and rule texts to English and turns the button to BN. A
 * second click brings the first texts back.
 */
package i_it.game.m3b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static i_it.game.m3b.GameSingleTest.open;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

	static String text(Help help, int id) {
		return ((TextView) help.findViewById(id)).getText().toString();
	}

	@Test
	public void languageButtonSwitchesBetweenBanglaAndEnglish() {
		Help help = open(Help.class, R.id.help);
		// Only the titles are compared whole; rule texts are checked by their opening words.
		String banglaTitle = "\u0996\u09c7\u09b2\u09be\u09b0 \u09a8\u09bf\u09df\u09ae";
		assertEquals(banglaTitle, text(help, R.id.title));
		assertTrue(text(help, R.id.help_text6).startsWith("\u098f\u09ad\u09be\u09ac\u09c7"));
		assertEquals("EN", text(help, R.id.language));

		help.findViewById(R.id.language).performClick();
		assertEquals("Games Rules", text(help, R.id.title));
		assertTrue(text(help, R.id.help_text1).startsWith("Which player starts"));
		assertTrue(text(help, R.id.help_text4).startsWith("The player who"));
		assertEquals("BN", text(help, R.id.language));

		help.findViewById(R.id.language).performClick();
		assertEquals(banglaTitle, text(help, R.id.title));
		assertEquals("EN", text(help, R.id.language));
	}
}

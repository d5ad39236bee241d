/*
 * Names the font files that About and Help load from the app's assets through
 * Typeface.createFromAsset.
 */
package i_it.game.config;

public class FontFiles {
	public static String defaultFont = "font.ttf";
	public static String titleFont = "font1.ttf";
	public static String bengaliFont = "solaimanlipi.ttf";
	public static String scoreFont = "score.ttf";
	public static String arapeyFont = "arapey.ttf";
}

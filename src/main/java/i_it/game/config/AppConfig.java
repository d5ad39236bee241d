/*
 * Groups app-wide settings as public static fields that are read by class name, with no instance
 * needed.
 */
package i_it.game.config;

public class AppConfig {
	//Game Ad Unit ID
	public static String adUnitId = "ca-app-pub-0000000000000000/0000000000";
	public static String appPackageId = "i_it.game.bead32";
	public static int piecesPerSide = 12;
	public static Long installRetentionMillis = 345600000L;
}

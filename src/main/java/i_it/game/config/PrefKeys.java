/*
 * Collects the string keys and values the game screens use to save and restore play: the resume
 * flag passed in intent extras, the serialized boards and in-hand values for each mode, and the
 * two-player elected player.
 */
package i_it.game.config;

public class PrefKeys {
		public static String defaultValue ="empty";
	
		public static int requestSingle = 111;
		public static int requestTwo = 111;
		
		/**
		 * Used as an intent extra key rather than a saved preference; GameSingle and GameTwo read
		 * it with getBoolean.
		 */
		public static String keyIsResume = "isResume";
		
		public static String keyResumeSingle = "resume_data_for_single_player";
		public static String keyResumeTwo = "resume_data_for_two_player";
		public static String keyMyHandSingle = "my_player_in_hand_for_player_single";
		public static String keyOppHandSingle = "opp_player_in_hand_for_player_single";
		public static String keyMyHandTwo = "my_player_in_hand_for_player_two";
		public static String keyOppHandTwo = "opp_player_in_hand_for_player_two";
		
		public static String keyElectedTwo = "two_game_elected_player";
		
		public static String keyInstallStatus = "install_status";
		
		public static String statusInitial = "status_initial";
		
		public static String statusFinal = "status_final";
		
		public static String keyInstalledTime = "installed_time";
	
}

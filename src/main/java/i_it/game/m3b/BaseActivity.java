package i_it.game.m3b;

import android.app.Activity;
import android.content.SharedPreferences;
import i_it.game.config.PrefKeys;

/**
 * Keeps the saved games and hands in one SharedPreferences file for the whole app.
 */
public class BaseActivity extends Activity {
	private static final String prefFile = "m3b";

	private SharedPreferences getPrefs(){
		return getSharedPreferences(prefFile, MODE_PRIVATE);
	}
	public void savePreference(String key, String value){
		getPrefs().edit().putString(key, value).apply();
	}
	public void savePreference(String key, int value){
		getPrefs().edit().putInt(key, value).apply();
	}
	public void resetPref(String key, String value){
		savePreference(key, value);
	}
	/**
	 * A string never saved reads as PrefKeys.defaultValue, the same as "no saved game".
	 */
	public String getString(String key){
		return getPrefs().getString(key, PrefKeys.defaultValue);
	}
	public int getInt(String key){
		return getPrefs().getInt(key, 0);
	}
	public String getPrefString(String key){
		return getString(key);
	}
	public int getPref(String key){
		return getInt(key);
	}
}

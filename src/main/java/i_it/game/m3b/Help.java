/*
 * Shows the game rules in one of two languages by filling fixed text views with hard-coded strings
 * and fonts from assets. loadEnglishRules fills four rule views and labels the language button
 * "BN"; loadBanglaRules fills six views with escaped Unicode strings in bengaliFont and labels the
 * button "EN". onCreate must run first, because both load methods write to languageButton, which
 * is assigned only there. The button gets a LanguageClickListener built with this activity but is
 * then hidden with View.GONE, so on start only the loadBanglaRules text shows and the button
 * cannot be tapped.
 */
package i_it.game.m3b;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import i_it.game.config.FontFiles;

/**
 * Extends Activity directly rather than BaseActivity, so savePreference is not available here.
 */
public class Help extends Activity {

 
	/**
	 * Assigned in onCreate; both load methods set its text, so calling either one before that
	 * throws NullPointerException.
	 */
	TextView languageButton;
	
	
	/**
	 * Rewrites the title and the first four rule views with English text, using titleFont for the
	 * title and the arapey font for the body.
	 */
	public void loadEnglishRules(){
		// View ids and lines are paired by index, so lines needs at least as many entries as
		// questions; here both hold four.
		Integer[] questions = new Integer[]{R.id.help_text1,R.id.help_text2,R.id.help_text3,R.id.help_text4};
		
		String[] lines = new String[]{
				"Which player starts the game will be decided at the beginning of the game. The game will be started automatically if Mobile phone is selected to be the start player. And if YOU are elected as a starting player, then you need to start your ruse. To ruse you can move your bead one step forward to any side where there is a blank intersection.",
				"To move one of your bead one step forward to any side, first, select the bead by touching onto its position. Then touch one of the blank intersection point around your selected bead.",
				"To kill opponents bead you have to surpass straight along the line. Imagine there are three intersection point along a straight line. Your bead is in first position, opponents bead is in second position and the rest third position contains no bead. So to kill opponents bead you have to move your bead from first position to third position. Thus you can kill as many bead as they sit for like this pattern.",
				"The player who will be able to kill total of 16 beads, he will be considered as the winner."
			};
		
		TextView tv = (TextView) findViewById(R.id.title);
		tv.setText("Games Rules");
		tv.setTypeface(Typeface.createFromAsset(getAssets(),FontFiles.titleFont));
		// Loaded once outside the loop and reused for all four views, instead of creating a
		// Typeface per view.
		Typeface bodyTypeface = Typeface.createFromAsset(getAssets(),FontFiles.arapeyFont);
		for(int i=0;i<questions.length;i++){
			TextView t = (TextView) findViewById(questions[i]);
			t.setText(lines[i]);
			t.setTypeface(bodyTypeface);
		}
		// With English shown, the button reads "BN", the code of the other language.
		languageButton.setText("BN");
	}
	/**
	 * Follows the same steps as loadEnglishRules with six views and six strings, using bengaliFont
	 * for both title and body; onCreate calls it, so this is the text that first appears.
	 */
	public void loadBanglaRules(){
		Integer[] questions = new Integer[]{R.id.help_text1,R.id.help_text2,R.id.help_text3,R.id.help_text4,R.id.help_text5,R.id.help_text6};
		
		// Java processes Unicode escapes before compiling, so these strings do not depend on the
		// source file's encoding; each entry pairs with the id at the same index.
		String[] lines = new String[]{
				"\u098f\u0987 \u0996\u09c7\u09b2\u09be\u09b0 \u09a8\u09bf\u09df\u09ae \u0985\u09a8\u09c7\u0995\u099f\u09be \u09b8\u09b9\u099c\u0964 \u098f\u0987 \u0996\u09c7\u09b2\u09be\u099f\u09bf \u0996\u09c7\u09b2\u09a4\u09c7 \u09a6\u09c1\u0987\u099c\u09a8 \u0996\u09c7\u09b2\u09cb\u09df\u09be\u09b0 \u09b2\u09be\u0997\u09c7 \u098f\u09ac\u0982 \u09aa\u09cd\u09b0\u09a4\u09cd\u09af\u09c7\u0995 \u0996\u09c7\u09b2\u09cb\u09df\u09be\u09dc\u09c7\u09b0 \u09e7\u09e8 \u099f\u09bf \u0995\u09b0\u09c7 \u0997\u09c1\u099f\u09bf \u09b9\u09be\u09a4\u09c7 \u09a5\u09be\u0995\u09c7\u0964 \u0996\u09c7\u09b2\u09cb\u09df\u09be\u09dc\u09a6\u09c7\u09b0 \u09b2\u0995\u09cd\u09b7\u09cd\u09af \u09a5\u09be\u0995\u09ac\u09c7 \u09aa\u09b0\u09aa\u09b0 \u09a4\u09bf\u09a8\u099f\u09bf \u0997\u09c1\u099f\u09bf \u098f\u0995\u0987 \u09b2\u09be\u0987\u09a8 \u09ac\u09b0\u09be\u09ac\u09b0 \u09b8\u09be\u099c\u09be\u09a8\u09cb\u0964 \u098f\u09ad\u09be\u09ac\u09c7 \u09a4\u09bf\u09a8\u099f\u09bf \u0997\u09c1\u099f\u09bf \u09b8\u09be\u099c\u09be\u09a4\u09c7 \u09aa\u09be\u09b0\u09b2\u09c7 \u09b8\u09c7 \u0985\u09aa\u09b0 \u0996\u09c7\u09b2\u09cb\u09df\u09be\u09dc\u09c7\u09b0 \u09b8\u09ac\u0997\u09c1\u09b2\u09cb \u0997\u09c1\u099f\u09bf \u09a5\u09c7\u0995\u09c7 \u09af\u09c7 \u0995\u09cb\u09a8\u09cb \u098f\u0995\u099f\u09bf \u0997\u09c1\u099f\u09bf \u09a4\u09c1\u09b2\u09c7 \u09a8\u09bf\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u0964",
				"\u09aa\u09cd\u09b0\u09a5\u09ae\u09c7 \u0995\u09c7 \u0996\u09c7\u09b2\u09be \u09b6\u09c1\u09b0\u09c1 \u0995\u09b0\u09ac\u09c7 \u09a4\u09be \u0996\u09c7\u09b2\u09be\u09b0 \u09b6\u09c1\u09b0\u09c1\u09a4\u09c7 \u09a8\u09bf\u09b0\u09cd\u09a7\u09be\u09b0\u09bf\u09a4 \u09b9\u09df\u0964 \u098f\u09b0\u09aa\u09b0 \u09aa\u09cd\u09b0\u09a5\u09ae \u0996\u09c7\u09b2\u09cb\u09df\u09be\u09b0 \u09a4\u09be\u09b0 \u09b9\u09be\u09a4\u09c7 \u09a5\u09be\u0995\u09be \u0997\u09c1\u099f\u09bf\u0997\u09c1\u09b2\u09cb \u09a5\u09c7\u0995\u09c7 \u098f\u0995\u099f\u09bf \u0997\u09c1\u099f\u09bf \u09ac\u09cb\u09b0\u09cd\u09a1\u09c7\u09b0 \u09af\u09c7\u0996\u09be\u09a8\u09c7 \u09ab\u09be\u0995\u09be \u099b\u09c7\u09a6\u09ac\u09bf\u09a8\u09cd\u09a6\u09c1 \u0986\u099b\u09c7 \u09b8\u09c7\u0996\u09be\u09a8\u09c7 \u09ac\u09b8\u09be\u09ac\u09c7\u0964 \u0985\u09a8\u09c1\u09b0\u09c2\u09aa\u09ad\u09be\u09ac\u09c7 \u0985\u09aa\u09b0 \u0996\u09c7\u09b2\u09cb\u09df\u09be\u09dc\u0993 \u09a4\u09be\u09b0 \u099a\u09be\u09b2 \u09b6\u09c1\u09b0\u09c1 \u0995\u09b0\u09ac\u09c7\u0964",
				"\u098f\u09ad\u09be\u09ac\u09c7 \u099a\u09be\u09b2 \u09a6\u09bf\u09a4\u09c7 \u09a6\u09bf\u09a4\u09c7 \u0995\u09cb\u09a8\u09cb \u0996\u09c7\u09b2\u09cb\u09df\u09be\u09dc \u09af\u09a6\u09bf \u098f\u0995\u0987 \u09b2\u09be\u0987\u09a8\u09c7 \u09a5\u09be\u0995\u09be \u09a4\u09bf\u09a8\u099f\u09bf \u099b\u09c7\u09a6\u09ac\u09bf\u09a8\u09cd\u09a6\u09c1 \u09aa\u09c2\u09b0\u09cd\u09a3 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7 \u09a4\u09be\u09b9\u09b2\u09c7 \u09b8\u09c7 \u0985\u09aa\u09b0 \u0996\u09c7\u09b2\u09cb\u09df\u09be\u09dc\u09c7\u09b0 \u09b8\u09ac\u0997\u09c1\u09b2\u09cb \u0997\u09c1\u099f\u09bf \u09a5\u09c7\u0995\u09c7 \u09af\u09c7\u0995\u09cb\u09a8\u09cb \u098f\u0995\u099f\u09bf \u0997\u09c1\u099f\u09bf \u09a4\u09c1\u09b2\u09c7 \u09a8\u09bf\u09ac\u09c7 \u098f\u09ac\u0982 \u098f\u09b0 \u09ab\u09b2\u09c7 \u09b8\u09c7 \u098f\u0995\u099f\u09bf \u09aa\u09df\u09c7\u09a8\u09cd\u099f \u09aa\u09be\u09ac\u09c7\u0964",
				"\u09b9\u09be\u09a4\u09c7 \u09a5\u09be\u0995\u09be \u09e7\u09e8 \u099f\u09bf \u0997\u09c1\u099f\u09bf \u09ac\u09b8\u09be\u09a8\u09cb \u09b6\u09c7\u09b7 \u09b9\u09df\u09c7 \u0997\u09c7\u09b2\u09c7 \u09b8\u09c7 \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09bf\u09a4 \u0997\u09c1\u099f\u09bf\u09b0 \u0985\u09ac\u09b8\u09cd\u09a5\u09be\u09a8 \u09a5\u09c7\u0995\u09c7 \u09aa\u09b0\u09c7\u09b0 \u09ab\u09be\u0995\u09be \u099b\u09c7\u09a6\u09ac\u09bf\u09a8\u09cd\u09a6\u09c1\u09a4\u09c7 \u099a\u09be\u09b2 \u09a6\u09bf\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u0964",
				"\u098f\u0995\u09cd\u09b7\u09c7\u09a4\u09cd\u09b0\u09c7\u0993 \u0996\u09c7\u09b2\u09cb\u09df\u09be\u09dc \u09af\u09a6\u09bf \u098f\u0995\u0987 \u09b2\u09be\u0987\u09a8\u09c7 \u09a5\u09be\u0995\u09be \u09aa\u09b0\u09aa\u09b0 \u09a4\u09bf\u09a8\u099f\u09bf \u099b\u09c7\u09a6\u09ac\u09bf\u09a8\u09cd\u09a6\u09c1 \u09aa\u09c2\u09b0\u09cd\u09a3 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7 \u09a4\u09be\u09b9\u09b2\u09c7\u0993 \u09b8\u09c7 \u0985\u09aa\u09b0 \u0996\u09c7\u09b2\u09cb\u09df\u09be\u09dc\u09c7\u09b0 \u09b8\u09ac\u0997\u09c1\u09b2\u09cb \u0997\u09c1\u099f\u09bf \u09a5\u09c7\u0995\u09c7 \u09af\u09c7\u0995\u09cb\u09a8\u09cb \u098f\u0995\u099f\u09bf \u0997\u09c1\u099f\u09bf \u09a4\u09c1\u09b2\u09c7 \u09a8\u09bf\u09ac\u09c7 \u098f\u09ac\u0982 \u098f\u09b0 \u09ab\u09b2\u09c7\u0993 \u09b8\u09c7 \u098f\u0995\u099f\u09bf \u09aa\u09df\u09c7\u09a8\u09cd\u099f \u09aa\u09be\u09ac\u09c7\u0964",
				"\u098f\u09ad\u09be\u09ac\u09c7 \u09af\u09c7 \u0996\u09c7\u09b2\u09cb\u09df\u09be\u09dc \u0986\u0997\u09c7 \u09b8\u09b0\u09cd\u09ac\u09ae\u09cb\u099f \u09e7\u09e8\u099f\u09bf \u09aa\u09df\u09c7\u09a8\u09cd\u099f \u0985\u09b0\u09cd\u099c\u09a8 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7, \u09a4\u09be\u0995\u09c7 \u09ac\u09bf\u099c\u09df\u09c0 \u09b9\u09bf\u09b8\u09c7\u09ac\u09c7 \u09a7\u09b0\u09be \u09b9\u09df\u0964"
			};
		
		TextView tv = (TextView) findViewById(R.id.title);
		tv.setText("\u0996\u09c7\u09b2\u09be\u09b0 \u09a8\u09bf\u09df\u09ae");
		// The title uses bengaliFont here instead of titleFont, and the body face is loaded again
		// as a separate Typeface.
		tv.setTypeface(Typeface.createFromAsset(getAssets(),FontFiles.bengaliFont));
		Typeface bengaliTypeface = Typeface.createFromAsset(getAssets(),FontFiles.bengaliFont);
		for(int i=0;i<questions.length;i++){
			TextView t = (TextView) findViewById(questions[i]);
			t.setText(lines[i]);
			t.setTypeface(bengaliTypeface);
		}
		// With this text shown, the button reads "EN", the code of the other language.
		languageButton.setText("EN");
	}
	public void enableFullScreen(){
		getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,  
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
            // Must run before setContentView in onCreate, because requestWindowFeature throws
            // AndroidRuntimeException once content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
	 }
	@Override
    public void onCreate(Bundle savedInstanceState) { 
		
        super.onCreate(savedInstanceState);
        enableFullScreen();
        setContentView(R.layout.help);
        
        // Looked up after setContentView, because findViewById returns null before the layout is
        // inflated.
        languageButton =(TextView) findViewById(R.id.language); 
        languageButton.setTypeface(Typeface.createFromAsset(getAssets(),FontFiles.titleFont));
        languageButton.setOnClickListener(new LanguageClickListener(this));
        // A View.GONE view receives no touches, so the listener set above fires only if the button
        // is made visible again.
        languageButton.setVisibility(View.GONE);
        // Runs last, so languageButton is already assigned; the first screen always shows this
        // text, with the button reading "EN".
        this.loadBanglaRules();
	}
}

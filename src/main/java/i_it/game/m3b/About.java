/*
 * Shows a static about screen. onCreate switches to full screen, inflates the about layout and
 * loads three typefaces from assets, and then applyTypefaces assigns them to five text views. The
 * order matters because applyTypefaces looks up views that exist only after setContentView, and it
 * reads typeface fields that stay null until onCreate loads them.
 */
package i_it.game.m3b;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import i_it.game.config.FontFiles;

public class About  extends BaseActivity {
	Typeface titleTypeface;
	Typeface bodyTypeface;
	Typeface languageTypeface;
	private void applyTypefaces(){
		
		Integer [] arapey = new Integer[]{R.id.tv2,R.id.tv4};
		
		Integer [] bengali = new Integer[]{R.id.tv3,R.id.tv5};
		
		TextView titleText = (TextView) findViewById(R.id.tv1);
		titleText.setTypeface(this.titleTypeface);
		// By the code, tv2 and tv4 receive the default font and tv3 and tv5 receive the arapey
		// font, whatever the array names suggest.
		for(int i=0;i<arapey.length;i++){
			TextView t = (TextView) findViewById(arapey[i]);
			t.setTypeface(this.bodyTypeface);
		}
		for(int i=0;i<bengali.length;i++){
			TextView t = (TextView) findViewById(bengali[i]);
			t.setTypeface(this.languageTypeface);
		}
		
	}
	public void enableFullScreen(){
		getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,  
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
            // Must run before setContentView, because requestWindowFeature throws
            // AndroidRuntimeException once content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
	 }
	@Override
    public void onCreate(Bundle savedInstanceState) { 
		
        super.onCreate(savedInstanceState);
        
        enableFullScreen();
        setContentView(R.layout.about);
        
        this.bodyTypeface = Typeface.createFromAsset(getAssets(),FontFiles.defaultFont);
        
        this.titleTypeface = Typeface.createFromAsset(getAssets(),FontFiles.titleFont);
        
        this.languageTypeface = Typeface.createFromAsset(getAssets(),FontFiles.arapeyFont);
        applyTypefaces();
        
        
	}
}

/*
 * Static drawing, sizing and timing settings, plus helpers that turn dp values into pixels and
 * pick random integers.
 */
package i_it.game.render;

import android.content.Context;
import android.graphics.Color;

import java.util.Random;

public class GameConfig {

	public static int cellWidth = 34;
	public static int cellHeight = 34;
	public static int blackColor = Color.BLACK;
	public static int outlineColor = Color.BLACK;
	public static int thinStroke = 2;
	public static int thickStroke = 3;
	public static int outlineStroke = 2;
	public static int lineStroke = 10;
	public static int smallTextDp = 14;
	public static int largeTextDp = 15;
	public static int timeoutMillis = 5000;
	public static int minSize = 35;
	public static int maxSize = 45;
	
	/**
	 * Uniform over the inclusive range minSize to maxSize: range is 45 - 35 + 1 = 11, so nextInt
	 * yields 0 to 10 and the result runs from 35 to 45.
	 */
	public static int randomSize(){
		Random rn = new Random();
		int min = minSize;
		int max = maxSize;
		int range = max - min + 1;
		return  rn.nextInt(range) + min;
	}
	
	/**
	 * Doubles a value from the same range, giving an even number from 70 to 90.
	 */
	public static int randomEvenSize(){
		Random rn = new Random();
		int min = minSize;
		int max = maxSize;
		int range = max - min + 1;
		return  (rn.nextInt(range) + min) * 2;
	}
	
	/**
	 * Scales by display density and truncates; at density 2.0, 14 dp gives 28 px.
	 */
	public static int getSmallTextPx(Context context){
		float scale = context.getResources().getDisplayMetrics().density;
		return (int)(scale * smallTextDp);
	}
	
	public static int getLargeTextPx(Context context){
		float scale = context.getResources().getDisplayMetrics().density;
		return (int)(scale * largeTextDp);
	}
	
	public static int getLineStrokePx(Context context){
		float scale = context.getResources().getDisplayMetrics().density;
		return (int)(scale * lineStroke);
	}
	
}

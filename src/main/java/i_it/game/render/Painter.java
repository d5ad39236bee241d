/*
 * Static helpers that load and scale the bitmaps, build the Paint objects the game view uses, and
 * draw the board's lines. drawBoard stores the canvas and the two coordinate arrays in static
 * fields before calling drawRect and drawLine, which read those fields. The private helpers
 * therefore work only during or after a drawBoard call. Every paint factory returns a new Paint,
 * and drawBoard builds its two paints again on each call.
 */
package i_it.game.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import i_it.game.config.FontFiles;
import i_it.game.m3b.R;

public class Painter {
	
	private static Context appContext;
	private static Canvas canvas; 
	static Paint linePaint;
	static Paint rectPaint;
	private static int[][] xs;
	private static int[][] ys;
	
	/**
	 * Scales the drawable to exactly width by height, dividing each side by its own ratio, so the
	 * aspect ratio is not kept. A 1000×2000 image scaled for 480×800 gets ratios 2.083 and 2.5 and
	 * comes out at 480×800.
	 */
	public static Bitmap scaleBackground(Context c, float width, float height){
		Bitmap background = BitmapFactory.decodeResource(c.getResources(), R.drawable.background);
		float ratio = background.getHeight() / height;
		float dratio = background.getWidth() / width;
		int targetHeight = Math.round(background.getHeight()/ratio);
		int targetWidth = Math.round(background.getWidth()/dratio);
		return Bitmap.createScaledBitmap(background, targetWidth, targetHeight, true);
	}
	
	/**
	 * The head image is stretched to the given width and a fixed height of 70 px.
	 */
	public static Bitmap loadHead(Context c, int headWidth){
		Bitmap unscaledBitmap = BitmapFactory.decodeResource(c.getResources(), R.drawable.head);
		return Bitmap.createScaledBitmap(unscaledBitmap, headWidth, 70, true); 
	}
	
	public static Paint createBluePaint(Context context){
		Paint paint = new Paint();
		paint.setColor(Color.BLUE);
		// lineStroke is used here as a raw pixel width; it is not scaled by density.
		paint.setStrokeWidth(GameConfig.lineStroke);
		paint.setAntiAlias(true);
		return paint;
	}
	
	public static Paint createTitlePaint(Context context){
		// Each call loads the typeface from assets again.
		Typeface titleface = Typeface.createFromAsset(context.getAssets(),FontFiles.titleFont);
		Paint paint = new Paint();
		paint.setColor(Color.BLACK);
		paint.setTextSize(24);
		paint.setTypeface(titleface);
		paint.setAntiAlias(true);
		return paint;
	}
	
	public static Paint createPlainBluePaint(Context context){
		Paint paint = new Paint();
		paint.setColor(Color.BLUE);
		paint.setAntiAlias(true);
		return paint;
	}
	
	public static Paint createPlainGreenPaint(Context context){
		Paint paint = new Paint();
		paint.setColor(Color.GREEN);
		paint.setAntiAlias(true);
		return paint;
	}
	
	public static Paint createBlackPaint(Context context){
		Paint paint = new Paint();
		paint.setColor(GameConfig.blackColor);
		paint.setStrokeWidth(GameConfig.thinStroke);
		paint.setAntiAlias(true);
		return paint;
	}
	
	public static Paint createRedPaint(Context context){
		Paint paint = new Paint();
		paint.setColor(Color.RED);
		paint.setStrokeWidth(GameConfig.thickStroke);
		// Stroke style, so circles drawn with this paint are rings rather than discs.
		paint.setStyle(Paint.Style.STROKE);
		paint.setAntiAlias(true);
		return paint;
	}
	
	public static Paint createBlueTextPaint(Context context){
		Typeface pfc = Typeface.createFromAsset(context.getAssets(), FontFiles.scoreFont);
		Paint paint = new Paint();
		paint.setColor(Color.BLUE);
		paint.setTextSize(20);
		paint.setTypeface(pfc);
		paint.setAntiAlias(true);
		return paint;
	}
	
	public static Paint createGreenTextPaint(Context context){
		Typeface pfc = Typeface.createFromAsset(context.getAssets(),FontFiles.scoreFont);
		Paint paint = new Paint();
		paint.setColor(Color.GREEN);
		paint.setTextSize(20);
		paint.setTypeface(pfc);
		paint.setAntiAlias(true);
		return paint;
	}
	
	public static Paint createGreenPaint(Context context){
		Paint paint = new Paint();
		paint.setColor(Color.GREEN);
		paint.setStrokeWidth(GameConfig.lineStroke);
		paint.setAntiAlias(true);
		return paint;
	}
	
	public static Paint createOutlinePaint(Context context){
		Paint frame = new Paint();
		frame.setColor(GameConfig.outlineColor);
		frame.setStyle(Paint.Style.STROKE);
		frame.setStrokeWidth(GameConfig.outlineStroke);
		frame.setAntiAlias(true);
		return frame;
	}
	
	/**
	 * Coordinates come from the arrays set by drawBoard, indexed [row][column]; the rectangle
	 * spans the two given corner cells.
	 */
	private static void drawRect(int sx, int sy,int dx,int dy){
		canvas.drawRect(xs[sx][sy], ys[sx][sy], xs[dx][dy], ys[dx][dy], rectPaint);
	}

	private static void drawLine(int sx, int sy,int dx,int dy){
		canvas.drawLine(xs[sx][sy], ys[sx][sy], xs[dx][dy], ys[dx][dy], linePaint);
	}
	
	
	public static void drawBoard(Context c, Canvas canvas, int xs[][], int ys[][]){
		appContext = c;
		Painter.canvas = canvas;
		Painter.xs = xs;
		Painter.ys = ys;
		linePaint = createBlackPaint(appContext);
		rectPaint = createOutlinePaint(appContext);
		// Three nested squares drawn from corner cells: the outer, middle and inner rings.
		drawRect(0,0,6,6);
		drawRect(1,1,5,5);
		drawRect(2,2,4,4);
		// Four diagonals join the ring corners, and four straight segments join the side midpoints
		// across the rings.
		drawLine(0,0,2,2);
		drawLine(0,3,2,3);
		drawLine(0,6,2,4);
		drawLine(3,4,3,6);
		drawLine(4,4,6,6);
		drawLine(4,3,6,3);
		drawLine(4,2,6,0);
		drawLine(3,0,3,2);
	}
	
}

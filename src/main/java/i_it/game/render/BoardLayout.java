/*
 * Computes pixel centres for the 7×7 board grid from the surface size. They are kept in static
 * arrays, so every instance and every caller shares the same two arrays, and each layout call
 * overwrites them.
 */
package i_it.game.render;

import android.content.Context;

public class BoardLayout {

	private static Context context;
	private static int margin;
	public static int[][] cellX = new int[7][7];
	public static int[][] cellY = new int[7][7];
	private static int gridSpan;
	private static int gridSize;
	private static int offset;

	public BoardLayout(Context c){
		this.context = c;
	}
	
	public int[][] getCellX(){
		return cellX;
	}
	
	public int[][] getCellY(){
		return cellY;
	}
	   
    public void layout(int w, int h) {
        margin = GameConfig.cellWidth; // Number of pixels between the edge of the window and the outer square
        offset = GameConfig.cellHeight;
        gridSize = w - (2 * margin); // Length of a side of the outer square
        gridSpan = gridSize;
        // With w of 480, the square side is 480 - 68 = 412, and delta is 412 / 6 = 68 after
        // integer division.
        int delta = gridSpan / (7 - 1);
        // Centres the grid vertically: with h of 800 and w of 480, yOffset is 126, so row 0 sits
        // at y 194 and row 6 at y 602.
        int yOffset = (h - w) / 2 - margin;

        for (int rankIdx = 0; rankIdx < 7; rankIdx++) {
                for (int fileIdx = 0; fileIdx < 7; fileIdx++) {
                        // The first index picks the row (y) and the second picks the column (x).
                        cellX[rankIdx][fileIdx] = margin + (fileIdx * delta);
                        cellY[rankIdx][fileIdx] = yOffset + (1+rankIdx) * delta;
                }
        }
    }
	
}

/*
 * Holds a 7×7 grid of cell codes for a mill board and the two players' counts of unplaced pieces,
 * and answers queries about that grid. initState must run before the other grid methods, because a
 * new grid is all zeros and zero matches none of the codes. Cells are addressed either as row and
 * column or as two-digit strings such as "13", which parseCell splits. Adjacency and mills come
 * from string tables in BoardCodes, which the step and mill checks search. nearestCell maps a
 * touch point to a cell through the pixel arrays xs and ys, which callers fill.
 */
package i_it.game.logic;

import android.content.Context;

import i_it.game.codes.BoardCodes;
import i_it.game.config.AppConfig;

import java.util.Arrays;

public class Board {
	
	// 444 = off the board, 333 = free point, 222 = player's piece, 111 = opponent's piece
	public int[][] state;
	/**
	 * Pixel x and y of each cell, indexed like state; nearestCell reads them, and the constructor
	 * leaves them all zero.
	 */
	public int[][] xs;
	public int[][] ys;
	public int marginX, marginY, boardWidth, boardHeight;
	public static int initialInHand = AppConfig.piecesPerSide;
	/**
	 * Static, so both hand counts are shared by every Board instance; resetCounters and the
	 * setters change them for all of them.
	 */
	public static int oppInHand = initialInHand;
	public static int myInHand = initialInHand;
	public String lastMove = "";
	Context context;

	public Board(Context c){
		xs = new int[7][7];
		ys = new int[7][7];
		state = new int[7][7];
		this.context = c;
	}
	
	public void resetCounters(){
		oppInHand = initialInHand;
		myInHand = initialInHand;
	}

	public void setOppInHand(int moves){
		oppInHand = moves;
	}

	public void setMyInHand(int moves){
		myInHand = moves;
	}

	public void initState(){
		//normal state of the ninemensmorris board without any pieces
		for(int i=0; i<7; i++){
			for(int j=0; j<7; j++){
				state[i][j] = 444;
			}
		}
		
		
		// The 24 playable points as row-column digit pairs; every other cell keeps 444.
		String positions[] = {"00","03","06","11","13","15","22","23","24",
							  "30","31","32","34","35","36","42","43","44",
							  "51","53","55","60","63","66"};
		
		for(int i=0; i<positions.length; i++){
			int pos[] = parseCell(positions[i]);
			state[pos[0]][pos[1]] = 333;
		}
	}

	public void setState(int piece, int x, int y){
		state[x][y] = piece;
	}
	
	public boolean isFree(int x, int y){
		return state[x][y] == 333;
	}
	
	public int getState(int x, int y){
		return state[x][y];
	}
	
	public boolean isPieceOne(int x, int y){
		return state[x][y] == 111;
	}
	
	public boolean isPieceOneAt(String cell){
		int pos[] = parseCell(cell);
		return isPieceOne(pos[0],pos[1]);
	}
	
	public boolean isPieceTwoAt(String cell){
		int pos[] = parseCell(cell);
		return isPieceTwo(pos[0],pos[1]);
	}
	
	public boolean isPieceTwo(int x, int y){
		return state[x][y] == 222;
	}

	/**
	 * Copies the source code to the destination and marks the source free; it checks neither
	 * adjacency nor that the destination is free.
	 */
	public void movePiece(int sourceX, int sourceY, int destX, int destY){
		int piece = state[sourceX][sourceY];
		state[sourceX][sourceY] = 333;
		state[destX][destY] = piece;
	}

	public boolean samePos(int oldX, int oldY, int newX, int newY){
		return oldX == newX && oldY == newY;
	}

	// True when the move from source to destination is listed as a single step
	public boolean isNeighbour(int sourceX, int sourceY, int destX, int destY){
		// The four coordinates are joined into one key, so 0,0 to 0,3 becomes "0003".
		return Arrays.asList(BoardCodes.stepCodes).contains("" + sourceX + sourceY + destX + destY);
	}

	/**
	 * Searches for a mill code (six digits naming three cells) that contains (x,y) and whose three
	 * cells all hold 222; the first match is stored in lastMove.
	 */
	public boolean completesMill(int x, int y){
		for(String mill : BoardCodes.millCodes){
			String pos = "" + x + y;
			
			if(mill.substring(0, 2).equals(pos) || mill.substring(2, 4).equals(pos) || mill.substring(4, 6).equals(pos)){
				if(isPieceTwoAt(mill.substring(0, 2)) && isPieceTwoAt(mill.substring(2, 4)) && isPieceTwoAt(mill.substring(4, 6))){
					lastMove = mill;
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Same search as completesMill, but it requires three 111 cells; it also writes lastMove when
	 * it succeeds.
	 */
	public boolean completesOwnMill(int x, int y){
		for(String mill : BoardCodes.millCodes){
			String pos = "" + x + y;
			
			if(mill.substring(0, 2).equals(pos) || mill.substring(2, 4).equals(pos) || mill.substring(4, 6).equals(pos)){
				if(isPieceOneAt(mill.substring(0, 2)) && isPieceOneAt(mill.substring(2, 4)) && isPieceOneAt(mill.substring(4, 6))){
					lastMove = mill;
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Index 0 counts 222 cells and index 1 counts 111 cells.
	 */
	public int[] countPieces(){
		int count[] = new int[2];
		for(int i=0; i<7; i++){
			for(int j=0; j<7; j++){
				if(state[i][j] == 222){
					count[0]++;
				}else if(state[i][j] == 111){
					count[1]++;
				}
			}
		}
		return count;
	}

	/**
	 * True when some step code that starts at this cell ends on a free cell; characters 2 and 3 of
	 * the code give the destination.
	 */
	public boolean hasSingleMove(int x, int y){
		String source = "" + x + y;
		for (int i = 0; i<BoardCodes.stepCodes.length;i++) {
			String str = BoardCodes.stepCodes[i];
			if(str.substring(0, 2).equals(source) && isFree(Integer.parseInt("" + str.charAt(2)), Integer.parseInt("" + str.charAt(3)))){
				return true;
			}
		}
		return false;
	}
	
	public void clearCell(int x, int y){
		state[x][y] = 333;
	}

	public int getMyInHand(){
		return myInHand;
	}

	public int getOppInHand(){
		return oppInHand;
	}
	
	/**
	 * Decrements the shared count and returns the new value; it does not stop at zero.
	 */
	public int useMyPiece(){
		myInHand = myInHand - 1;
		return myInHand;
	}

	public int useOppPiece(){
		oppInHand = oppInHand - 1;
		return oppInHand;
	}
	
	
	/**
	 * The result has one slot per character, and a '-' leaves its slot at 0, so "13-35" gives
	 * {1,3,0,3,5}. Any other non-digit makes Integer.parseInt throw.
	 */
	public int[] parseCell(String cell){
		int pos[] = new int[cell.length()];
		for(int i = 0; i < cell.length(); i++){
			final String symbol = "" + cell.charAt(i);
			if(!symbol.equals("-")){
				pos[i] = Integer.parseInt(symbol);
			}
		}
		return pos;
	}
	
	
	/**
	 * Blocks the calling thread for 100 ms; an interrupt ends the wait early and is not reported.
	 */
	public void pause(){
		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
		
		}
	}
	
	/**
	 * A cell replaces the current pick only when it is no farther in both x and y, and ties go to
	 * the later cell; off-board cells count too. If the pick is at distance (5,40) and a later
	 * cell is at (20,10), the later cell is not taken, because its x distance is larger.
	 */
	public int[] nearestCell(int x, int y){
		int row=0, col=0;
        // the horizontal and vertical distances are minimised separately
        int minX = 32768;
        int minY = 32768;
        int min1;
        int min2;
        int result[] = new int[2];
        for (int i = 0; i < 7; i++) {
             for (int j = 0; j < 7; j++) {
                 min1 = Math.abs(xs[i][j] - x);
                 min2 = Math.abs(ys[i][j] - y);
                 if ((minX >= min1) && (minY >= min2)) {
                     row = i;
                     col = j;
                     minX = min1;
                     minY = min2;
                 }
             }
         }
		result[0] = row;
		result[1] = col;
		return result;
	}

}

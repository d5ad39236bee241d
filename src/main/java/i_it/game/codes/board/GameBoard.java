/*
 * Holds the 7x7 board for the display side: cell values, pieces still in hand for each side, and
 * the screen position of every cell. initBoard must run first, because a new int array holds 0,
 * and isFree, isPlayerPiece and isPhonePiece all reject 0. Moves and placements write board
 * directly, while line and adjacency checks match two-digit cell strings against BoardCodes.
 * serialize writes the board in the row-dash, cell-comma form that GameLogic parses back into its
 * own grid.
 */
package i_it.game.codes.board;

import android.content.Context;

import i_it.game.codes.BoardCodes;
import i_it.game.config.AppConfig;

import java.util.Arrays;

/**
 * Cell values: 333 free, 222 the player's, 111 the phone's, 444 for cells outside the initBoard
 * list. rowCoords and colCoords hold each cell's position for findNearestCell.
 */
public class GameBoard {
    /**
     * Filled outside this class; findNearestCell compares a tap's x with rowCoords and its y with
     * colCoords for each [row][column].
     */
    public int[][] rowCoords = new int[7][7];
    public int[][] colCoords = new int[7][7];
    Context context;

    /**
     * Copied once when the class loads, so later changes to AppConfig.piecesPerSide reach neither
     * this field nor resetCounts.
     */
    public static int INITIAL_IN_HAND = AppConfig.piecesPerSide;

    public int boardHeight;
    public int marginX;
    public int marginY;
    public int boardWidth;
    /**
     * Set by completesMill to the six-character line it found; a call that finds no line leaves
     * the previous value.
     */
    public String lastMatch = "";

    public int myInHand = INITIAL_IN_HAND;
    public int oppInHand = INITIAL_IN_HAND;

    public int[][] board = new int[7][7];

    public boolean isPlayerPiece(int x, int y){
        return board[x][y] == 222;
    }

    /**
     * Turns each character into one digit in the same slot, so "0306" gives [0, 3, 0, 6]; a "-"
     * keeps its slot but stays 0, and any other non-digit throws NumberFormatException.
     */
    public int[] parseCoords(String code){
        int[] parsed = new int[code.length()];
        for(int x=0; x < code.length(); x++){
            if(!(""+code.charAt(x)).equals("-")) parsed[x] = Integer.parseInt(""+code.charAt(x));
        }
        return parsed;
    }

    public int getMyInHand() {
        return myInHand;
    }

    /**
     * Joins each row's seven values with commas and the rows with dashes, cutting the extra comma
     * after each row and the extra dash at the end; after initBoard the first row reads
     * "333,444,444,333,444,444,333".
     */
    public String serialize(){
        String result = "";
        for(int x=0; x<7; x++){
            for(int y=0; y<7; y++){
                result = result + board[x][y] + ",";
            }
            result = result.substring(0,result.length()-1) + "-";
        }
        return result.substring(0,result.length()-1);
    }

    // Returns the row and column of the cell whose stored coordinates are nearest to (x, y).
    public int[] findNearestCell(int x, int y) {
        int maxX = 0;
        int maxY = 0;
        int bestX = 32768;
        int bestY = 32768;

        for(int a=0;a<7;a++){
            for(int b=0;b<7;b++){
                int xDiff = Math.abs(rowCoords[a][b] - x);
                int yDiff = Math.abs(colCoords[a][b] - y);
                if(bestX >= xDiff && bestY >= yDiff){
                    bestX = xDiff;
                    bestY = yDiff;
                    maxX = a;
                    maxY = b;
                }
            }
        }

        int[] nearest = new int[2];
        nearest[0] = maxX;
        nearest[1] = maxY;

        return nearest;
    }

    public GameBoard(Context context) {
        this.context = context;
    }

    public void clearCell(int x, int y){
        board[x][y] = 333;
    }

    public void setCell(int value, int x, int y){
        board[x][y] = value;
    }

    public int getCell(int x, int y){
        return board[x][y];
    }

    /**
     * Returns the first line in millCodes that passes through coords, a two-digit cell such as
     * "03", and has all three cells at 111, or "" when there is none.
     */
    public String findPhoneMill(String coords){
        for(String code: BoardCodes.millCodes){
            if(code.substring(0,2).equals(coords) || code.substring(2,4).equals(coords) || code.substring(4,6).equals(coords)){
                if (isPhonePieceAt(code.substring(0,2)) && isPhonePieceAt(code.substring(2,4)) && isPhonePieceAt(code.substring(4,6))) {
                    parseCoords(code);
                    return code;
                }
            }
        }
        return "";
    }

    public boolean isSameCell(int x, int y, int x2, int y2){
        return ((x == x2) && (y == y2));
    }

    /**
     * Builds the two-digit key from x and y, which assumes both are single digits, and answers
     * true as soon as one listed step from that cell ends on a 333 cell.
     */
    public boolean hasSingleMove(int x, int y){
        boolean result = false;
        String searchKey = ""+x+y;
        for(int q=0; q < BoardCodes.stepCodes.length; q++){
            String fullCode = BoardCodes.stepCodes[q];
            if (fullCode.substring(0,2).equals(searchKey)) {
                if (isFree(Integer.parseInt(""+fullCode.charAt(2)), Integer.parseInt(""+fullCode.charAt(3)))) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    public void setMyInHand(int left){
        myInHand = left;
    }

    public void setOppInHand(int left){
        oppInHand = left;
    }

    /**
     * Checks only that the step is listed and the destination is 333; nothing here checks what
     * stands on the source cell.
     */
    public boolean isLegalMove(int x1, int y1, int x2, int y2){
        boolean contains = Arrays.asList(BoardCodes.stepCodes).contains(""+x1+y1+x2+y2);
        boolean free = isFree(x2,y2);
        return contains && free;
    }

    public void resetCounts(){
        myInHand = INITIAL_IN_HAND;
        oppInHand = INITIAL_IN_HAND;
    }

    /**
     * Same scan as findPhoneMill but for 222 cells; it stops at the first full line, so lastMatch
     * holds that line even if the cell closes two.
     */
    public boolean completesMill(int x, int y){
        boolean result = false;
        for(String code: BoardCodes.millCodes){
            String pairSearch = ""+x+y;
            if (code.substring(0,2).equals(pairSearch) || code.substring(2,4).equals(pairSearch) || code.substring(4,6).equals(pairSearch)) {
                if(isPlayerPieceAt(code.substring(0,2)) && isPlayerPieceAt(code.substring(2,4)) && isPlayerPieceAt(code.substring(4,6))) {
                    lastMatch = code;
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    public boolean isNeighbour(int x1, int y1, int x2, int y2){
        return Arrays.asList(BoardCodes.stepCodes).contains(""+x1+y1+x2+y2);
    }

    public boolean isPlayerPieceAt(String code){
        int[] cells = parseCoords(code);
        return isPlayerPiece(cells[0],cells[1]);
    }

    public void clearCellAt(String code){
        int[] cells = parseCoords(code);
        board[cells[0]][cells[1]] = 333;
    }

    /**
     * Neither this nor useOppPiece stops at zero, so the counters can go negative.
     */
    public int useMyPiece() {
        myInHand--;
        return myInHand;
    }

    public boolean isFree(int x, int y){
        return board[x][y] == 333;
    }

    public int useOppPiece() {
        oppInHand--;
        return oppInHand;
    }

    /**
     * Also uses one of the phone's pieces in hand.
     */
    public void placePhonePiece(String code){
        int[] cells = parseCoords(code);
        setCell(111,cells[0],cells[1]);
        useOppPiece();
    }

    public int getOppInHand() {
        return oppInHand;
    }

    public boolean isPhonePieceAt(String code){
        int[] cells = parseCoords(code);
        return isPhonePiece(cells[0],cells[1]);
    }

    public boolean isPhonePiece(int x, int y){
        return board[x][y] == 111;
    }

    public void moveCellFromCode(String code){
        int[] cells = parseCoords(code);
        moveCell(cells[0],cells[1],cells[2],cells[3]);
    }

    /**
     * The source becomes 333 before the destination is written, so moving a cell onto itself
     * leaves its value unchanged; whatever was at the destination is overwritten.
     */
    public void moveCell(int x, int y, int a, int b){
        int temp = board[x][y];
        board[x][y] = 333;
        board[a][b] = temp;
    }

    // Every cell starts as 444; the board's playable points are then set to 333.
    public void initBoard() {
        for(int x=0; x < 7; x++){
            for(int y=0; y < 7; y++){
                // 444 cells match none of isFree, isPlayerPiece or isPhonePiece.
                board[x][y] = 444;
            }
        }
        // The 24 playable points; every other cell keeps 444.
        String[] defaultCells = new String[]{
                "00",
                "03",
                "06",
                "11",
                "13",
                "15",
                "22",
                "23",
                "24",
                "30",
                "31",
                "32",
                "34",
                "35",
                "36",
                "42",
                "43",
                "44",
                "51",
                "53",
                "55",
                "60",
                "63",
                "66"
        };
        for(int i = 0; i < defaultCells.length; i++){
            int[] cells = parseCoords(defaultCells[i]);
            board[cells[0]][cells[1]] = 333;
        }
    }

    /**
     * Index 0 counts 222 cells and index 1 counts 111 cells; 333 and 444 cells are not counted.
     */
    public int[] countPieces() {
        int[] results = new int[2];
        for(int z=0; z<7; z++){
            for(int b=0; b<7; b++){
                if(board[b][z] == 222) results[0]++;
                else if(board[b][z] == 111) results[1]++;
            }
        }
        return results;
    }

    /**
     * These three block the calling thread for 5000, 400 and 100 milliseconds; an interrupt only
     * ends the wait early.
     */
    public void pauseLong() {
        try {
            Thread.sleep(5000);
        } catch (InterruptedException e) {
        }
    }

    public void pauseMedium() {
        try {
            Thread.sleep(400);
        } catch (InterruptedException e) {
        }
    }

    public void pauseShort() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
        }
    }
}

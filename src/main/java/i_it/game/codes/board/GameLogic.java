/*
 * Picks the phone's turn from a board string in the row-dash, cell-comma form that
 * GameBoard.serialize writes. Each public entry point stores that string in currentBoard and
 * parses it into the shared static grid, and the helpers then read grid, so they see whatever
 * board was parsed last. planTurn answers "SET-" or "PLOT-" with one cell, chooseMatchOrMove
 * answers "MATCH-" or "MOVE-" with a four-digit step, and pickRandomCell returns one 222 cell.
 * Candidates come from scans of the BoardCodes tables, and shuffling breaks ties.
 */
package i_it.game.codes.board;

import i_it.game.codes.BoardCodes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * All state is static and each public entry point replaces grid from its board string, so calls on
 * different threads would share grid and currentBoard. Cell values: 333 free, 222 the player's,
 * 111 the phone's.
 */
public class GameLogic {
    /**
     * Replaced by each entry point; isValidMatch also moves cells in it for trial moves.
     */
    public static int[][] grid = new int[7][7];

    /**
     * Kept so isValidMatch can rebuild grid before and after each trial move.
     */
    private static String currentBoard;

    /**
     * Same rule as GameBoard.moveCell: the source becomes 333 first, then its old value is written
     * at the destination.
     */
    public static void moveCell(int a, int b, int x, int y){
        int temp = grid[a][b];
        grid[a][b] = 333;
        grid[x][y] = temp;
    }

    public static boolean isFree(int x, int y){
        return grid[x][y]==333;
    }

    public static int[] parseCoords(String code){
        int[] parsed = new int[code.length()];
        for(int x=0; x < code.length(); x++){
            if(!(""+code.charAt(x)).equals("-")) parsed[x] = Integer.parseInt(""+code.charAt(x));
        }
        return parsed;
    }

    /**
     * Every listed step that starts on a 111 cell and ends on a 333 cell, which is each move the
     * phone can make now, in stepCodes order.
     */
    public static String[] getValidCodes(){
        List<String> codes = new ArrayList<String>();
        for(String this_code:BoardCodes.stepCodes){
            if (isCompleteCode(this_code)) codes.add(this_code);
        }
        return codes.toArray(new String[]{});
    }

    /**
     * Takes the first line in millCodes order that has two 111 cells and one 333 cell and returns
     * the free cell; with 03 and 06 at 111 and 00 at 333, "000306" yields "00".
     */
    public static String findSetCell(){
        for(String code: BoardCodes.millCodes){
            if (isFreeAt(code.substring(0,2)) && isPhonePieceAt(code.substring(2,4)) && isPhonePieceAt(code.substring(4,6))) {
                return code.substring(0,2);
            } else if(isPhonePieceAt(code.substring(0,2)) && isFreeAt(code.substring(2,4)) && isPhonePieceAt(code.substring(4,6))) {
                return code.substring(2,4);
            } else if(isPhonePieceAt(code.substring(0,2)) && isPhonePieceAt(code.substring(2,4)) && isFreeAt(code.substring(4,6))) {
                return code.substring(4,6);
            }
        }
        return "";
    }

    public static boolean isFreeAt(String code){
        int[] cells = parseCoords(code);
        return isFree(cells[0],cells[1]);
    }

    public static boolean isPlayerPiece(int x, int y){
        return grid[x][y] == 222;
    }

    /**
     * Row-major "xy" strings of every 333 cell.
     */
    private static List listFreeCells(){
        List<String> cells = new ArrayList<String>();
        for(int x=0; x < 7; x++){
            for(int y=0; y < 7; y++){
                if(isFree(x,y)) cells.add(""+x+y);
            }
        }
        return cells;
    }

    public static boolean isPlayerPieceAt(String code){
        int[] cells = parseCoords(code);
        return isPlayerPiece(cells[0],cells[1]);
    }

    public static boolean isPhonePiece(int x, int y){
        return grid[x][y] == 111;
    }

    public static boolean isPhonePieceAt(String code){
        int[] cells = parseCoords(code);
        return isPhonePiece(cells[0],cells[1]);
    }

    /**
     * Returns "" when every corner is taken.
     */
    private static String randomValidCode() {
        // Arrays.asList is backed by the array, so this shuffle reorders BoardCodes.cornerCodes
        // itself and changes the scan order of findPlotCode too.
        List<String> codes = Arrays.asList(BoardCodes.cornerCodes);
        Collections.shuffle(codes);
        for(String code: codes){
            if(isFreeAt(code)) return code;
        }
        return "";
    }

    /**
     * For a 111 cell from cornerCodes at either end of a line whose other two cells are 333,
     * returns the far end. For example, 00 at 111 with 03 and 06 at 333 returns "06".
     */
    private static String findPlotCode(){
        for(String code: BoardCodes.cornerCodes){
            if(isPhonePieceAt(code)){
                for(String resultCode: BoardCodes.millCodes){
                    if(resultCode.substring(0,2).equals(code) && isFreeAt(resultCode.substring(2,4)) && isFreeAt(resultCode.substring(4,6))) return resultCode.substring(4,6);
                    if(resultCode.substring(4,6).equals(code) && isFreeAt(resultCode.substring(2,4)) && isFreeAt(resultCode.substring(0,2))) return resultCode.substring(0,2);
                }
            }
        }
        return "";
    }

    public static void moveCellFromCode(String code){
        int[] cells = parseCoords(code);
        moveCell(cells[0],cells[1],cells[2],cells[3]);
    }

    /**
     * Mirror of findSetCell for 222 cells: it returns the free cell that would close a line for
     * the player, so placing a 111 piece there keeps that line from filling with 222.
     */
    private static String findPlotSetCode(){
        for(String code: BoardCodes.millCodes){
            if(isFreeAt(code.substring(0,2)) && isPlayerPieceAt(code.substring(2,4)) && isPlayerPieceAt(code.substring(4,6))) return code.substring(0,2);
            if(isPlayerPieceAt(code.substring(0,2)) && isFreeAt(code.substring(2,4)) && isPlayerPieceAt(code.substring(4,6))) return code.substring(2,4);
            if(isPlayerPieceAt(code.substring(0,2)) && isPlayerPieceAt(code.substring(2,4)) && isFreeAt(code.substring(4,6))) return code.substring(4,6);
        }
        return "";
    }

    /**
     * Shuffles the valid moves and returns "MATCH-" with the first one whose trial in isValidMatch
     * leaves its destination in a full 111 line; otherwise it returns "MOVE-" with a randomly
     * chosen valid move, or "" when the phone has no move.
     */
    public static String chooseMatchOrMove(String boardCodes){
        currentBoard = boardCodes;
        List<String> myMatches = new ArrayList<String>();
        grid = parseGrid(boardCodes);
        String[] validCodes = getValidCodes();
        List<String> candidateCodes = new ArrayList<String>();
        candidateCodes.addAll(Arrays.asList(validCodes));
        candidateCodes.removeAll(myMatches);
        Collections.shuffle(myMatches);
        for(String myMatch: myMatches){
            if(isValidMatch(myMatch)) return "MATCH-" + myMatch;
        }
        Collections.shuffle(candidateCodes);
        // isValidMatch returns true with the trial move still applied, so after a MATCH answer
        // grid shows the board after that move.
        for(String possibleMatch: candidateCodes){
            if(isValidMatch(possibleMatch)) return "MATCH-" + possibleMatch;
        }
        // Arrays.asList gives a fixed-size list backed by validCodes; shuffle only swaps elements,
        // so it works on that list.
        if(myMatches.size()==0) myMatches = Arrays.asList(validCodes);
        if(myMatches.size()==0) return "";
        Collections.shuffle(myMatches);
        return "MOVE-" + myMatches.get(new Random().nextInt(myMatches.size()));
    }

    /**
     * Priority: SET, then PLOT beside two 222 cells, then a line's far end, then a random listed
     * 333 cell, then any 333 cell. All finders run before the choice, and randomValidCode runs
     * first, so it shuffles cornerCodes before findPlotCode scans them.
     */
    public static String planTurn(String boardCodes){
        currentBoard = boardCodes;
        grid = parseGrid(boardCodes);
        List<String> myMatches = new ArrayList<String>();
        List<String> freeCells = listFreeCells();
        List<String> unusedCells = new ArrayList<String>();
        unusedCells.addAll(freeCells);
        unusedCells.removeAll(myMatches);
        String myPlot = randomValidCode();
        String plotCode = findPlotCode();
        String myPick = findSetCell();
        String plotSetCode = findPlotSetCode();
        if (!myPick.equals("")) {
            return "SET-" + myPick;
        } else if(!plotSetCode.equals("")) {
            return "PLOT-" + plotSetCode;
        } else if(!plotCode.equals("")) {
            return "PLOT-" + plotCode;
        } else if(!myPlot.equals("")) {
            return "PLOT-" + myPlot;
        } else if(myMatches.size() > 0) {
            return "PLOT-" + myMatches.get(new Random().nextInt(myMatches.size()));
        } else if(unusedCells.size() > 0) {
            return "PLOT-" + unusedCells.get(new Random().nextInt(unusedCells.size()));
        } else {
            return "";
        }
    }

    private static List listPlayerCells(){
        List<String> playerCells = new ArrayList<String>();
        for(int x=0; x < 7; x++){
            for(int y=0; y < 7; y++){
                if(isPlayerPiece(x,y)) playerCells.add(""+x+y);
            }
        }
        return playerCells;
    }

    /**
     * The 222 cells are shuffled and the first is taken; with no 222 cell the list is empty and
     * get(0) throws IndexOutOfBoundsException.
     */
    public static String pickRandomCell(String boardCodes){
        currentBoard = boardCodes;
        grid = parseGrid(boardCodes);
        List<String> playerCells = listPlayerCells();
        Collections.shuffle(playerCells);
        return playerCells.get(0);
    }

    /**
     * Inverse of GameBoard.serialize: rows are split on "-" and cells on ",", so "333,444-..."
     * puts 333 at [0][0] and 444 at [0][1]. Rows or cells missing from the string stay 0, and more
     * than seven of either throws ArrayIndexOutOfBoundsException.
     */
    private static int[][] parseGrid(String boardCodes) {
        int[][] parsedResult = new int[7][7];
        String[] resultRows = boardCodes.split("-");
        for(int x=0; x<resultRows.length; x++){
            String[] resultRowCells = resultRows[x].split(",");
            for(int y=0; y<resultRowCells.length; y++){
                parsedResult[x][y] = Integer.parseInt(resultRowCells[y]);
            }
        }
        return parsedResult;
    }

    /**
     * True for a step from a 111 cell onto a 333 cell; the code must have four digits.
     */
    private static boolean isCompleteCode(String origCode) {
        int[] parsed = parseCoords(origCode);
        return (isPhonePiece(parsed[0],parsed[1]) && isFree(parsed[2],parsed[3]));
    }

    // Applies the move to the grid and checks whether its destination now lies in a line of 111 cells;
    // the grid is only restored when no such line is found.
    private static boolean isValidMatch(String code){
        // Starting from the parsed string each time keeps earlier trial moves from piling up on
        // grid.
        grid = parseGrid(currentBoard);
        moveCellFromCode(code);
        for(String validCode: BoardCodes.millCodes){
            // The destination cell: only lines through it count, so a line elsewhere that is
            // already full does not make this move a match.
            String marker = code.substring(2,4);
            if((validCode.substring(0,2).equals(marker) || validCode.substring(2,4).equals(marker) || validCode.substring(4,6).equals(marker))
                    && isPhonePieceAt(validCode.substring(0,2)) && isPhonePieceAt(validCode.substring(2,4)) && isPhonePieceAt(validCode.substring(4,6))) {
                return true;
            }
        }
        grid = parseGrid(currentBoard);
        return false;
    }
}

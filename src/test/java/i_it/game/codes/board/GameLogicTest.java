/*
 * Checks the computer's choice of turn on boards built by board(), which returns the serialized
 * board.
 */
package i_it.game.codes.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import i_it.game.codes.BoardCodes;

import java.util.Arrays;

import org.junit.Test;

public class GameLogicTest {

	static String board(int[] mine, int[] phone) {
		GameBoard board = new GameBoard(null);
		board.initBoard();
		// Each code is row*10+column, so 15 means row 1, column 5, and 0 means row 0, column 0;
		// mine become 222 and phone 111.
		for (int cell : mine) board.setCell(222, cell / 10, cell % 10);
		for (int cell : phone) board.setCell(111, cell / 10, cell % 10);
		return board.serialize();
	}

	@Test
	public void planTurnCompletesThenBlocksThenExtendsThenPicks() {
		// With 111 on 00 and 03, SET-06 closes that line. With only 00, PLOT-15 takes the point
		// that would finish the 222 pair 11-13. With no 222 at all, PLOT-06 extends 00. On an
		// empty board the answer comes from cornerCodes.
		assertEquals("SET-06", GameLogic.planTurn(board(new int[]{11, 13}, new int[]{0, 3})));
		assertEquals("PLOT-15", GameLogic.planTurn(board(new int[]{11, 13}, new int[]{0})));
		assertEquals("PLOT-06", GameLogic.planTurn(board(new int[]{}, new int[]{0})));
		String listed = GameLogic.planTurn(board(new int[]{}, new int[]{}));
		assertTrue(Arrays.asList(BoardCodes.cornerCodes).contains(listed.substring(5)));

		// With these eight cells taken, the answer is still a PLOT, on a free point outside the
		// corner list.
		String any = GameLogic.planTurn(board(new int[]{6, 60, 22, 44}, new int[]{0, 66, 24, 42}));
		assertTrue(any.startsWith("PLOT-"));
		assertFalse(Arrays.asList(BoardCodes.cornerCodes).contains(any.substring(5)));
		assertTrue(GameLogic.isFreeAt(any.substring(5)));

		int[] all = {0, 3, 6, 11, 13, 15, 22, 23, 24, 30, 31, 32, 34, 35, 36, 42, 43, 44, 51, 53, 55, 60, 63, 66};
		// With all 24 points held by 222, no point is left and the answer is empty.
		assertEquals("", GameLogic.planTurn(board(all, new int[]{})));
	}

	@Test
	public void chooseMatchOrMoveClosesALineElseMovesElseNothing() {
		// 111 holds 00, 03 and 15, and MATCH-1506 pairs 15 with 06, the free point that ends the
		// 00-03 line.
		assertEquals("MATCH-1506", GameLogic.chooseMatchOrMove(board(new int[]{}, new int[]{0, 3, 15})));
		String move = GameLogic.chooseMatchOrMove(board(new int[]{}, new int[]{0}));
		// A lone 111 at 00 with no line to close yields a MOVE to one of its three neighbours.
		// With all three taken by 222, the answer is empty.
		assertTrue(Arrays.asList("MOVE-0003", "MOVE-0011", "MOVE-0030").contains(move));
		assertEquals("", GameLogic.chooseMatchOrMove(board(new int[]{3, 11, 30}, new int[]{0})));
	}
}

/*
 * Exercises GameBoard's line checks and step checks on cells set by hand, with 222 and 111 as the
 * two cell values.
 */
package i_it.game.codes.board;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GameBoardTest {

	@Test
	public void linesOfOneColour() {
		GameBoard board = new GameBoard(null);
		board.initBoard();
		board.setCell(222, 0, 0);
		board.setCell(222, 0, 3);
		board.setCell(111, 0, 6);
		// A line of two 222 cells capped by a 111 at 0,6 is no line, and findPhoneMill reports no
		// line as an empty string.
		assertFalse(board.completesMill(0, 0));
		assertEquals("", board.findPhoneMill("06"));
		board.setCell(222, 0, 6);
		assertTrue(board.completesMill(0, 6));
		// lastMatch lists the line's three cells as row-column pairs in order: 00, 03, 06.
		assertEquals("000306", board.lastMatch);
		board.setCell(111, 3, 6);
		board.setCell(111, 6, 6);
		board.setCell(111, 0, 6);
		// With 0,6 turned to 111, the column 06-36-66 is found from its middle cell 3,6.
		assertEquals("063666", board.findPhoneMill("36"));
	}

	@Test
	public void stepsToAFreePoint() {
		GameBoard board = new GameBoard(null);
		board.initBoard();
		board.setCell(222, 0, 0);
		board.setCell(111, 0, 3);
		// From 0,0 the step down to the empty 3,0 is legal, while the step onto the 111 at 0,3 and
		// the two-point jump to 0,6 are not.
		assertTrue(board.isLegalMove(0, 0, 3, 0));
		assertFalse(board.isLegalMove(0, 0, 0, 3));
		assertFalse(board.isLegalMove(0, 0, 0, 6));
		assertTrue(board.hasSingleMove(0, 0));
		board.setCell(222, 1, 1);
		board.setCell(222, 3, 0);
		// Once 0,3, 1,1 and 3,0 are all taken, the piece at 0,0 has nowhere to step.
		assertFalse(board.hasSingleMove(0, 0));
		// countPieces counts 222 cells first and 111 cells second: three and one here.
		assertArrayEquals(new int[]{3, 1}, board.countPieces());
	}
}

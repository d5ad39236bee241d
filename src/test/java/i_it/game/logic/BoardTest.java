/*
 * Checks Board's line tests for both cell values and its neighbour and free-step tests.
 */
package i_it.game.logic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BoardTest {

	@Test
	public void linesOfEitherColour() {
		Board board = new Board(null);
		board.initState();
		board.setState(222, 0, 0);
		board.setState(222, 0, 3);
		board.setState(111, 0, 6);
		assertFalse(board.completesMill(0, 0));
		// Neither check finds a line while 0,6 holds a 111 among the two 222 cells.
		assertFalse(board.completesOwnMill(0, 6));
		board.setState(222, 0, 6);
		// Once 0,6 is 222, the check from the middle cell 0,3 finds the line, and lastMove lists
		// all three cells as 000306.
		assertTrue(board.completesMill(0, 3));
		assertEquals("000306", board.lastMove);
		board.setState(111, 3, 0);
		board.setState(111, 3, 1);
		board.setState(111, 3, 2);
		// Three 111 cells along row 3 count for completesOwnMill, recorded as 303132; countPieces
		// then reads three of each.
		assertTrue(board.completesOwnMill(3, 2));
		assertEquals("303132", board.lastMove);
		assertArrayEquals(new int[]{3, 3}, board.countPieces());
	}

	@Test
	public void stepsAndFreeNeighbours() {
		Board board = new Board(null);
		board.initState();
		// 0,3 is next to 0,0 along the line, while 0,6 is two points away.
		assertTrue(board.isNeighbour(0, 0, 0, 3));
		assertFalse(board.isNeighbour(0, 0, 0, 6));
		board.setState(222, 0, 0);
		// A lone 222 at 0,0 can step; once 111 fills 0,3, 1,1 and 3,0, it cannot.
		assertTrue(board.hasSingleMove(0, 0));
		board.setState(111, 0, 3);
		board.setState(111, 1, 1);
		board.setState(111, 3, 0);
		assertFalse(board.hasSingleMove(0, 0));
	}
}

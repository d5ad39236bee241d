/*
 * Drives the two-player game by tapping its BoardView, reusing open and answer from
 * GameSingleTest. BoardView.electedPlayer is static, so each test sets whose turn it is before
 * tapping and again before resuming. One test covers placing, a line, a capture, Back and resume.
 * The other covers moving, a win answered with a new game, and a second win answered by leaving.
 */
package i_it.game.m3b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static i_it.game.m3b.GameSingleTest.answer;
import static i_it.game.m3b.GameSingleTest.open;

import android.content.DialogInterface;
import android.view.MotionEvent;
import i_it.game.config.PrefKeys;
import i_it.game.logic.Board;
import i_it.game.two.ui.BoardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTwoTest {

	static void tap(BoardView view, int row, int col) {
		// The board's xs give the tap's x and its ys the y.
		view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, view.board.xs[row][col], view.board.ys[row][col], 0));
	}

	@Test
	public void placeMillCaptureBackAndResume() {
		GameTwo game = open(GameTwo.class, R.id.two);
		BoardView view = game.board;
		Board board = view.board;

		// Two taps at 0,0 with 111 to play leave one 111 there and pass the turn to 222. Only the
		// opponent hand drops to eleven, so getOppPlayerInHand tracks 111 and getMyPlayerInHand
		// tracks 222.
		BoardView.electedPlayer = 111;
		tap(view, 0, 0);
		tap(view, 0, 0);
		assertEquals(111, board.getState(0, 0));
		assertEquals(222, view.getElectedPlayer());
		assertEquals(11, view.getOppPlayerInHand());
		assertEquals(12, view.getMyPlayerInHand());

		board.setState(222, 0, 6);
		board.setState(222, 1, 5);
		// The tap at 2,4 lines up with the 222s set at 0,6 and 1,5, and 222 keeps the turn.
		// Tapping its own 1,5 leaves it in place, and tapping the empty 6,0 marks that point 333.
		tap(view, 2, 4);
		assertEquals(222, view.getElectedPlayer());
		tap(view, 1, 5);
		assertEquals(222, board.getState(1, 5));
		tap(view, 6, 0);
		assertEquals(333, board.getState(6, 0));
		// Tapping the 111 at 0,0 takes it: the point reads 333, the turn passes to 111, and both
		// hands stand at eleven.
		tap(view, 0, 0);
		assertEquals(333, board.getState(0, 0));
		assertEquals(111, view.getElectedPlayer());
		assertEquals(11, view.getOppPlayerInHand());
		assertEquals(11, view.getMyPlayerInHand());
		// 111 places at 3,0, which brings its hand to ten in the saved game.
		tap(view, 3, 0);

		game.onBackPressed();
		assertTrue(game.isFinishing());
		// The turn and counters are reset before resuming, so the restored 222 turn and the hands
		// of ten and eleven can only come from the saved game.
		BoardView.electedPlayer = 111;
		board.resetCounters();
		BoardView resumed = open(GameTwo.class, R.id.resume_two).board;
		assertArrayEquals(board.state, resumed.board.state);
		assertEquals(222, resumed.getElectedPlayer());
		assertEquals(10, resumed.getOppPlayerInHand());
		assertEquals(11, resumed.getMyPlayerInHand());
	}

	@Test
	public void moveMillWinNewGameLoseExit() {
		GameTwo game = open(GameTwo.class, R.id.two);
		BoardView view = game.board;
		Board board = view.board;
		// With 222's hand at zero, a tap on 111's piece at 0,0 selects nothing and the view stays
		// STATE_IDLE.
		board.setMyInHand(0);
		board.setState(111, 0, 0);
		BoardView.electedPlayer = 222;
		tap(view, 0, 0);
		assertEquals(BoardView.STATE_IDLE, view.state);

		board.initState();
		board.setOppInHand(0);
		for (int cell : new int[]{0, 3, 15, 24}) board.setState(222, cell / 10, cell % 10);
		for (int cell : new int[]{60, 66, 44}) board.setState(111, cell / 10, cell % 10);
		BoardView.electedPlayer = 222;
		// 1,5 is selected and the distant 3,6 is ignored. The step to 0,6 closes 00-03-06 and
		// leaves 1,5 reading 333 with 222 still to play. Taking 4,4 then passes the turn to 111.
		tap(view, 1, 5);
		assertEquals(BoardView.STATE_SELECTED, view.state);
		tap(view, 3, 6);
		assertEquals(222, board.getState(1, 5));
		tap(view, 0, 6);
		assertEquals(333, board.getState(1, 5));
		assertEquals(222, view.getElectedPlayer());
		tap(view, 4, 4);
		assertEquals(111, view.getElectedPlayer());
		answer("Congratulation's! Blue Player wins.", DialogInterface.BUTTON_POSITIVE);
		assertArrayEquals(new int[]{0, 0}, view.board.countPieces());
		assertEquals(12, view.getMyPlayerInHand());
		assertEquals(12, view.getOppPlayerInHand());

		// After a saved entry is written and the hands are set to three and two, a tap by 111 at
		// 3,0 brings the Green win dialog. Its negative button clears the saved entry and finishes
		// the activity.
		game.savePreference(PrefKeys.keyResumeTwo, "saved");
		view.board.setMyInHand(3);
		view.board.setOppInHand(2);
		BoardView.electedPlayer = 111;
		tap(view, 3, 0);
		answer("Congratulation's! Green Player wins.", DialogInterface.BUTTON_NEGATIVE);
		assertEquals(PrefKeys.defaultValue, game.getString(PrefKeys.keyResumeTwo));
		assertTrue(game.isFinishing());
	}
}

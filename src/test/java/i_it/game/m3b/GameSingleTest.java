/*
 * Drives the single-player game by tapping its SinglePlayerView, starting from the launcher as a
 * user would. open builds the game from the intent the launcher started, so the resume flag set
 * there reaches the game; the other test classes reuse open and answer. One test covers placing, a
 * line, a capture, Back and resuming. The other covers moving, a win answered with a new game, and
 * a loss answered by leaving.
 */
package i_it.game.m3b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import i_it.game.codes.board.GameBoard;
import i_it.game.config.PrefKeys;
import i_it.game.render.view.GameSurface;
import i_it.game.render.view.SinglePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameSingleTest {

	/** Opens a game as the launcher's button starts it. */
	static <T extends Activity> T open(Class<T> game, int button) {
		Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
		launcher.findViewById(button).performClick();
		// getNextStartedActivity yields the intent the click queued, so the click has to come
		// first.
		Intent intent = shadowOf(launcher).getNextStartedActivity();
		return Robolectric.buildActivity(game, intent).setup().get();
	}

	static void tap(SinglePlayerView view, int row, int col) {
		// A tap is one ACTION_UP at the board's stored coordinates for that point, with rowCoords
		// as x and colCoords as y.
		view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, view.board.rowCoords[row][col], view.board.colCoords[row][col], 0));
	}

	@Test
	public void placeMillCaptureBackAndResume() {
		GameSingle game = open(GameSingle.class, R.id.single);
		SinglePlayerView view = game.board;
		GameBoard board = view.board;

		// One tap on the empty 0,0 places a 222, and the phone places one 111 in reply, leaving
		// eleven in each hand.
		tap(view, 0, 0);
		assertEquals(222, board.getCell(0, 0));
		assertArrayEquals(new int[]{1, 1}, board.countPieces());
		assertEquals(11, view.getMyPlayerInHand());
		assertEquals(11, view.getOppPlayerInHand());
		// Tapping 0,0 again and then 0,1 places nothing more: counts and the hand stay as they
		// were.
		tap(view, 0, 0);
		tap(view, 0, 1);
		assertArrayEquals(new int[]{1, 1}, board.countPieces());
		assertEquals(11, view.getMyPlayerInHand());

		board.initBoard();
		board.setCell(222, 0, 0);
		board.setCell(222, 0, 3);
		board.setCell(111, 6, 6);
		tap(view, 0, 6);
		tap(view, 0, 3);
		assertArrayEquals(new int[]{3, 1}, board.countPieces());
		// After the line, tapping the empty 1,1 marks it 333 instead of placing there.
		tap(view, 1, 1);
		assertEquals(333, board.getCell(1, 1));
		// Tapping the 111 at 6,6 takes it, and the phone's next placement leaves one 111 on the
		// board and ten in each hand.
		tap(view, 6, 6);
		assertEquals(1, board.countPieces()[1]);
		assertEquals(10, view.getMyPlayerInHand());
		assertEquals(10, view.getOppPlayerInHand());

		// Back finishes the game, and the resume button then rebuilds the same cells and the same
		// hands of ten.
		game.onBackPressed();
		assertTrue(game.isFinishing());
		SinglePlayerView resumed = open(GameSingle.class, R.id.resume_single).board;
		assertArrayEquals(board.board, resumed.board.board);
		assertEquals(10, resumed.getMyPlayerInHand());
		assertEquals(10, resumed.getOppPlayerInHand());
	}

	/**
	 * Empties the board and sets both hands to zero, so placing is over, then lays out the given
	 * codes as in GameLogicTest.
	 */
	static void setUp(GameBoard board, int[] mine, int[] phone) {
		board.initBoard();
		board.setMyInHand(0);
		board.setOppInHand(0);
		for (int cell : mine) board.setCell(222, cell / 10, cell % 10);
		for (int cell : phone) board.setCell(111, cell / 10, cell % 10);
	}

	/**
	 * Checks the newest dialog's title and clicks the given button, then idles the main looper so
	 * that whatever the click posted has run before the next assertion.
	 */
	static void answer(String title, int button) {
		assertEquals(title, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void moveMillWinNewGameLoseExit() {
		GameSingle game = open(GameSingle.class, R.id.single);
		SinglePlayerView view = game.board;
		setUp(view.board, new int[]{0, 3, 15, 24}, new int[]{60, 66, 44});
		// The first tap on the own piece at 1,5 selects it, and a second tap on it drops back to
		// TURN_ME.
		tap(view, 1, 5);
		assertEquals(GameSurface.TURN_SELECT, view.turn);
		tap(view, 1, 5);
		assertEquals(GameSurface.TURN_ME, view.turn);
		tap(view, 1, 5);
		// With 1,5 selected, a tap at the distant 3,6 moves nothing.
		tap(view, 3, 6);
		assertEquals(222, view.board.getCell(1, 5));
		// The step to 0,6 completes 00-03-06 and leaves 1,5 reading 333. Taking the 111 at 4,4
		// leaves the phone two pieces, and the win dialog follows.
		tap(view, 0, 6);
		assertEquals(333, view.board.getCell(1, 5));
		tap(view, 4, 4);
		assertArrayEquals(new int[]{4, 2}, view.board.countPieces());
		// New game on the win dialog clears the board and restores twelve to each hand.
		answer("Congratulation's! You have won the game.", DialogInterface.BUTTON_POSITIVE);
		assertArrayEquals(new int[]{0, 0}, view.board.countPieces());
		assertEquals(12, view.getMyPlayerInHand());
		assertEquals(12, view.getOppPlayerInHand());

		// A saved entry is written first so that the loss path can be seen to clear it.
		game.savePreference(PrefKeys.keyResumeSingle, "saved");
		setUp(view.board, new int[]{0, 3}, new int[]{60, 66, 44});
		// With 222 down to 00 and 03 against three 111 cells, a tap at 3,0 leads to the loss
		// dialog. Its negative button clears the saved game and finishes the activity.
		tap(view, 3, 0);
		answer("Bad Luck, Try again.", DialogInterface.BUTTON_NEGATIVE);
		assertEquals(PrefKeys.defaultValue, game.getString(PrefKeys.keyResumeSingle));
		assertTrue(game.isFinishing());
	}
}

package i_it.game.m3b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import i_it.game.codes.board.GameBoard;
import i_it.game.config.PrefKeys;
import i_it.game.render.view.SinglePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameSingleTest {

	static GameSingle open(boolean resume) {
		Intent intent = new Intent().putExtra(PrefKeys.keyIsResume, resume);
		return Robolectric.buildActivity(GameSingle.class, intent).setup().get();
	}

	static void tap(SinglePlayerView view, int row, int col) {
		view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, view.board.rowCoords[row][col], view.board.colCoords[row][col], 0));
	}

	@Test
	public void placeMillCaptureBackAndResume() {
		GameSingle game = open(false);
		SinglePlayerView view = game.board;
		GameBoard board = view.board;

		tap(view, 0, 0);
		assertEquals(222, board.getCell(0, 0));
		assertArrayEquals(new int[]{1, 1}, board.countResults());
		assertEquals(11, view.getMyPlayerInHand());
		assertEquals(11, view.getOppPlayerInHand());

		board.initBoard();
		board.setCell(222, 0, 0);
		board.setCell(222, 0, 3);
		board.setCell(111, 6, 6);
		tap(view, 0, 6);
		tap(view, 0, 3);
		assertArrayEquals(new int[]{3, 1}, board.countResults());
		tap(view, 6, 6);
		assertEquals(1, board.countResults()[1]);
		assertEquals(10, view.getMyPlayerInHand());
		assertEquals(10, view.getOppPlayerInHand());

		game.onBackPressed();
		assertTrue(game.isFinishing());
		SinglePlayerView resumed = open(true).board;
		assertArrayEquals(board.board, resumed.board.board);
		assertEquals(10, resumed.getMyPlayerInHand());
		assertEquals(10, resumed.getOppPlayerInHand());
	}
}

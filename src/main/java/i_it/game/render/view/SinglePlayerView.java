/*
 * Runs a single-player game on the surface, with the player's 222 pieces driven by taps for
 * placement, selection, movement and mill removals. Each completed player turn hands control to
 * playAiTurn, which asks GameLogic for a move string and applies it to the board with short
 * animations. onDraw paints the whole scene and also computes the captured counts that
 * checkGameOver reads, so game-over checks reflect the last frame drawn. Every finger lift also
 * counts toward an interstitial ad shown at a random interval, and the end-of-game dialog can
 * restart or exit.
 */
package i_it.game.render.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import i_it.game.codes.board.GameLogic;
import i_it.game.config.AppConfig;
import i_it.game.render.GameConfig;
import i_it.game.render.Painter;

public class SinglePlayerView extends GameSurface{
	/**
	 * Static, so the last tapped cell is shared by every instance.
	 */
	public static final int selectedCell[] = new int[2];
	private int oppRemaining;
	private int totalPieces = AppConfig.piecesPerSide;
	private int myRemaining;
	InterstitialAd interstitialAd;
	private int adCounter;
	private int adInterval;

	public SinglePlayerView(Context context) {
		super(context);
		// A random interval of 35 to 45 taps between ads.
		adInterval = GameConfig.randomSize();
		loadInterstitial();

	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(backgroundBitmap, 0, 0, null);
		canvas.drawBitmap(headBitmap, 0, 0, null);
		Painter.drawBoard(context, canvas, board.rowCoords, board.colCoords);
		drawPieces(canvas);
		final int[] count = board.countPieces();
		int myInHand = board.getMyInHand();
		int oppInHand = board.getOppInHand();

		// Captured counts are pieces per side minus those on the board and in hand; with 9 per
		// side, 5 on the board and 2 in hand, 2 have been captured.
		oppRemaining = (totalPieces - (count[1] + oppInHand));
		myRemaining =  (totalPieces - (count[0] + myInHand));
		
		canvas.drawText(""+oppRemaining, marginLeft, 40, myCountPaint);
		canvas.drawText(""+myRemaining, marginLeft + 80, 40, oppCountPaint);
		canvas.drawText(""+myInHand,viewWidth*2, 40, myCountPaint);
		canvas.drawText(""+oppInHand,viewWidth*2 - 80, 40, oppCountPaint);
		super.onDraw(canvas);
	}
	
	public int getMyPlayerInHand(){
		return board.getMyInHand();
	}
	
	public int getOppPlayerInHand(){
		return board.getOppInHand();
	}
	
	public int[][] getPositionStatus(){
		return board.board;
	}
	
	private void playAiTurn() {
		// While the opponent still has pieces in hand, GameLogic plans a placement; after that it
		// chooses a move, possibly one that forms a mill.
		if (board.getOppInHand() > 0) {
			applyServerMove(GameLogic.planTurn(board.serialize()));
		} else {
			applyServerMove(GameLogic.chooseMatchOrMove(board.serialize()));
		}
		board.pauseMedium();
		redraw();
	}
	
	private void maybeShowAd() {
		adCounter++;
		// No ad appears in the first two taps; after that, one is requested whenever the counter
		// is a multiple of the interval, for example at taps 40 and 80 for an interval of 40.
		if (adCounter > 2 && adCounter % adInterval == 0) {
			showInterstitial();
		}
	}

	/**
	 * Called with a mill code; elements 0–1 and 4–5 of the parsed code are the end cells, so the
	 * blue line runs across the whole mill.
	 */
	public void animateMove(String srcDest) {
		final int[] info = board.parseCoords(srcDest);
		final int startX = board.rowCoords[info[0]][info[1]];
		final int startY = board.colCoords[info[0]][info[1]];
		final int destX = board.rowCoords[info[4]][info[5]];
		final int destY = board.colCoords[info[4]][info[5]];
		final Canvas canvas = holder.lockCanvas(null);
		onDraw(canvas);
		drawLineSegment(canvas, startX, startY, destX, destY, bluePaint);
		// Every 111 piece gets a red ring, marking the pieces the player may now remove.
		for (int row=0; row<7; row++) {
			for (int col=0; col<7; col++) {
				if (board.board[row][col] == 111) {
					canvas.drawCircle(board.rowCoords[row][col], board.colCoords[row][col], pieceRadius, circlePaint);
				}
			}
		}
		holder.unlockCanvasAndPost(canvas);
		board.pauseShort();
	}

	private void applyServerMove(String move) {
		// The move has the form "TYPE-payload"; an empty string splits into a single empty token,
		// so tokens[0] exists before the empty check.
		final String[] tokens = move.split("-"); 
		final String turnType = tokens[0];
		if (move.equals("")) {
			showMessage("Match Drawn.");
		} else if (turnType.equals("PLOT")) {
			final String destinationCoord = tokens[1];
			board.placePhonePiece(destinationCoord);
		} else if (turnType.equals("SET")) {
			// The cell is picked before the piece is placed. The drop is drawn first so it shows
			// under the mill animation, and clearCellAt runs only after the animation.
			final String removedCoord = GameLogic.pickRandomCell(board.serialize());
			final String destinationCoord = tokens[1];
			board.placePhonePiece(destinationCoord);
			redraw();
			final String mill = board.findPhoneMill(destinationCoord);
			animateMill(mill, removedCoord);
			board.clearCellAt(removedCoord);
		} else if (turnType.equals("MATCH")) {
			final String removedCoord = GameLogic.pickRandomCell(board.serialize());
			final String sourceDestCoord = tokens[1];
			board.moveCellFromCode(sourceDestCoord);
			board.pauseMedium();
			redraw();
			// The mill is looked up at the destination, which is characters 2–3 of the four-digit
			// move code; "0003" gives "03".
			final String mill = board.findPhoneMill(sourceDestCoord.substring(2, 4));
			animateMill(mill, removedCoord);
			board.clearCellAt(removedCoord);
		} else if (turnType.equals("MOVE")) {
			// Plain move with no capture; any type not matched above leaves the board unchanged.
			final String sourceDestCoord = tokens[1];
			board.moveCellFromCode(sourceDestCoord);
		}
	}

	/**
	 * Draws the mill's end-to-end line in green and a red ring on the cell about to be cleared,
	 * then holds the frame with a long pause; the caller clears the cell afterwards.
	 */
	public void animateMill(String mill, String newBlock) {
		final int[] millCoords = board.parseCoords(mill);
		final int startX = board.rowCoords[millCoords[0]][millCoords[1]];
		final int startY = board.colCoords[millCoords[0]][millCoords[1]];
		final int destX = board.rowCoords[millCoords[4]][millCoords[5]];
		final int destY = board.colCoords[millCoords[4]][millCoords[5]];
		final int[] deleteCoords = board.parseCoords(newBlock);
		final int grX = board.rowCoords[deleteCoords[0]][deleteCoords[1]];
		final int grY = board.colCoords[deleteCoords[0]][deleteCoords[1]];
		final Canvas canvas = holder.lockCanvas(null);
		onDraw(canvas);
		drawLineSegment(canvas, startX, startY, destX, destY, lastMovePaint);
		canvas.drawCircle(grX, grY, pieceRadius, circlePaint);
		holder.unlockCanvasAndPost(canvas);
		board.pauseLong();
	}

	/**
	 * Set when the player's move forms a mill. While it is true, only a tap on a 111 cell clears
	 * it and hands the turn over; the placement branch above is skipped.
	 */
	private boolean millPending;

	@Override
	public boolean onTouchEvent(final MotionEvent e) {
		int action = e.getAction();
		final int x = (int) e.getX();
		final int y = (int) e.getY();
		if (action == MotionEvent.ACTION_UP) {
			// Only a finger lift is handled, and the touch point snaps to a cell through
			// findNearestCell.
			final int[] cell = board.findNearestCell(x, y);
			selectedCell[0] = cell[0];
			selectedCell[1] = cell[1];
			final int piece = board.getCell(selectedCell[0], selectedCell[1]);
			// selRow and selCol keep the last selection; as int fields they start at 0 before any
			// selection is made.
			final boolean sameCell = board.isSameCell(selRow, selCol, selectedCell[0], selectedCell[1]);
			final boolean hasMove = board.hasSingleMove(selectedCell[0], selectedCell[1]);
			final int inHand = board.getMyInHand();
			// Branches are tried in order and at most one runs. In the placement phase, a free
			// cell tapped while pieces remain in hand gets a 222 piece.
			if ((turn == TURN_ME) && !millPending && (board.isFree(cell[0], cell[1])) && (inHand > 0)) {
				board.setCell(222, cell[0], cell[1]);
				board.useMyPiece();
				redraw();
				if ((board.completesMill(cell[0], cell[1]) == true)) {
					millPending = true;
					animateMove(board.lastMatch);
				} else {
					playAiTurn();
				}
			} else if (millPending == true) {
				// While a mill is pending, taps on anything other than a 111 piece are ignored.
				if (piece == 111) {
					millPending = false;
					board.clearCell(cell[0], cell[1]);
					redraw();
					board.pauseShort();
					playAiTurn();
				}
			} else if ((turn == TURN_ME) && (piece == 222) && (hasMove == true) && (inHand == 0)) {
				// Movement phase: tapping an own piece that has a single move selects and
				// highlights it.
				turn = TURN_SELECT;
				selRow = selectedCell[0];
				selCol = selectedCell[1];
				highlightCell(selRow, selCol);
			} else if (!board.isLegalMove(selRow, selCol, selectedCell[0], selectedCell[1])
					&& (sameCell == true) && (inHand == 0)) {
				// A second tap on the selected cell, with no legal move to it, cancels the
				// selection.
				turn = TURN_ME;
				redraw();
			} else if ((board.isPlayerPiece(selRow, selCol))
					&& (board.isPlayerPiece(selectedCell[0], selectedCell[1])) && (inHand == 0)) {
				// Tapping another cell that passes isPlayerPiece moves the selection there, but only if
				// that cell has a single move.
				if (hasMove) {
					turn = TURN_SELECT;
					selRow = selectedCell[0];
					selCol = selectedCell[1];
					redraw();
					highlightCell(selRow, selCol);
				}
			} else if (!((board.isPlayerPiece(selRow, selCol)) && (board.isPhonePiece(selectedCell[0], selectedCell[1])) && (inHand == 0))
					&& (board.isNeighbour(selRow, selCol, selectedCell[0], selectedCell[1]) == true)
					&& (turn == TURN_SELECT)) {
				// The turn returns to TURN_ME even if isLegalMove rejects the move. A mill or the
				// reply is triggered only when the tap was on a different cell.
				turn = TURN_ME;
				if ((board.isLegalMove(selRow, selCol, selectedCell[0], selectedCell[1]) == true)) {
					board.moveCell(selRow, selCol, selectedCell[0], selectedCell[1]);	
				} 
				redraw();
				if (!sameCell) {
					if (board.completesMill(cell[0], cell[1]) == true) {
						millPending = true;
						animateMove(board.lastMatch);
					} else {
						playAiTurn();
					}
				} 
			}
			
			// Runs after every handled tap, whichever branch ran, or if none did.
			checkGameOver();
			maybeShowAd();
			
		}
		// Returning true for every event, including ACTION_DOWN, keeps the rest of the gesture,
		// such as ACTION_UP, coming to this view.
		return true;
	}

	public void checkGameOver() {
		final int[] count = board.countPieces();
		int myInHand = board.getMyInHand();
		int oppInHand = board.getOppInHand();
		// The player wins when the opponent has lost every piece, or has only two left on the
		// board and in hand together; the player's loss is checked only if that test fails.
		if (oppRemaining == totalPieces
				|| (oppInHand + count[1]) == 2) {
			showMessage("Congratulation's! You have won the game.");
		} else if (myRemaining == totalPieces
				|| (count[0] + myInHand) == 2) {
			showMessage("Bad Luck, Try again.");
		}
	}

	public void showMessage(final String message) {
		// Shows the preloaded ad before the dialog when the remainder exceeds 12; with an interval
		// of 40 and 55 taps, the remainder is 15.
		if (adCounter % adInterval > 12) {
			interstitialAd.show();
		}
		final AlertDialog.Builder alert = new AlertDialog.Builder(context);
		alert.setTitle(message);
		alert.setPositiveButton("New Game", new RestartListener(this));
		alert.setNegativeButton("Exit", new ExitClickListener(this));
		alert.show();
	}

	public void showInterstitial() {
		final AdRequest adRequest = new AdRequest.Builder().build();
		// This local ad shadows the field; it is only requested here, and this method never calls
		// show on it.
		final InterstitialAd interstitialAd = new InterstitialAd(context);
		interstitialAd.setAdUnitId(AppConfig.adUnitId);
		interstitialAd.setAdListener(new NewGameAdListener(this, interstitialAd));
		interstitialAd.loadAd(adRequest);
	}
	
	public void loadInterstitial() {
		final AdRequest adRequest = new AdRequest.Builder().build();
		// Preloaded in the constructor; showMessage displays this one.
		interstitialAd = new InterstitialAd(context);
		interstitialAd.setAdUnitId(AppConfig.adUnitId);
		interstitialAd.setAdListener(new QuietAdListener(this));
		interstitialAd.loadAd(adRequest);
	}

}

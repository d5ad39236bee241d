/*
 * Base SurfaceView for the game screen; it owns the board, its layout, the paints and bitmaps, and
 * the drawing helpers that subclasses call. When the surface is created, startGame computes the
 * layout and builds a new GameBoard wired to the layout's coordinate arrays. It then loads the
 * bitmaps and either restores a saved position or resets the counters before the first redraw.
 * Every draw locks the holder's canvas, repaints the whole scene through onDraw and posts it, so
 * overlays such as highlights sit on a fresh frame. turn moves between TURN_ME and TURN_SELECT as
 * the subclass handles taps.
 */
package i_it.game.render.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import i_it.game.codes.board.GameBoard;
import i_it.game.config.PrefKeys;
import i_it.game.m3b.GameSingle;
import i_it.game.render.BoardLayout;
import i_it.game.render.GameConfig;
import i_it.game.render.Painter;

import java.util.Random;

public class GameSurface extends SurfaceView implements
		SurfaceHolder.Callback {
	public GameBoard board;
	public BoardLayout layout;
	public SurfaceHolder holder;
	public Context context;
	/**
	 * The static TURN_ME is set when the class loads, so this field starts at 1.
	 */
	public int turn = TURN_ME;
	public static int TURN_ME = 1;
	public static int TURN_SELECT = 2;
	public Bitmap backgroundBitmap;
	public int marginLeft;
	public int marginTop;
	public int viewWidth;
	public int viewHeight;
	public int pieceRadius;
	public int extraY;
	public int extraX;
	public int scoreY;
	public int scoreX;
	public int dotRadius;
	public int highlightRadius;
	public int surfaceWidth;
	public int surfaceHeight;
	public int selRow;
	public int selCol;
	public int offscreenY;
	public Bitmap headBitmap;
	public boolean restoring = false;
	public Paint greenDotPaint;
	public Paint blueDotPaint;
	public Paint titlePaint;
	public Paint circlePaint;
	public Paint highlightPaint;
	public Paint bluePaint;
	public Paint myCountPaint;
	public Paint oppCountPaint;
	public Paint lastMovePaint;


	public GameSurface(Context context) {
		super(context);
		holder = getHolder();
		holder.addCallback(this);
		this.context = context;
		loadPaints();
		setFocusable(true);
		requestFocus();
		// The dot radius reuses the line stroke size and the two circle radii reuse the text
		// sizes, all converted to pixels by density.
		dotRadius = GameConfig.getLineStrokePx(context);
		highlightRadius = GameConfig.getSmallTextPx(context);
		pieceRadius = GameConfig.getLargeTextPx(context);
	}

	public void loadPaints() {
		blueDotPaint = Painter.createPlainBluePaint(context);
		greenDotPaint = Painter.createPlainGreenPaint(context);
		titlePaint = Painter.createTitlePaint(context);
		myCountPaint = Painter.createBlueTextPaint(context);
		oppCountPaint = Painter.createGreenTextPaint(context);
		lastMovePaint = Painter.createGreenPaint(context);
		bluePaint = Painter.createBluePaint(context);
		circlePaint = Painter.createRedPaint(context);
		highlightPaint = new Paint();
		highlightPaint.setAntiAlias(true);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		startGame();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}
	
	public void startGame() {
		layout = new BoardLayout(getContext());
		// The layout must run before its arrays are handed to the board; rowCoords receives the x
		// array and colCoords receives the y array.
		layout.layout(surfaceWidth, surfaceHeight);
        board = new GameBoard(getContext());
		board.marginX = marginLeft;
		board.marginY = marginTop;
		board.boardWidth = viewWidth;
		board.boardHeight = viewHeight;
		board.rowCoords = layout.getCellX();
		board.colCoords = layout.getCellY();
		board.initBoard();
		offscreenY = -marginLeft - viewWidth / 2;
		backgroundBitmap = Painter.scaleBackground(context, getWidth(),
				getHeight());
		headBitmap = Painter.loadHead(context, getWidth());

		// Offsets are set before refreshTurn, which ends with the first redraw.
		updateOffsets();
		refreshTurn();
	}

	public void refreshTurn() {
        String message;
		// A new game announces the player's turn with a toast.
		if (restoring == false) {
			Random rn = new Random();
			if (rn.nextBoolean()) {
				message = "Your turn.";
				Toast.makeText(context, message, Toast.LENGTH_LONG).show();
			} else {
                message = "Your turn.";
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
			}
		}
		if (restoring == true) {
			// The saved position is one string with rows separated by '-' and cells by ','. For
			// example, "111,333-444,222" sets row 0 to 111,333 and row 1 to 444,222. The context
			// must be a GameSingle for these casts to succeed.
			final String[] rows = ((GameSingle) context).getString(
					PrefKeys.keyResumeSingle).split("-");

			for (int i = 0; i < rows.length; i++) {
				final String[] cols = rows[i].split(",");
				for (int j = 0; j < cols.length; j++)
					board.board[i][j] = Integer.parseInt(cols[j]);
			}
			board.setMyInHand(((GameSingle) context)
					.getInt(PrefKeys.keyMyHandSingle));
			board.setOppInHand(((GameSingle) context)
					.getInt(PrefKeys.keyOppHandSingle));
		} else {
			board.resetCounts();
		}
		redraw();
	}

	public void drawDot(Canvas canvas, int x, int y, Paint paint) {
		canvas.drawCircle(x, y, dotRadius, paint);
	}
	
	public void highlightCell(int row, int col) {
		int piece = board.board[row][col];
		int x = board.rowCoords[row][col];
		int y = board.colCoords[row][col];
		// Repaints the full frame first, so only the chosen cell carries the overlay.
		Canvas canvas = holder.lockCanvas(null);
		onDraw(canvas);
		if (piece == 111) {
			// Alpha 192 gives a translucent green disc over a 111 piece and a blue one over a 222
			// piece; any other code gets no highlight.
			highlightPaint.setARGB(192, 0, 255, 0);
			canvas.drawCircle(x, y, highlightRadius, highlightPaint);
		} else if (piece == 222) {
			highlightPaint.setARGB(192, 0, 0, 255);
			canvas.drawCircle(x, y, highlightRadius, highlightPaint);
		}
		holder.unlockCanvasAndPost(canvas);
	}

	public void drawPieces(Canvas canvas) {
		for (int row=0; row<7; row++) {
			for (int col=0; col<7; col++) {
				// 111 pieces are drawn green and 222 pieces blue, both at the dot radius.
				if (board.board[row][col] == 111) {
					drawDot(canvas, board.rowCoords[row][col], board.colCoords[row][col], greenDotPaint);
				} else if (board.board[row][col] == 222) {
					drawDot(canvas, board.rowCoords[row][col], board.colCoords[row][col], blueDotPaint);
				}
			}
		}
	}

	public void drawLineSegment(Canvas can, int x1, int y1, int x2, int y2, Paint paint) {
		can.drawLine(x1, y1, x2, y2, paint);
	}

	/**
	 * onDraw is the subclass's full-scene paint, so each redraw replaces the whole frame.
	 */
	public void redraw() {
		Canvas can = holder.lockCanvas(null);
		onDraw(can);
		holder.unlockCanvasAndPost(can);
	}

	public void updateOffsets() {
		scoreX = marginLeft;
		scoreY = marginTop + viewHeight / 2;
	}

}

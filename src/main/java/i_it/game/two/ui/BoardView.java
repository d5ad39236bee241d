/*
 * Runs a two-player board game on one screen, where every tap is handled when the finger lifts.
 * surfaceCreated calls startGame, which builds the layout and Board. It then either restores
 * cells, hands and turn from GameTwo prefs, or picks a random first player. onTouchEvent maps each
 * tap to a cell and passes it through placement, capture after a mill, selection and movement, and
 * switches electedPlayer when a turn ends. After every tap it runs checkWinner and the ad counter.
 * Each frame starts from onDraw; highlightCell, showGreenMove and showBlueMove add marks on top
 * within the same locked canvas.
 */
package i_it.game.two.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import i_it.game.config.AppConfig;
import i_it.game.config.PrefKeys;
import i_it.game.logic.Board;
import i_it.game.m3b.GameTwo;
import i_it.game.render.BoardLayout;
import i_it.game.render.GameConfig;
import i_it.game.render.Painter;

import java.util.Random;

/**
 * Two-player board drawn on a SurfaceView. Cells hold 111 for green and 222 for blue. Every draw
 * locks the holder's canvas directly, so drawing needs the surface to exist. electedPlayer and
 * selected are static, so all instances share them and they outlive a single game.
 */
public class BoardView extends SurfaceView implements SurfaceHolder.Callback {

    public Paint greenPathPaint;
    public Paint bluePathPaint;
    private Bitmap backgroundBitmap;
    private Bitmap overlayBitmap;

    /**
     * Values for state: the view starts in STATE_IDLE and is in STATE_SELECTED while a piece of
     * the current player is picked for moving.
     */
    public static int STATE_IDLE = 1;

    public static int STATE_SELECTED = 2;

    public Paint greenPiecePaint;
    public Paint bluePiecePaint;

    public Paint ringPaint;

    public SurfaceHolder holder;

    public BoardLayout grid;
    public Board board;

    public Paint greenScorePaint;

    /**
     * Read by startGame: true rebuilds the board from the GameTwo prefs, false starts a random new
     * game; NewGameClickListener sets it to false.
     */
    public boolean restored;

    /**
     * Passed into Board as boardWidth and boardHeight, and cellWidth also places the hand counters
     * in onDraw; startGame reads these and the offsets as they stand when it runs.
     */
    public int cellWidth;
    public int cellHeight;

    public int boardOffsetX;
    public int boardOffsetY;

    /**
     * Number of taps between ad loads, taken once from GameConfig.randomEvenSize in the
     * constructor, so it stays the same across new games; it is a modulo divisor and must not be
     * zero.
     */
    private int adInterval;

    public Paint blueScorePaint;

    /**
     * Row and column of the piece picked for moving; they keep their values after the selection
     * ends and are compared against each new tap.
     */
    public int selectedCol;

    public int selectedRow;

    public Context context;

    // Player whose turn it is: 111 = green player, 222 = blue player.
    public static int electedPlayer = 111;

    public int highlightRadius;

    public Paint highlightPaint;

    /**
     * Row and column of the latest tap, written on every finger release; being static, it is
     * shared by all instances.
     */
    public static final int[] selected = new int[2];

    public int infoY;

    public int infoX;
    /**
     * Incremented once per finger release, whether or not the tap changed the board.
     */
    private int moveCount;
    /**
     * Pieces each side has lost, recomputed only in onDraw, so checkWinner sees the values of the
     * last drawn frame.
     */
    private int blueLeft;
    private int greenLeft;
    private int piecesPerPlayer = AppConfig.piecesPerSide;
    /**
     * Set when a placement or move completes a mill; while one is set, taps only serve to remove a
     * piece of the other colour, and the turn stays with the mover until then.
     */
    private boolean blueChaining, greenChaining;

    public int state = STATE_IDLE;

    public int gridCols;

    public int gridRows;

    /**
     * Pivot for the 180-degree rotation in onDraw that repeats the counters for the opposite edge
     * of the screen.
     */
    public int centerY;

    public int centerX;

    /**
     * Radius of the red rings that showGreenMove and showBlueMove draw around the pieces the next
     * tap may remove.
     */
    public int markRadius;

    public int pieceRadius;

    /**
     * Loaded once at construction; only showGameOver calls show() on it.
     */
    InterstitialAd interstitialAd;

    public BoardView(Context context) {
        super(context);
        holder = getHolder();
        // Registering this callback is what makes surfaceCreated, and so startGame, run once the
        // surface exists.
        holder.addCallback(this);
        this.context = context;
        initPaints();
        setFocusable(true);
        requestFocus();
        pieceRadius = GameConfig.getLineStrokePx(context);
        highlightRadius = GameConfig.getSmallTextPx(context);
        markRadius = GameConfig.getLargeTextPx(context);
        adInterval = GameConfig.randomEvenSize();
        // The first interstitial starts loading at construction, ahead of any showGameOver call.
        loadAd();
    }

    /**
     * Selects the tapped cell only when idle, the piece belongs to the current player and
     * hasSingleMove reported a move; a tap on one's own piece that cannot be selected is only
     * logged.
     */
    private void onSelectPiece(int playerIndex, boolean canMove) {
        if (state == STATE_IDLE && playerIndex == electedPlayer && canMove) {
            state = STATE_SELECTED;
            selectedRow = selected[0];
            selectedCol = selected[1];
            highlightCell(selectedRow, selectedCol);
        } else if (electedPlayer == 222 && playerIndex == 222) {
            Log.e("normal 1", "1");
        } else if (electedPlayer == 111 && playerIndex == 111) {
            Log.e("normal 2", "2");
        }
    }

    /**
     * Requests a fresh interstitial every adInterval taps after the second; with adInterval 4, ads
     * are requested at moveCount 4, 8, 12 and so on. The moveCount > 2 test runs first, so the
     * modulo is skipped for the first two taps.
     */
    private void onMoveFinished() {
        moveCount++;
        if (moveCount > 2 && moveCount % adInterval == 0) {
            showInterstitialAd();
        }
    }

    /**
     * Puts the info anchor at the board's left offset, half a cell below its top offset;
     * boardOffsetY 100 and cellHeight 60 give infoY 130.
     */
    public void resetInfoPosition() {
        infoX = boardOffsetX;
        infoY = boardOffsetY + cellHeight / 2;
    }

    /**
     * Redraws the whole frame, then adds a translucent circle in the piece's colour; an empty cell
     * gets no circle. The frame is redrawn first because a canvas from lockCanvas need not hold
     * the previous frame.
     */
    public void highlightCell(int row, int col) {
        int piece = board.state[row][col];
        int cx = board.xs[row][col];
        int cy = board.ys[row][col];
        Canvas canvas = holder.lockCanvas(null);
        onDraw(canvas);
        if (piece == 111) {
            highlightPaint.setARGB(192, 0, 255, 0);
            canvas.drawCircle(cx, cy, highlightRadius, highlightPaint);
        } else if (piece == 222) {
            highlightPaint.setARGB(192, 0, 0, 255);
            canvas.drawCircle(cx, cy, highlightRadius, highlightPaint);
        }
        holder.unlockCanvasAndPost(canvas);
    }

    /**
     * Scans a fixed 7 by 7 grid, so board.state, xs and ys must each be at least that size; values
     * other than 111 and 222 are treated as empty.
     */
    public void drawPieces(Canvas c) {
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 7; j++) {
                if (board.state[i][j] == 111) {
                    drawDisc(c, board.xs[i][j], board.ys[i][j], greenPiecePaint);
                } else if (board.state[i][j] == 222) {
                    drawDisc(c, board.xs[i][j], board.ys[i][j], bluePiecePaint);
                }
            }
        }
    }

    public void drawLine(Canvas canvas, int x1, int y1, int x2, int y2, Paint paint) {
        canvas.drawLine(x1, y1, x2, y2, paint);
    }

    public void drawDisc(Canvas canvas, int cx, int cy, Paint paint) {
        canvas.drawCircle(cx, cy, pieceRadius, paint);
    }

    /**
     * Shows the preloaded interstitial only when moveCount modulo adInterval exceeds 12, which
     * needs adInterval above 13; with adInterval 20 and moveCount 33 the remainder 13 shows it.
     * The dialog then offers a new game or leaving the activity.
     */
    public void showGameOver(String title) {
        if (moveCount % adInterval > 12) {
            interstitialAd.show();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setPositiveButton("New Game", new NewGameClickListener(this));
        builder.setNegativeButton("Exit", new QuitClickListener(this));
        builder.show();
    }

    /**
     * Must run before any drawing; highlightPaint gets its colour only in highlightCell.
     */
    public void initPaints() {
        bluePiecePaint = Painter.createPlainBluePaint(context);
        greenPiecePaint = Painter.createPlainGreenPaint(context);
        blueScorePaint = Painter.createBlueTextPaint(context);
        greenScorePaint = Painter.createGreenTextPaint(context);
        greenPathPaint = Painter.createGreenPaint(context);
        bluePathPaint = Painter.createBluePaint(context);
        ringPaint = Painter.createRedPaint(context);
        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
    }

    /**
     * onTouchEvent calls this after blue completes a mill. It draws the parsed move from the cell
     * at coords 0 and 1 to the cell at coords 4 and 5, then rings every green piece, which are the
     * pieces the blueChaining branch lets the next tap remove. board.pause runs only after the
     * ringed frame is posted.
     */
    public void showGreenMove(String m) {
        int[] coords = board.parseCell(m);
        int fx = board.xs[coords[0]][coords[1]];
        int fy = board.ys[coords[0]][coords[1]];
        int tx = board.xs[coords[4]][coords[5]];
        int ty = board.ys[coords[4]][coords[5]];
        Canvas c = holder.lockCanvas(null);
        onDraw(c);
        drawLine(c, fx, fy, tx, ty, bluePathPaint);
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 7; j++) {
                if (board.state[i][j] == 111) {
                    c.drawCircle(board.xs[i][j], board.ys[i][j], markRadius, ringPaint);
                }
            }
        }
        holder.unlockCanvasAndPost(c);
        board.pause();

    }

    /**
     * Rebuilds the layout and Board from scratch, whether called from surfaceCreated or the New
     * Game button. The bitmaps use getWidth and getHeight, which are zero before the view is laid
     * out.
     */
    public void startGame() {
        grid = new BoardLayout(getContext());
        grid.layout(gridCols, gridRows);
        board = new Board(getContext());
        board.marginX = boardOffsetX;
        board.marginY = boardOffsetY;
        board.boardWidth = cellWidth;
        board.boardHeight = cellHeight;
        // Board gets the layout's cell coordinates before initState runs.
        board.xs = grid.getCellX();
        board.ys = grid.getCellY();
        board.initState();
        backgroundBitmap = Painter.scaleBackground(context, getWidth(), getHeight());
        overlayBitmap = Painter.loadHead(context, getWidth());
        resetInfoPosition();
        // A restored game takes the turn from keyElectedTwo, where 222 means blue and any other
        // value means green. Hands are read crosswise, keyMyHandTwo into the opponent hand and
        // keyOppHandTwo into the own hand, matching which hand each colour uses in onTouchEvent.
        if (restored) {
            int playerIndex = ((GameTwo) context).getPref(PrefKeys.keyElectedTwo);
            if (playerIndex == 222) {
                electedPlayer = 222;
                Toast.makeText(context, "Blue Player's turn.", Toast.LENGTH_LONG)
                        .show();
            } else {
                electedPlayer = 111;
                Toast.makeText(context, "Green Player's turn.", Toast.LENGTH_LONG)
                        .show();
            }
            board.setOppInHand(((GameTwo) context).getPref(PrefKeys.keyMyHandTwo));
            board.setMyInHand(((GameTwo) context).getPref(PrefKeys.keyOppHandTwo));
        } else {
            // A new game picks the first player with an even coin flip and announces it in a
            // toast.
            Random r = new Random();
            if (r.nextBoolean()) {
                electedPlayer = 222;
                Toast.makeText(context, "Blue Player's turn.", Toast.LENGTH_LONG)
                        .show();
            } else {
                electedPlayer = 111;
                Toast.makeText(context, "Green Player's turn.", Toast.LENGTH_LONG)
                        .show();
            }
        }
        // Saved cells are rows joined by '-' with cells joined by ','; "0,111,0-222,0,0" sets
        // state[0][1] to 111 and state[1][0] to 222. Cells past the saved text keep their
        // initState values, and a non-number makes parseInt throw NumberFormatException.
        if (restored) {
            String[] rows = ((GameTwo) context).getPrefString(PrefKeys.keyResumeTwo).split("-");
            for (int i = 0; i < rows.length; i++) {
                String[] cols = rows[i].split(",");
                for (int j = 0; j < cols.length; j++) {
                    board.state[i][j] = Integer.parseInt(cols[j]);
                }
            }
            board.setOppInHand(((GameTwo) context).getPref(PrefKeys.keyMyHandTwo));
            board.setMyInHand(((GameTwo) context).getPref(PrefKeys.keyOppHandTwo));
        } else {
            // For a new game, hands come from resetCounters instead of prefs.
            board.resetCounters();
        }
        // Draws the first frame, which needs the surface; that holds when this runs from
        // surfaceCreated.
        redraw();
    }

    /**
     * Counterpart of showGreenMove for a green mill: draws the move path and rings every blue
     * piece, the ones the greenChaining branch lets the next tap remove.
     */
    public void showBlueMove(String m) {
        int[] coords = board.parseCell(m);
        int fx = board.xs[coords[0]][coords[1]];
        int fy = board.ys[coords[0]][coords[1]];
        int tx = board.xs[coords[4]][coords[5]];
        int ty = board.ys[coords[4]][coords[5]];
        Canvas c = holder.lockCanvas(null);
        onDraw(c);
        drawLine(c, fx, fy, tx, ty, greenPathPaint);
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 7; j++) {
                if (board.state[i][j] == 222) {
                    c.drawCircle(board.xs[i][j], board.ys[i][j], markRadius, ringPaint);
                }
            }
        }
        holder.unlockCanvasAndPost(c);
        board.pause();

    }

    /**
     * Locks, draws the base frame and posts it, for board changes that need no extra marks.
     */
    public void redraw() {
        Canvas c = holder.lockCanvas(null);
        onDraw(c);
        holder.unlockCanvasAndPost(c);
    }

    /**
     * Blue wins when greenLeft equals piecesPerPlayer, meaning green had nothing on board or in
     * hand at the last frame, or when green's board and hand total exactly two; greenInHand 0 with
     * counts[1] 2 ends the game for blue. Green is tested second, so if both sides qualify only
     * the blue result shows.
     */
    public void checkWinner() {
        int[] counts = board.countPieces();
        int blueInHand = board.getOppInHand();
        int greenInHand = board.getMyInHand();
        if (greenLeft == piecesPerPlayer || greenInHand + counts[1] == 2) {
            showGameOver("Congratulation's! Blue Player wins.");
        } else if (blueLeft == piecesPerPlayer || counts[0] + blueInHand == 2) {
            showGameOver("Congratulation's! Green Player wins.");
        }
    }

    /**
     * Its listener does nothing on load, so this ad waits until showGameOver shows it.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(AppConfig.adUnitId);
        interstitialAd.setAdListener(new AdErrorLogListener(this));
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Creates a new interstitial on each call, which AdReloadListener shows once it loads; the
     * interstitialAd field is left as it was.
     */
    public void showInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        final InterstitialAd mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(AppConfig.adUnitId);
        mInterstitialAd.setAdListener(new AdReloadListener(this, mInterstitialAd));
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Returns the static turn value, shared by every BoardView.
     */
    public int getElectedPlayer() {
        return electedPlayer;
    }

    /**
     * Returns the hand that blue placements draw from (blueInHand in onTouchEvent).
     */
    public int getMyPlayerInHand() {
        return board.getOppInHand();
    }

    /**
     * Returns the hand that green placements draw from (greenInHand in onTouchEvent).
     */
    public int getOppPlayerInHand() {
        return board.getMyInHand();
    }

    /**
     * Returns the Board's own cell array, so writes through it change the game.
     */
    public int[][] getPositionStatus() {
        return board.state;
    }

    /**
     * Needs startGame to have run, since the bitmaps and board are null before it. This is the
     * only place greenLeft and blueLeft are updated. For example, piecesPerPlayer 9 with counts[1]
     * = 5 and greenInHand = 2 gives greenLeft 2.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Layers go back to front: background, board lines, overlay, pieces, then counters.
        canvas.drawBitmap(backgroundBitmap, 0, 0, null);
        Painter.drawBoard(context, canvas, board.xs, board.ys);
        canvas.drawBitmap(overlayBitmap, 0, 0, null);
        drawPieces(canvas);
        int[] counts = board.countPieces();
        int blueInHand = board.getOppInHand();
        int greenInHand = board.getMyInHand();
        greenLeft = piecesPerPlayer - (counts[1] + greenInHand);
        blueLeft = piecesPerPlayer - (counts[0] + blueInHand);
        canvas.drawText("" + greenLeft, boardOffsetX, 40f, blueScorePaint);
        canvas.drawText("" + blueLeft, boardOffsetX + 80, 40f, greenScorePaint);
        canvas.drawText("" + blueInHand, cellWidth * 2, 40f, blueScorePaint);
        canvas.drawText("" + greenInHand, cellWidth * 2 - 80, 40f, greenScorePaint);
        // The save and rotate pair repeats the overlay and counters upside down about centerX,
        // centerY; restore undoes the rotation so later drawing on this canvas is upright.
        canvas.save();
        canvas.rotate(180, centerX, centerY);
        canvas.drawBitmap(overlayBitmap, 0, 0, null);
        canvas.drawText("" + blueLeft, boardOffsetX, 40f, greenScorePaint);
        canvas.drawText("" + greenLeft, boardOffsetX + 80, 40f, blueScorePaint);
        canvas.drawText("" + blueInHand, cellWidth * 2 - 80, 40f, blueScorePaint);
        canvas.drawText("" + greenInHand, cellWidth * 2, 40f, greenScorePaint);
        super.onDraw(canvas);
        canvas.restore();
    }

    /**
     * Returns true for every event, since a view that returns false on ACTION_DOWN receives no
     * later ACTION_UP; only ACTION_UP changes the game.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int tx = (int) event.getX();
        int ty = (int) event.getY();
        if (action == MotionEvent.ACTION_UP) {
            // nearestCell snaps the touch point to a row and column; same is taken before any move
            // and tells whether the tap hit the current selection.
            int[] coords = board.nearestCell(tx, ty);
            selected[0] = coords[0];
            selected[1] = coords[1];
            int playerAt = board.getState(selected[0], selected[1]);
            boolean same = board.samePos(selectedRow, selectedCol, selected[0], selected[1]);
            boolean hasMove = board.hasSingleMove(selected[0], selected[1]);
            // Blue places from the opponent hand and green from the own hand; both counts are read
            // once here for all branches.
            int blueInHand = board.getOppInHand();
            int greenInHand = board.getMyInHand();
            // Branch order: placement while the mover still has pieces in hand and no capture is
            // pending, then a pending capture, then selecting and moving. Only the first matching
            // branch runs.
            if (state == STATE_IDLE && !blueChaining && board.isFree(coords[0], coords[1]) && electedPlayer == 222 && blueInHand > 0) {
                board.setState(222, coords[0], coords[1]);
                board.useOppPiece();
                redraw();
                // A mill keeps the turn with blue and rings the green pieces for removal;
                // otherwise the turn passes to green.
                if (board.completesMill(coords[0], coords[1])) {
                    blueChaining = true;
                    showGreenMove(board.lastMove);
                } else {
                    electedPlayer = 111;
                }
            } else if (state == STATE_IDLE && !greenChaining && board.isFree(coords[0], coords[1]) && electedPlayer == 111 && greenInHand > 0) {
                board.setState(111, coords[0], coords[1]);
                board.useMyPiece();
                redraw();
                // Same rule for green: a mill keeps the turn, otherwise blue moves next.
                if (board.completesOwnMill(coords[0], coords[1])) {
                    greenChaining = true;
                    showBlueMove(board.lastMove);
                } else {
                    electedPlayer = 222;
                }
            } else if (blueChaining) {
                // Only a tap on a green piece counts: it clears that cell, ends the chain and
                // passes the turn, while any other tap leaves the flag set and the game waiting.
                if (playerAt == 111) {
                    blueChaining = false;
                    board.clearCell(coords[0], coords[1]);
                    redraw();
                    board.pause();
                    electedPlayer = 111;
                }
            } else if (greenChaining) {
                // Mirror rule while green is chaining: only a tap on a blue piece is removed.
                if (playerAt == 222) {
                    greenChaining = false;
                    board.clearCell(coords[0], coords[1]);
                    redraw();
                    board.pause();
                    electedPlayer = 222;
                }
            } else if (state == STATE_IDLE && blueInHand == 0 && electedPlayer == 222) {
                // With an empty hand the idle player taps a piece to select it; onSelectPiece
                // checks ownership and hasSingleMove.
                onSelectPiece(playerAt, hasMove);
            } else if (state == STATE_IDLE && greenInHand == 0 && electedPlayer == 111) {
                onSelectPiece(playerAt, hasMove);
            } else if (board.isPieceTwo(selectedRow, selectedCol) && board.isPieceTwo(selected[0], selected[1]) && blueInHand == 0 && electedPlayer == 222) {
                // Reached only in STATE_SELECTED, since an idle blue turn with an empty hand
                // matched an earlier branch; the selection switches to the newly tapped blue piece
                // if it has a move.
                if (hasMove) {
                    state = STATE_SELECTED;
                    selectedRow = selected[0];
                    selectedCol = selected[1];
                    redraw();
                    highlightCell(selectedRow, selectedCol);
                }
            } else if (board.isPieceOne(selectedRow, selectedCol) && board.isPieceOne(selected[0], selected[1]) && greenInHand == 0 && electedPlayer == 111) {
                if (hasMove) {
                    state = STATE_SELECTED;
                    selectedRow = selected[0];
                    selectedCol = selected[1];
                    redraw();
                    highlightCell(selectedRow, selectedCol);
                }
            } else if (board.isPieceTwo(selectedRow, selectedCol) && board.isPieceOne(selected[0], selected[1]) && blueInHand == 0) {
                // touching a piece of the other colour does nothing
            } else if (board.isPieceOne(selectedRow, selectedCol) && board.isPieceTwo(selected[0], selected[1]) && greenInHand == 0) {
                // touching a piece of the other colour does nothing
            } else if (board.isNeighbour(selectedRow, selectedCol, selected[0], selected[1]) || !board.isFree(selected[0], selected[1])) {
                // Any tap reaching here drops back to STATE_IDLE. The piece moves only if the
                // target is free and isNeighbour accepts the pair; otherwise the selection is
                // just cancelled.
                if (state == STATE_SELECTED) {
                    // A free cell that isNeighbour rejects never reaches this branch, so such a
                    // tap keeps the current selection.
                    Log.e("move", "move");
                    state = STATE_IDLE;
                    boolean move = board.isFree(selected[0], selected[1])
                            && board.isNeighbour(selectedRow, selectedCol, selected[0], selected[1]);
                    if (move) {
                        board.movePiece(selectedRow, selectedCol, selected[0], selected[1]);
                    }
                    // The mover's colour is read from the landing cell after the move; coords
                    // equals selected here, so the mill tests check that landing cell.
                    int playerAt2 = board.getState(selected[0], selected[1]);
                    if (playerAt2 == 111 && !same && move) {
                        if (board.completesOwnMill(coords[0], coords[1])) {
                            greenChaining = true;
                            showBlueMove(board.lastMove);
                        } else {
                            electedPlayer = 222;
                        }
                    } else if (playerAt2 == 222 && !same && move) {
                        if (board.completesMill(coords[0], coords[1])) {
                            blueChaining = true;
                            showGreenMove(board.lastMove);
                        } else {
                            electedPlayer = 111;
                        }
                    }
                    // After a mill the ringed frame from showGreenMove or showBlueMove is already
                    // posted, and a redraw would erase the rings.
                    if (!blueChaining && !greenChaining) {
                        redraw();
                    }
                }
            }
            // Both run after every release, including ignored taps, so moveCount counts taps
            // rather than moves.
            checkWinner();
            onMoveFinished();
        }
        return true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Runs startGame on each surface creation, so a recreated surface rebuilds the board from
        // prefs when restored is set, or starts a fresh game otherwise.
        startGame();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}

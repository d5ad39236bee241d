/*
 * New Game button handler that clears restored before startGame, so the board gets a random first
 * player and fresh counters.
 */
package i_it.game.two.ui;

import android.content.DialogInterface;

class NewGameClickListener implements DialogInterface.OnClickListener {
    final BoardView outer;

    NewGameClickListener(BoardView outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        outer.restored = false;
        outer.startGame();
    }
}

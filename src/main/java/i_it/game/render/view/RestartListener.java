/*
 * Restarts the game from the dialog's New Game button, clearing restoring first so that startGame
 * resets the counters instead of loading the saved position.
 */
package i_it.game.render.view;

import android.content.DialogInterface;

class RestartListener implements DialogInterface.OnClickListener {
	
	final SinglePlayerView game;
	RestartListener(SinglePlayerView game){
		this.game = game;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		game.restoring = false;
		game.startGame();
	}
}

package i_it.game.render.view;

import android.app.Activity;
import android.content.DialogInterface;

import i_it.game.config.PrefKeys;
import i_it.game.m3b.GameSingle;

/**
 * Both casts require outer.context to be the GameSingle activity. The resume pref is reset before
 * finish() is called.
 */
class ExitClickListener implements DialogInterface.OnClickListener {

    final SinglePlayerView outer;

    ExitClickListener(SinglePlayerView outer) {
        this.outer = outer;
    }

    /**
     * Reset resume progress and finish the activity.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((GameSingle) outer.context).resetPref(PrefKeys.keyResumeSingle, PrefKeys.defaultValue);
        ((Activity) outer.context).finish();
    }
}

/*
 * Exit button handler that resets the keyResumeTwo pref to PrefKeys.defaultValue before finishing
 * the activity; both casts need outer.context to be the GameTwo activity.
 */
package i_it.game.two.ui;

import android.app.Activity;
import android.content.DialogInterface;

import i_it.game.config.PrefKeys;
import i_it.game.m3b.GameTwo;

class QuitClickListener implements DialogInterface.OnClickListener {

    final BoardView outer;

    QuitClickListener(BoardView outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((GameTwo) outer.context).resetPref(PrefKeys.keyResumeTwo, PrefKeys.defaultValue);
        ((Activity) outer.context).finish();
    }
}

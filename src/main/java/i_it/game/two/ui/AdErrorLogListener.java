/*
 * Preloading listener that leaves a loaded ad unshown and logs a fixed message without the code on
 * failure.
 */
package i_it.game.two.ui;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class AdErrorLogListener extends AdListener {

    final BoardView outer;

    AdErrorLogListener(BoardView outer) {
        this.outer = outer;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("adddd", "error");
    }
}

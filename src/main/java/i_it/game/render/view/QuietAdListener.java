/*
 * Ignores both ad load success and load failure, so an ad it listens to is neither shown nor
 * logged.
 */
package i_it.game.render.view;

import com.google.android.gms.ads.AdListener;

class QuietAdListener extends AdListener {

    final SinglePlayerView outer;

    QuietAdListener(SinglePlayerView outer) {
        this.outer = outer;
    }

    @Override
    public void onAdLoaded() {}

    @Override
    public void onAdFailedToLoad(int errorCode) {}
}

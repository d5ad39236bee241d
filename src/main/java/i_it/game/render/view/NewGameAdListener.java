package i_it.game.render.view;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the InterstitialAd it was registered on, so onAdLoaded shows that same instance.
 */
class NewGameAdListener extends AdListener {

    final SinglePlayerView outer;
    final InterstitialAd ad;

    NewGameAdListener(SinglePlayerView outer, InterstitialAd ad) {
        this.outer = outer;
        this.ad = ad;
    }

    /**
     * Display the loaded interstitial.
     */
    @Override
    public void onAdLoaded() {
        ad.show();
    }

    /**
     * Failures are only logged with their error code; nothing retries the load.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("adddd", "error " + errorCode);
    }
}

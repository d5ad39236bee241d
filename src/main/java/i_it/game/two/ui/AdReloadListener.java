package i_it.game.two.ui;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Paired with one InterstitialAd from showInterstitialAd. onAdLoaded shows that same instance, and
 * failures are only logged.
 */
class AdReloadListener extends AdListener {

    final BoardView outer;
    final InterstitialAd mInterstitialAd;

    AdReloadListener(BoardView outer, InterstitialAd mInterstitialAd) {
        this.outer = outer;
        this.mInterstitialAd = mInterstitialAd;
    }

    @Override
    public void onAdLoaded() {
        mInterstitialAd.show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("ad fail", "ad fail " + errorCode);
    }
}

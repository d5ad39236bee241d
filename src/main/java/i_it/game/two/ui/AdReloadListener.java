package i_it.game.two.ui;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Paired with one InterstitialAd from showInterstitialAd. a() acts on that same instance, and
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
    public void a() {
        mInterstitialAd.a();
    }

    @Override
    public void a(int errorCode) {
        Log.e("ad fail", "ad fail " + errorCode);
    }
}

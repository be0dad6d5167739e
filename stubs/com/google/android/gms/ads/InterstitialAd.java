// Stand-in for Google Mobile Ads, an ad service: no ad comes, so each load fails with "no fill" (3).
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        listener.onAdFailedToLoad(3);
    }

    public void show() {
    }
}

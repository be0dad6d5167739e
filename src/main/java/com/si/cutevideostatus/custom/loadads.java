/*
 * Connectivity and interstitial-ad helpers: a network check, a no-connection alert, and an ad load
 * whose listener hands control back through the caller's callback once the ad closes or fails to
 * load.
 */
package com.si.cutevideostatus.custom;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class loadads {
    /**
     * One eager shared instance, returned by getInstance; it holds no state.
     */
    private static final loadads instance = new loadads();

    public interface MyCallback {
        void callbackCall();
    }

    public static loadads getInstance() {
        return instance;
    }

    public static boolean hasActiveInternetConnection(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A null NetworkInfo means no active network, so the result is false.
        return info != null && info.isConnected();
    }

    public static void alert(Context context) {
        new AlertDialog.Builder(context).setMessage("No internet connection").setPositiveButton(android.R.string.ok, null).show();
    }

    /**
     * Returns before the ad resolves; the caller must continue in callback, not after this call.
     */
    public void loadInterstitialAd(Activity activity, final MyCallback callback) {
        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad appears as soon as it loads, and the callback waits until it is closed.
                interstitialAd.show();
            }

            @Override
            public void onAdClosed() {
                callback.callbackCall();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Failure takes the same path as closing, so the caller's next step still runs
                // when no ad is available.
                callback.callbackCall();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}

// Stand-in for the Chartboost SDK's interstitial ad.
package com.chartboost.sdk.ads;

import com.chartboost.sdk.callbacks.InterstitialCallback;

public class Interstitial extends Ad
{
    public Interstitial(String location, InterstitialCallback callback, Object mediation)
    {
        super(location, callback);
    }
}

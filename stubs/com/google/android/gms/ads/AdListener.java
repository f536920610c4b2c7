// Stand-in for the Google Mobile Ads SDK's AdListener: the events an AdView reports, ignored by default.
package com.google.android.gms.ads;

public abstract class AdListener
{
    public void onAdClosed()
    {
    }

    public void onAdFailedToLoad(LoadAdError error)
    {
    }

    public void onAdOpened()
    {
    }

    public void onAdLoaded()
    {
    }
}

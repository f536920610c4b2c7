// Stand-in for the Chartboost SDK's ad of a location: caching succeeds at once and showing later on
// the main looper, where the viewer closes the ad; both fail while the device is offline.
package com.chartboost.sdk.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.CacheEvent;
import com.chartboost.sdk.events.DismissEvent;
import com.chartboost.sdk.events.ImpressionEvent;
import com.chartboost.sdk.events.ShowError;
import com.chartboost.sdk.events.ShowEvent;

public abstract class Ad
{
    private final AdCallback m_Callback;
    private boolean m_Cached = false;

    Ad(String location, AdCallback callback)
    {
        m_Callback = callback;
    }

    private static boolean Online()
    {
        NetworkInfo network = ((ConnectivityManager)Chartboost.m_Context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public void cache()
    {
        m_Cached = Online();
        // Reported before cache() returns, unlike the SDK, which reports when loading ends.
        m_Callback.onAdLoaded(new CacheEvent(), m_Cached ? null : new CacheError());
    }

    public boolean isCached()
    {
        return m_Cached;
    }

    public void show()
    {
        if (!m_Cached)
            return;
        m_Cached = false;
        m_Callback.onAdRequestedToShow(new ShowEvent());
        new Handler(Looper.getMainLooper()).post(this::Present);
    }

    private void Present()
    {
        if (!Online()) {
            m_Callback.onAdShown(new ShowEvent(), new ShowError());
            return;
        }
        m_Callback.onAdShown(new ShowEvent(), null);
        m_Callback.onImpressionRecorded(new ImpressionEvent());
        new Handler(Looper.getMainLooper()).post(this::Close);
    }

    /** The viewer closes the ad. */
    void Close()
    {
        m_Callback.onAdDismiss(new DismissEvent());
    }
}

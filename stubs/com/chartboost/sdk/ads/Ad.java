// Stand-in for the Chartboost SDK's ad of a location: caching succeeds at once, with no network,
// and a shown ad is closed later on the main looper, as a viewer would close it.
package com.chartboost.sdk.ads;

import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.events.CacheEvent;
import com.chartboost.sdk.events.DismissEvent;
import com.chartboost.sdk.events.ImpressionEvent;
import com.chartboost.sdk.events.ShowEvent;

public abstract class Ad
{
    private final AdCallback m_Callback;
    private boolean m_Cached = false;

    Ad(String location, AdCallback callback)
    {
        m_Callback = callback;
    }

    public void cache()
    {
        m_Cached = true;
        m_Callback.onAdLoaded(new CacheEvent(), null);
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

// Stand-in for the Google Mobile Ads SDK's AdView, which no reachable registry serves: a plain
// view that keeps what it is given and reports each load on the main looper, without any network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * A plain View here, while the SDK's AdView is a ViewGroup.
 */
public class AdView extends View
{
    private String m_AdUnitId;
    private AdSize m_AdSize;
    private AdListener m_AdListener;

    public AdView(Context context)
    {
        super(context);
    }

    public void setAdUnitId(String adUnitId)
    {
        m_AdUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize)
    {
        m_AdSize = adSize;
    }

    public AdSize getAdSize()
    {
        return m_AdSize;
    }

    public void setAdListener(AdListener adListener)
    {
        m_AdListener = adListener;
    }

    public void loadAd(AdRequest request)
    {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (m_AdListener != null)
                m_AdListener.onAdLoaded();
        });
    }

    public void pause()
    {
    }

    public void resume()
    {
    }

    /** A destroyed view reports nothing more. */
    public void destroy()
    {
        m_AdListener = null;
    }
}

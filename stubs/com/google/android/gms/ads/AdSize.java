// Stand-in for the Google Mobile Ads SDK's AdSize: a width and a height in dp.
package com.google.android.gms.ads;

public final class AdSize
{
    /** Full width (-1) and a height chosen by the SDK (-2). */
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    private final int m_Width, m_Height;

    private AdSize(int width, int height)
    {
        m_Width = width;
        m_Height = height;
    }

    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight)
    {
        return new AdSize(width, maxHeight);
    }

    public int getWidth()
    {
        return m_Width;
    }

    public int getHeight()
    {
        return m_Height;
    }
}

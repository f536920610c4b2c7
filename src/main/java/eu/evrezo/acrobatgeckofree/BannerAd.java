/*
 * Keeps one AdMob banner view in static fields shared by every instance and places it in the
 * activity's RelativeLayout. Init must run first, because it builds the view hidden and stores the
 * activity that the other methods and the pixel conversions use. SetPos and SetPosSize compute a
 * size and top-left margins, detach the old view, let CheckBannerSize rebuild it when the size
 * changed, reattach it, and load an ad when it turns visible. Each public method discards any
 * Throwable.
 */
package eu.evrezo.acrobatgeckofree;

import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

class BannerAd {
    static AdView m_BannerAd = null;
    private ActivityPlay m_MainActivity;

    static int m_Visible = View.GONE;
    /**
     * m_BannerPos is -1 until the first placement, then holds the pos given to SetPos, or 2 after
     * SetPosSize; m_Dx and m_Dy keep the last nonzero requested size in pixels.
     */
    static int m_BannerPos = -1, m_Dx, m_Dy;
    static int m_Px, m_Py;
    static RelativeLayout.LayoutParams m_Layout = null;

    /**
     * Divides by the screen density and truncates, so 1080 pixels at density 2.75 give 392 dp.
     */
    private int PixelsToDP(int p)
    {
        Resources r = m_MainActivity.stContext.getResources();
        float px = p / r.getDisplayMetrics().density;
        return (int)px;
    }

    /**
     * Multiplies by the screen density and truncates, so 50 dp at density 3 give 150 pixels.
     */
    private int DPToPixels(int dp)
    {
        Resources r = m_MainActivity.stContext.getResources();
        float density = r.getDisplayMetrics().density;
        float pixels = dp * density;
        return (int)pixels;
    }

    final DGBannerAdListener m_Listener = new DGBannerAdListener();

    public class DGBannerAdListener extends AdListener
    {
        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
        }

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdLoaded() {

            // Reapplies the stored margins and size to the view in the parent layout, and does
            // nothing before the first placement or after Destroy.
            try {
                if (m_BannerAd != null && m_Layout != null)
                    m_MainActivity.m_Layout.updateViewLayout(m_BannerAd, m_Layout);
            }
            catch (Throwable e)
            {
            }
        }
    }

    private AdSize GetAdSize()
    {
            return AdSize.SMART_BANNER;
    }


    public void Init(ActivityPlay mainActivity)
    {
        m_MainActivity = mainActivity;

        try {
            // Builds the view only once, since it is static; no ad is loaded until a placement
            // shows it.
            if (m_BannerAd == null) {
                m_BannerAd = new AdView(mainActivity);
                m_BannerAd.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");
                m_BannerAd.setAdSize(GetAdSize());

                m_Visible = View.GONE;
                m_BannerAd.setVisibility(m_Visible);
                m_BannerAd.setAdListener(m_Listener);
            }
        }
        catch (Throwable e)
        {
        }
    }

    public void CheckBannerSize(int transOx, int transOy)
    {
        try {
            if (m_BannerAd != null) {
                // A zero side keeps the stored value; the view is rebuilt because an AdView's size
                // can be set only once.
                if (m_Dx != transOx || m_Dy != transOy) {
                    if (transOx != 0) m_Dx = transOx;
                    if (transOy != 0) m_Dy = transOy;
                    m_BannerAd.destroy();

                    m_BannerAd = null;
                    m_BannerAd = new AdView(m_MainActivity);
                    // The width in dp is capped at 728 and the height in dp bounds an inline
                    // adaptive banner, so 2400 by 300 pixels at density 2 give 728 by 150 dp.
                    if (transOx != 0 && transOy != 0) {
                        int Dx = PixelsToDP(m_Dx);
                        int maxDx = 728;
                        if (Dx > maxDx) Dx = maxDx;
                        m_BannerAd.setAdSize(AdSize.getInlineAdaptiveBannerAdSize(Dx, PixelsToDP(m_Dy)));
                    }
                    else {
                        m_BannerAd.setAdSize(AdSize.SMART_BANNER);
                    }
                    m_BannerAd.setVisibility(m_Visible);
                    m_BannerAd.setAdListener(m_Listener);
                    m_BannerAd.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");
                    // A hidden view is not loaded now; SetPos or SetPosSize load it when they show
                    // it.
                    if (m_Visible == View.VISIBLE)
                        m_BannerAd.loadAd(new AdRequest.Builder().build());
                }
            }
        }
        catch (Throwable e)
        {
        }
    }

    public void SetPos(int pos, int background)
    {
        try {
            if (m_BannerAd != null) {
                // Repeated calls with the same pos skip placement and only make sure the banner is
                // shown.
                if (m_Layout == null || m_BannerPos != pos) {
                    m_BannerPos = pos;

                    int transOx = DGRenderer.m_GameResolDx;
                    // The height is 95/768 of the game height with integer division, so 768 gives
                    // 95 pixels and 1080 gives 133.
                    int transOy = (DGRenderer.m_GameResolDy * 95) / 768;

                    m_Px = DGRenderer.m_GameResolX;
                    // pos 0 sets the top margin to -m_GameResolY, while any other pos puts the
                    // bottom edge at m_GameResolDy - m_GameResolY, so 768 and 0 give a top margin
                    // of 673.
                    if (pos != 0)
                        m_Py = DGRenderer.m_GameResolDy - transOy - DGRenderer.m_GameResolY;
                    else
                        m_Py = -DGRenderer.m_GameResolY;

                    // The old view is removed before CheckBannerSize may replace m_BannerAd, since
                    // afterwards the reference points at the new, unattached view.
                    if (m_Layout != null) {
                        m_MainActivity.m_Layout.removeView(m_BannerAd);
                    }
                    m_Layout = new RelativeLayout.LayoutParams(transOx, transOy);
                    m_Layout.setMargins(m_Px, m_Py, 0, 0);
                    CheckBannerSize(transOx, transOy);
                    m_BannerAd.setBackgroundColor(background);
                    m_MainActivity.m_Layout.addView(m_BannerAd, m_Layout);
                    DGRenderer.BackFromJava(-100000);
                }
                // Each change from hidden to visible requests a fresh ad.
                if (m_Visible != View.VISIBLE) {
                    m_Visible = View.VISIBLE;
                    m_BannerAd.setVisibility(m_Visible);
                    m_BannerAd.loadAd(new AdRequest.Builder().build());
                }
            }
        }
        catch (Throwable e)
        {
        }
    }

    public void SetPosSize(int posX, int posY, int dx, int dy, int background)
    {
        try {
            if (m_BannerAd != null) {
                // Any change of position code, margins or size triggers a new placement; m_Dx and
                // m_Dy are updated inside CheckBannerSize.
                if (m_Layout == null || m_BannerPos != 2 || m_Px != posX || m_Py != posY || m_Dx != dx|| m_Dy != dy) {
                    m_BannerPos = 2;

                    m_Px = posX;
                    m_Py = posY;
                    if (m_Layout != null) {
                        m_MainActivity.m_Layout.removeView(m_BannerAd);
                    }
                    m_Layout = new RelativeLayout.LayoutParams(dx, dy);
                    m_Layout.setMargins(m_Px, m_Py, 0, 0);
                    CheckBannerSize(dx, dy);
                    m_BannerAd.setBackgroundColor(background);
                    m_MainActivity.m_Layout.addView(m_BannerAd, m_Layout);
                    DGRenderer.BackFromJava(-100000);
                }
                if (m_Visible != View.VISIBLE) {
                    m_Visible = View.VISIBLE;
                    m_BannerAd.setVisibility(m_Visible);
                    m_BannerAd.loadAd(new AdRequest.Builder().build());
                }
            }
        }
        catch (Throwable e)
        {
        }
    }

    public void Pause()
    {
        try {
            if (m_BannerAd != null) {
                m_BannerAd.pause();
            }
        }
        catch (Throwable e)
        {
        }
    }

    public void Resume()
    {
        try {
            if (m_BannerAd != null) {
                m_BannerAd.resume();
            }
        }
        catch (Throwable e)
        {
        }
    }

    public void Hide()
    {
        try {
            // The view and its layout are kept, so the next SetPos with the same pos only shows it
            // again and loads a new ad.
            m_Visible = View.GONE;
            if (m_BannerAd != null) {
                m_BannerAd.setVisibility(m_Visible);
                DGRenderer.BackFromJava(-200000);
            }
        }
        catch (Throwable e)
        {
        }
    }

    /**
     * Forgets the destroyed view, its layout and its size, so the next Init creates a new one that
     * the next SetPos or SetPosSize places as on a first placement.
     */
    public void Destroy()
    {
        try {
            m_Visible = View.GONE;
            if (m_BannerAd != null) {
                m_BannerAd.destroy();
                m_BannerAd = null;
            }
            m_Layout = null;
            m_Dx = m_Dy = 0;
        }
        catch (Throwable e)
        {
        }
    }
}

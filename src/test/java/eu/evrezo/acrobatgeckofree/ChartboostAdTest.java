/*
 * Each test takes the ChartboostAd of a freshly launched ActivityPlay, switches connectivity
 * through Robolectric's ConnectivityManager shadow, and checks DGRenderer.m_BackCodes and
 * m_Paused. A cached rewarded ad adds -100001 and an earned reward adds -100002, while the
 * interstitial adds no codes. Showing pauses rendering until the ad is closed or fails.
 */
package eu.evrezo.acrobatgeckofree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.chartboost.sdk.ads.Rewarded;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The Chartboost jobs, on the ChartboostAd that ActivityPlay holds and has started. */
@RunWith(RobolectricTestRunner.class)
public class ChartboostAdTest
{
    private ChartboostAd m_Ads;

    @Before
    public void Start()
    {
        m_Ads = ActivityPlayTest.Launch().get().m_ChartboostAd;
    }

    /** Lets the viewer close the ad that is shown. */
    private static void CloseShownAd()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void SetOnline(boolean online)
    {
        ConnectivityManager connectivity = (ConnectivityManager)RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network reads as offline, and a connected Wi-Fi NetworkInfo reads as online.
        shadowOf(connectivity).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, true) : null);
    }

    @Test
    public void FailedCacheIsNotReportedAndIsRequestedAgain()
    {
        SetOnline(false);
        m_Ads.RequestNewReward();
        m_Ads.RequestNewInterstitial();
        // Offline caching fails quietly for both kinds.
        assertTrue(DGRenderer.m_BackCodes.isEmpty());

        SetOnline(true);
        m_Ads.RequestNewReward();
        m_Ads.RequestNewInterstitial();
        // Once online the retries succeed: the reward reports -100001, and the interstitial only
        // becomes cached.
        assertEquals(Arrays.asList(-100001), DGRenderer.m_BackCodes);
        assertTrue(m_Ads.chartboostInterstitial.isCached());
    }

    @Test
    public void FailedShowResumesRendering()
    {
        m_Ads.RequestNewReward();
        m_Ads.RequestNewInterstitial();
        // Going offline after both are cached makes each show fail, and rendering must not stay
        // paused.
        SetOnline(false);
        m_Ads.ShowReward();
        CloseShownAd();
        assertFalse(DGRenderer.m_Paused);
        m_Ads.ShowInterstitial();
        CloseShownAd();
        assertFalse(DGRenderer.m_Paused);
    }

    @Test
    public void RewardedAdIsCachedShownRewardedAndRequestedAgain()
    {
        m_Ads.RequestNewReward();
        Rewarded first = m_Ads.chartboostRewarded;
        m_Ads.RequestNewReward();
        // A second request while one is held keeps the same Rewarded object.
        assertSame(first, m_Ads.chartboostRewarded);
        m_Ads.IsReadyReward();
        assertEquals(Arrays.asList(-100001, -100001), DGRenderer.m_BackCodes);

        m_Ads.ShowReward();
        assertTrue(DGRenderer.m_Paused);
        CloseShownAd();
        assertFalse(DGRenderer.m_Paused);
        // Closing the rewarded ad adds -100002 for the reward, then -100001 as a replacement is
        // cached.
        assertEquals(Arrays.asList(-100001, -100001, -100002, -100001), DGRenderer.m_BackCodes);
        assertNotSame(first, m_Ads.chartboostRewarded);
        assertTrue(m_Ads.chartboostRewarded.isCached());

        ChartboostAd notStarted = new ChartboostAd();
        // A ChartboostAd that was never initialised or started creates no Rewarded on request.
        notStarted.RequestNewReward();
        assertNull(notStarted.chartboostRewarded);
    }

    @Test
    public void InterstitialIsShownAndRequestedWhenNotCached()
    {
        m_Ads.RequestNewInterstitial();
        m_Ads.ShowInterstitial();
        assertTrue(DGRenderer.m_Paused);
        CloseShownAd();
        assertFalse(DGRenderer.m_Paused);

        // With nothing cached this show does not pause but leaves a new interstitial cached, so
        // the next show does pause.
        m_Ads.ShowInterstitial();
        assertFalse(DGRenderer.m_Paused);
        assertTrue(m_Ads.chartboostInterstitial.isCached());
        m_Ads.ShowInterstitial();
        assertTrue(DGRenderer.m_Paused);
        assertTrue(DGRenderer.m_BackCodes.isEmpty());
    }
}

/*
 * Wraps the Chartboost SDK for one rewarded and one interstitial ad and reports their progress to
 * the renderer. Init starts the SDK asynchronously and sets m_Init only on success, and until then
 * both request methods return without action. Each request builds a new ad object, caches it, and
 * sets a loading flag that blocks further requests until a callback clears it. ShowReward,
 * IsReadyReward and ShowInterstitial dereference the ad object, so a request must have created it
 * first. Rendering is paused while an ad is on screen and resumed when it closes or fails to show.
 */
package eu.evrezo.acrobatgeckofree;

import android.content.Context;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.CacheEvent;
import com.chartboost.sdk.events.ClickError;
import com.chartboost.sdk.events.ClickEvent;
import com.chartboost.sdk.events.DismissEvent;
import com.chartboost.sdk.events.ImpressionEvent;
import com.chartboost.sdk.events.RewardEvent;
import com.chartboost.sdk.events.ShowError;
import com.chartboost.sdk.events.ShowEvent;

public class ChartboostAd {
    /**
     * Set from the SDK start callback, which can run after Init returns, so requests made earlier
     * are dropped rather than queued.
     */
    private boolean m_Init = false;
    private boolean m_LoadingReward = false;
    private boolean m_LoadingInter = false;

    Rewarded chartboostRewarded;
    Interstitial chartboostInterstitial;

    public void Init(Context context) {
        Chartboost.startWithAppId(context, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE", startError -> {
            if(startError == null) {
                m_Init = true;
            }
        });
    }

    /**
     * Lifecycle hooks that do nothing.
     */
    public void Start() {
    }
    public void Stop() {
    }
    public void Pause() {
    }
    public void Resume() {
    }
    public void Destroy() {
    }

    public void RequestNewReward()
    {
        // m_LoadingReward stays set from here until a reward, a dismissal, a show or a failed
        // cache, so a cached but unshown ad also blocks new requests.
        if (m_Init == false || m_LoadingReward == true) return;
        m_LoadingReward = true;

        chartboostRewarded = new Rewarded("location", new RewardedCallback() {

            @Override
            public void onRewardEarned(RewardEvent rewardEvent) {
                // Clears the flag so a new rewarded ad can be requested, then reports the reward
                // with its own code.
                m_LoadingReward = false;
                DGRenderer.BackFromJava(-100002);
            }

            @Override
            public void onAdDismiss(DismissEvent dismissEvent) {
                m_LoadingReward = false;
                DGRenderer.ResumeRender();

                // If the dismissed ad is no longer cached, this requests a new one; otherwise it
                // reports ready again.
                IsReadyReward();
            }

            @Override
            public void onAdLoaded(CacheEvent cacheEvent, CacheError cacheError) {
                // Reports ready only when the ad was cached; a failed cache lets the next request
                // try again.
                if (cacheError == null)
                    DGRenderer.BackFromJava(-100001);
                else
                    m_LoadingReward = false;
            }

            @Override
            public void onAdShown(ShowEvent showEvent, ShowError showError) {
                m_LoadingReward = false;
                // An ad that failed to show is never dismissed, so rendering resumes here.
                if (showError == null)
                    DGRenderer.PauseRender();
                else
                    DGRenderer.ResumeRender();
            }

            @Override
            public void onAdClicked(ClickEvent clickEvent, ClickError error) {
            }

            @Override
            public void onAdRequestedToShow(ShowEvent showEvent) {
            }

            @Override
            public void onImpressionRecorded(ImpressionEvent impressionEvent) {
            }

        }, null);

        chartboostRewarded.cache();
    }

    public void ShowReward() {
        if (chartboostRewarded.isCached())
        {
            chartboostRewarded.show();

            // Rendering stays paused until onAdDismiss, or onAdShown with an error, calls
            // ResumeRender.
            DGRenderer.PauseRender();
        }
        else
            RequestNewReward();
    }

    public void IsReadyReward() {

        // Reports ready with the same code as a successful cache, or starts a request, which does
        // nothing while one is pending or before Init succeeded.
        if (chartboostRewarded.isCached()) {
            DGRenderer.BackFromJava(-100001);
        }
        else
            RequestNewReward();
    }


    public void RequestNewInterstitial()
    {
        if (m_Init == false || m_LoadingInter == true) return;
        m_LoadingInter = true;

        chartboostInterstitial = new Interstitial("location", new InterstitialCallback(){
            @Override
            public void onAdDismiss(DismissEvent dismissEvent) {
                m_LoadingInter = false;
                DGRenderer.ResumeRender();
            }
            @Override
            public void onAdShown(ShowEvent showEvent, ShowError showError) {
                m_LoadingInter = false;
                if (showError == null)
                    DGRenderer.PauseRender();
                else
                    DGRenderer.ResumeRender();
            }

            @Override
            public void onAdClicked(ClickEvent clickEvent, ClickError error) {
            }
            @Override
            public void onAdLoaded(CacheEvent cacheEvent, CacheError cacheError) {
                // A successful cache reports nothing for interstitials, and the flag stays set
                // until the ad is shown or dismissed.
                if (cacheError != null)
                    m_LoadingInter = false;
            }
            @Override
            public void onAdRequestedToShow(ShowEvent showEvent) {
            }
            @Override
            public void onImpressionRecorded(ImpressionEvent impressionEvent) {
            }
        }, null);
        chartboostInterstitial.cache();
    }

    public void ShowInterstitial() {
        // Rendering is paused here and again in onAdShown, and only onAdDismiss or a show error
        // resumes it.
        if (chartboostInterstitial.isCached())
        {
            chartboostInterstitial.show();

            DGRenderer.PauseRender();
        }
        else
            RequestNewInterstitial();
    }
}

// Stand-in for the Chartboost SDK's rewarded ad: watched to its end, it earns the reward.
package com.chartboost.sdk.ads;

import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.events.RewardEvent;

public class Rewarded extends Ad
{
    private final RewardedCallback m_Callback;

    public Rewarded(String location, RewardedCallback callback, Object mediation)
    {
        super(location, callback);
        m_Callback = callback;
    }

    @Override
    void Close()
    {
        m_Callback.onRewardEarned(new RewardEvent());
        super.Close();
    }
}

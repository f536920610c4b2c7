// Stand-in for the Chartboost SDK's rewarded callback: the shared events and the reward.
package com.chartboost.sdk.callbacks;

import com.chartboost.sdk.events.RewardEvent;

public interface RewardedCallback extends AdCallback
{
    void onRewardEarned(RewardEvent rewardEvent);
}

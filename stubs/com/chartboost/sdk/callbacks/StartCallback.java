// Stand-in for the Chartboost SDK's start callback: told the outcome of Chartboost.startWithAppId.
package com.chartboost.sdk.callbacks;

import com.chartboost.sdk.events.StartError;

public interface StartCallback
{
    /** startError is null when the start went through. */
    void onStartCompleted(StartError startError);
}

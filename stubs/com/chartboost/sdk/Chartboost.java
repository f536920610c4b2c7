// Stand-in for the Chartboost SDK's entry point, which no reachable registry serves: the start
// always goes through, with no network.
package com.chartboost.sdk;

import android.content.Context;

import com.chartboost.sdk.callbacks.StartCallback;

public class Chartboost
{
    public static void startWithAppId(Context context, String appId, String appSignature, StartCallback callback)
    {
        callback.onStartCompleted(null);
    }
}

// Stand-in for the Chartboost SDK's entry point, which no reachable registry serves: the start
// always goes through, and keeps the application for the ads to ask whether the device is online.
package com.chartboost.sdk;

import android.content.Context;

import com.chartboost.sdk.callbacks.StartCallback;

public class Chartboost
{
    public static Context m_Context;

    public static void startWithAppId(Context context, String appId, String appSignature, StartCallback callback)
    {
        m_Context = context.getApplicationContext();
        // Completes before returning, unlike the SDK, which reports its start later.
        callback.onStartCompleted(null);
    }
}

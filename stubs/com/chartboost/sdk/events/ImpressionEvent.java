// Stand-in for the Chartboost SDK's ImpressionEvent, which no reachable registry serves: it carries nothing.
package com.chartboost.sdk.events;

public class ImpressionEvent
{
}

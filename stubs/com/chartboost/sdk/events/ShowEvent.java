// Stand-in for the Chartboost SDK's ShowEvent, which no reachable registry serves: it carries nothing.
package com.chartboost.sdk.events;

public class ShowEvent
{
}

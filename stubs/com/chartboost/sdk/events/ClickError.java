// Stand-in for the Chartboost SDK's ClickError, which no reachable registry serves: it carries nothing.
package com.chartboost.sdk.events;

public class ClickError
{
}

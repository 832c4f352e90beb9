// Plain stand-in for the AppLovin MAX SDK, for running the project's code; no ad service.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}

// Plain stand-in for the Unity Ads SDK, for running the project's code; no ad service.
package com.unity3d.services.ads.gmascar.handlers;

public interface SignalsHandler {
    void onSignalsCollected(String signals);
}

// Plain stand-in for the Unity Ads SDK, for running the project's code; no ad service.
package com.unity3d.services.banners;

public class BannerErrorInfo {
}

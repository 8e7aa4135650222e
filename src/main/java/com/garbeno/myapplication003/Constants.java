/*
 * Holds the ad SDK identifiers and AdTime, which Zhanshi3Activity parses as yyyy-MM-dd HH:mm:ss to
 * decide whether to load an interstitial.
 */
package com.garbeno.myapplication003;

public class Constants {

    public static final String APPID = "YOUR_APP_ID"; // 应用ID
    public static final String Interstitial_ID = "YOUR_INTERSTITIAL_ID"; // 插屏ID
    public static final String Splash_ID = "YOUR_SPLASH_ID"; // 开屏ID

    public static final String AdTime = "2020-10-16 18:00:00"; // 广告开始时间
    public static final String RewardVideo_ID = "YOUR_REWARD_VIDEO_ID"; // 激励视频ID
}

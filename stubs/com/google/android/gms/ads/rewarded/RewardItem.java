// Stand-in for Google Mobile Ads' RewardItem (com.google.android.gms:play-services-ads); no ad server is reachable here.
package com.google.android.gms.ads.rewarded;

/** The reward of a watched rewarded ad; the app reads none of its members. */
public interface RewardItem {
}

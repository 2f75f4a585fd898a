// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms:play-services-ads); no ad server is reachable here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Domain of the errors the stand-in reports. */
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private MobileAds() {}

    /** No SDK runs here, so there is nothing to start; loads fail whether or not this ran. */
    public static void initialize(Context context) {
    }
}

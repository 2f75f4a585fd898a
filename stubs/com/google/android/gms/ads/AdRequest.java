// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms:play-services-ads); no ad server is reachable here.
package com.google.android.gms.ads;

/** A request for one ad; it carries no targeting here. */
public class AdRequest {
    /** The request failed for lack of a network answer; the code of every load error here. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdRequest() {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

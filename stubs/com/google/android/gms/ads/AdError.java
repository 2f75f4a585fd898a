// Stand-in for Google Mobile Ads' AdError (com.google.android.gms:play-services-ads); no ad server is reachable here.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** An error of an ad request or of showing an ad. */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, @NonNull String message, @NonNull String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    @NonNull
    public String getDomain() {
        return domain;
    }
}

package com.google.android.gms.ads;

/** Stands in for the Google Mobile Ads SDK: a request for an ad. */
public class AdRequest {
    public static class Builder {
        /**
         * Ignores the device id in this stub, unlike the SDK, which marks that device as a test
         * device.
         */
        public Builder addTestDevice(String deviceId) { return this; }
        public AdRequest build() { return new AdRequest(); }
    }
}

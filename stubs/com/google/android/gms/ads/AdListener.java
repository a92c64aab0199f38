package com.google.android.gms.ads;

/** Stands in for the Google Mobile Ads SDK: hears what an ad does. */
public abstract class AdListener {
    public void onAdClosed() {}
}

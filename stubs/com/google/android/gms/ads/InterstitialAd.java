package com.google.android.gms.ads;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/** Stands in for the Google Mobile Ads SDK: keeps what it is handed and serves no ad. */
public class InterstitialAd {
    public String adUnitId;
    public AdListener adListener;
    public final List<AdRequest> requests = new ArrayList<>();

    /**
     * Ignores the context in this stub.
     */
    public InterstitialAd(Context context) {}
    public void setAdUnitId(String id) { adUnitId = id; }
    public void setAdListener(AdListener listener) { adListener = listener; }
    /**
     * Only records the request in this stub, unlike the SDK, which fetches an ad and reports back
     * through the listener; this stub never calls the listener.
     */
    public void loadAd(AdRequest request) { requests.add(request); }
}

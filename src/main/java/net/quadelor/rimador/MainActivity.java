/*
 * Shows a full-screen WebView that loads a bundled intro page after a short delay, plays looping
 * background music, and keeps an interstitial ad loading. Page navigation goes through
 * CustomWebViewClient: ordinary URLs load in the same WebView, while an intent: URL containing
 * "juego" cancels pending posts, releases the music, finishes this activity and starts juego. The
 * MediaPlayer is shared by that path and onDestroy, both of which call callarfondo. Back presses
 * are ignored.
 */
package net.quadelor.rimador;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

    InterstitialAd mInterstitialAd;
    private MediaPlayer laRola;
    /**
     * Kept as a field so shouldOverrideUrlLoading can cancel the delayed intro load posted in
     * onCreate.
     */
    final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Reloading on close means a new ad starts loading each time one is dismissed.
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();

        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);

        final WebView iframe1 = new WebView(this);
        iframe1.setLayoutParams(
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                )
        );

        // Sends link navigation through CustomWebViewClient instead of the WebView's default
        // handling.
        iframe1.setWebViewClient(new CustomWebViewClient());
        WebSettings settings = iframe1.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDisplayZoomControls(true);
        ll.addView(iframe1);

        setContentView(ll);

        // Load the intro page after a short delay
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                iframe1.loadUrl("file:///android_asset/intro.htm");
            }
        };
        // The intro page loads 400 ms after onCreate; the content view is already set by then.
        handler.postDelayed(runnable, 400);

        laRola = MediaPlayer.create(getBaseContext(), R.raw.fondo2);
        // Loops until callarfondo releases the player.
        laRola.setLooping(true);
        laRola.start();
    }


    public void callarfondo(){

        // Reached from onDestroy and from the juego navigation path.
        laRola.release();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        callarfondo();
    }
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    private void myad(){


        final WebView webView = new WebView(this);
        webView.setWebViewClient(new CustomWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/ad1.htm");

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setCancelable(false);
        alert.setView(webView);
        // A null listener makes OK only dismiss the dialog, and setCancelable(false) makes it the
        // only way to close it.
        alert.setPositiveButton("OK", null);
        alert.show();
    }
    /**
     * The empty body swallows the back button, so it neither navigates the WebView nor closes the
     * activity.
     */
    @Override
    public void onBackPressed() {}
    // Class that responds to webview widget events
    private class CustomWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Intercept Intent URLs
            if (url.toLowerCase().startsWith("intent:")) {
                try {
                    // Compared in lower case, so the match ignores the URL's letter case.
                    if (url.toLowerCase().contains("juego")){

                        // A null token removes every pending post, including the intro load if it
                        // has not run yet.
                        handler.removeCallbacksAndMessages(null);
                        callarfondo();
                        finish();
                        Intent intent = new Intent(getBaseContext(), juego.class);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    Log.d("JSLogs", "Webview Error:" + e.getMessage());
                }
            }
            // Load any other URL in the same WebView
            else {
                // Loading here and returning true keeps navigation inside this WebView; intent:
                // URLs without "juego" are consumed with no action.
                view.loadUrl(url);
            }
            // The URL is always handled here
            return true;
        }
    }
}

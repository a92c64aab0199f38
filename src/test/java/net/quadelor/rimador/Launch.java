/*
 * Builds MainActivity under Robolectric, lets queued main-looper work run, then reports the page
 * the WebView last loaded, the state of the activity's MediaPlayer, how many ads were requested,
 * whether the activity is finishing and which activity it started. The helpers keep no state of
 * their own; each one reads from the activity that start() returned. tap() calls the WebView
 * client directly, so a link is judged as if the page had followed it, with no real navigation.
 */
package net.quadelor.rimador;

import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.webkit.WebView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** Runs MainActivity in its host, Robolectric, and prints the screen; -Dlink=URL then taps that link. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    static MainActivity start() {
        // Gives every data source an empty media description, so the shadow player accepts
        // whatever source the activity sets instead of rejecting it as unknown.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void idle() {
        // Advances simulated time by 400 ms and runs everything that falls due, such as the intro
        // load and the start of the music.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
    }

    static WebView web(MainActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Assumes the content view's first child is a ViewGroup whose first child is the WebView;
        // any other layout makes this cast fail.
        return (WebView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    static String url(MainActivity activity) {
        return shadowOf(web(activity)).getLastLoadedUrl();
    }

    static MediaPlayer music(MainActivity activity) {
        return ReflectionHelpers.getField(activity, "laRola");
    }

    static boolean tap(MainActivity activity, String link) {
        // A result of true means the app handled the link itself rather than leaving the load to
        // the WebView.
        return shadowOf(web(activity)).getWebViewClient().shouldOverrideUrlLoading(web(activity), link);
    }

    static String screen(MainActivity activity) {
        return "page: " + url(activity) + "\nmusic: " + shadowOf(music(activity)).getState()
                + "\nad requests: " + activity.mInterstitialAd.requests.size() + "\nfinishing: "
                + activity.isFinishing() + "\nstarted: " + shadowOf(activity).peekNextStartedActivity();
    }

    @Test
    public void run() {
        MainActivity activity = start();
        idle();
        System.out.println(screen(activity));
        String link = System.getProperty("link");
        if (link != null) {
            System.out.println("handled: " + tap(activity, link));
            System.out.println(screen(activity));
        }
    }
}

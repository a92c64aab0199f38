/*
 * Checks MainActivity through the text built by Launch.screen(): the intro page over looping music
 * with one ad request, a new request after each ad close, how links are routed, and what the back
 * key does. Several tests compare the whole screen string, so any change to its format breaks
 * them.
 */
package net.quadelor.rimador;

import static net.quadelor.rimador.Launch.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsTheIntroOverLoopingMusic() {
        MainActivity activity = start();
        idle();
        assertEquals("page: file:///android_asset/intro.htm\nmusic: STARTED\nad requests: 1\nfinishing: false\nstarted: null",
                screen(activity));
        assertTrue(music(activity).isLooping());
        // The variable still points at the old instance, so the next check shows that destroying
        // it took its player to END.
        activity.recreate();
        idle();
        assertTrue(screen(activity).contains("music: END"));
    }

    @Test
    public void requestsAnInterstitialAtStartAndAfterEachClose() {
        MainActivity activity = start();
        // The stub keeps the listener, so a close can be fired directly with no idling.
        activity.mInterstitialAd.adListener.onAdClosed();
        assertEquals(2, activity.mInterstitialAd.requests.size());
    }

    @Test
    public void juegoLinkInAnyCaseStopsAndSwitchesToJuego() {
        MainActivity activity = start();
        // The scheme and host are upper-case here to show that matching ignores case.
        assertTrue(tap(activity, "INTENT://Juego"));
        idle();
        assertEquals("page: null\nmusic: END\nad requests: 1\nfinishing: true\nstarted: Intent { cmp=net.quadelor.rimador/.juego }",
                screen(activity));
    }

    @Test
    public void otherIntentLinkIsHandledAndChangesNothing() {
        MainActivity activity = start();
        idle();
        String before = screen(activity);
        assertTrue(tap(activity, "intent:?pal=casa"));
        assertEquals(before, screen(activity));
    }

    @Test
    public void otherLinkLoadsInTheSameWebView() {
        MainActivity activity = start();
        assertTrue(tap(activity, "http://localhost/otra.htm"));
        assertEquals("http://localhost/otra.htm", url(activity));
    }

    @Test
    public void backKeepsTheScreen() {
        MainActivity activity = start();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }
}

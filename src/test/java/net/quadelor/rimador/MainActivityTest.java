package net.quadelor.rimador;

import static net.quadelor.rimador.Launch.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsTheIntroOverMusic() {
        MainActivity activity = start();
        idle();
        assertEquals("file:///android_asset/intro.htm", url(activity));
        assertEquals(State.STARTED, shadowOf(music(activity)).getState());
    }

    @Test
    public void requestsAnInterstitialAtStart() {
        assertEquals(1, start().mInterstitialAd.requests.size());
    }
}

package net.quadelor.rimador;

import android.support.v7.app.AppCompatActivity;

/** The game screen that the intro's "juego" link switches to. */
public class juego extends AppCompatActivity {
}

/*
 * Declares an activity with no members of its own, so it keeps all inherited Activity behavior.
 */
package com.telvoto.photoframes.merrychristmass.activities;

import android.app.Activity;

public class MainActivity extends Activity {
}

// Stand-in for the Spotlight library (com.takusemba.spotlight), not served by any registry: only the members this app calls.
package com.takusemba.spotlight;

/** Told when a Spotlight starts and when it ends. */
public interface OnSpotlightListener {
    void onStarted();

    void onEnded();
}

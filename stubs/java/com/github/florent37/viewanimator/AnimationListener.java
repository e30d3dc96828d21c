// Stand-in for the ViewAnimator library (com.github.florent37.viewanimator), not served by any registry: only the members this app calls.
package com.github.florent37.viewanimator;

/** Callbacks of a ViewAnimator run. */
public interface AnimationListener {

    /** Called once the animation has ended. */
    interface Stop {
        void onStop();
    }
}

/*
 * Restarts the view from translation zero and slides it to the given x offset over the given
 * duration.
 */
package base.app.main.core.utils;

import android.view.View;

public final class GlareAnimator {

    public static void animate(View view, int duration, int distance) {
        view.setTranslationX(0);
        view.animate().translationX(distance).setDuration(duration).start();
    }
}

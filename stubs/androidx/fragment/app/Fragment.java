package androidx.fragment.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx's Fragment (an AAR only), by its build's names: b onCreate, n0 onResume,
 * o0 onPause, i0 onDestroyView, Z onDestroy, k getActivity.
 */
public class Fragment {

    public boolean F;
    private Activity activity;

    public Activity k() {
        return activity;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {}

    public void b(Bundle savedInstanceState) { F = true; }

    public void n0() {}

    public void o0() {}

    public void i0() {}

    public void Z() {}

    /** Added here: hosts this fragment for the activity's lifecycle. */
    public void addTo(Activity activity, ViewGroup container) {
        this.activity = activity;
        b(null);
        View view = onCreateView(LayoutInflater.from(activity), container, null);
        container.addView(view);
        onViewCreated(view, null);
        activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity a) { n0(); }
            public void onActivityPaused(Activity a) { o0(); }
            public void onActivityDestroyed(Activity a) { i0(); Z(); }
            public void onActivityCreated(Activity a, Bundle state) {}
            public void onActivityStarted(Activity a) {}
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle state) {}
        });
    }
}

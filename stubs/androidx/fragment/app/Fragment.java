package androidx.fragment.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx's Fragment (an AAR only): just the members that the app calls.
 */
public class Fragment {

    public boolean mCalled;
    private Activity activity;

    /**
     * Gives null before addTo has run, while androidx throws IllegalStateException when there is
     * no host activity.
     */
    public Activity requireActivity() {
        return activity;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {}

    public void onCreate(Bundle savedInstanceState) { mCalled = true; }

    public void onResume() {}

    public void onPause() {}

    public void onDestroyView() {}

    public void onDestroy() {}

    /** Not in androidx: hosts this fragment for the activity's lifecycle. */
    public void addTo(Activity activity, ViewGroup container) {
        this.activity = activity;
        onCreate(null);
        View view = onCreateView(LayoutInflater.from(activity), container, null);
        container.addView(view);
        onViewCreated(view, null);
        activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity a) { onResume(); }
            public void onActivityPaused(Activity a) { onPause(); }
            public void onActivityDestroyed(Activity a) { onDestroyView(); onDestroy(); }
            public void onActivityCreated(Activity a, Bundle state) {}
            public void onActivityStarted(Activity a) {}
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle state) {}
        });
    }
}

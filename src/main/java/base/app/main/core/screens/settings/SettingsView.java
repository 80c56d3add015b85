/*
 * What the settings screen offers its presenter: premium entry visibility and its hosting
 * activity.
 */
package base.app.main.core.screens.settings;

import android.app.Activity;

public interface SettingsView {

    void setPremiumVisible(boolean visible);

    Activity getActivity();
}

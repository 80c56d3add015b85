/*
 * Keeps the settings view and a BillingHelper built from the view's activity; stop only clears the
 * view and keeps the billing helper.
 */
package base.app.main.core.screens.settings;

import base.app.main.core.billing.BillingHelper;

public class SettingsPresenter {

    public SettingsView view;
    public BillingHelper billing;

    public SettingsPresenter(SettingsView view) {
        this.view = view;
        billing = new BillingHelper(view.getActivity());
    }

    public void stop() {
        view = null;
    }
}

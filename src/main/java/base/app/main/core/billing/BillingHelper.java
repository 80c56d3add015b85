/*
 * Wraps one Store around the single "premium" product, so ownership checks and purchases both ask
 * that store, and dispose closes it once the owner is done.
 */
package base.app.main.core.billing;

import android.content.Context;

import store.Store;

public class BillingHelper {

    public static final String PREMIUM = "premium";

    public final Store store;

    public BillingHelper(Context context) {
        store = new Store();
    }

    public boolean isPurchased() {
        return store.isOwned(PREMIUM);
    }

    public boolean buy() {
        return store.buy(PREMIUM);
    }

    public void dispose() {
        store.close();
    }
}

package store;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the app store's billing service (not served): nothing can be paid through it. */
public class Store {

    public static final Set<String> owned = new HashSet<>();
    public boolean open = true;

    public boolean isOwned(String product) {
        return owned.contains(product);
    }

    public boolean buy(String product) {
        return isOwned(product);
    }

    public void close() {
        open = false;
    }
}

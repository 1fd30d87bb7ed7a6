/*
 * Computes a value on the first get and caches it; clearing the initializer marks it done, so a
 * null result is cached too.
 */
package lazyinit;

import java.util.function.Supplier;

public final class DeferredValue {

    public Supplier initializer;

    public Object value;

    public DeferredValue(Supplier initializer) {
        this.initializer = initializer;
    }

    public Object get() {
        if (initializer != null) {
            value = initializer.get();
            initializer = null;
        }
        return value;
    }
}

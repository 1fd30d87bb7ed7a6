/*
 * A HashMap created with a given initial capacity and nothing else added.
 */
package collection;

import java.util.HashMap;

public final class CompactMap extends HashMap {

    public CompactMap(int capacity) {
        super(capacity);
    }
}

// Stand-in for AndroidX arch-core's SafeIterableMap iterator (not rebuilt): walks a snapshot of the entries, so the map may change meanwhile.
package arch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class ObserverIterator<K, V> implements Iterator<Map.Entry<K, V>> {
    private final Iterator<Map.Entry<K, V>> entries;

    public ObserverIterator(Collection<Map.Entry<K, V>> entries) {
        this.entries = new ArrayList<>(entries).iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry<K, V> next() {
        return entries.next();
    }
}

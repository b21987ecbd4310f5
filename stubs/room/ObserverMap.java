// Stand-in for AndroidX arch-core's SafeIterableMap as Room uses it (not rebuilt): a LinkedHashMap whose iterator() walks a snapshot.
package room;

import arch.ObserverIterator;

import java.util.LinkedHashMap;

public class ObserverMap extends LinkedHashMap<Observer, ObserverWrapper> {
    public ObserverIterator<Observer, ObserverWrapper> iterator() {
        return new ObserverIterator<>(entrySet());
    }
}

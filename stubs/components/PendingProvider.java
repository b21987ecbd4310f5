// Stand-in for Firebase components' LazySet (not rebuilt): listeners wait until value, the resolved set, exists.
package components;

import inject.ProviderResult;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PendingProvider {
    public volatile Set<Object> value;
    public final Set<ProviderResult> listeners = ConcurrentHashMap.newKeySet();
}

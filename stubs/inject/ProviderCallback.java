// Stand-in for Firebase components' Deferred.DeferredHandler (not rebuilt): told once the provider arrives.
package inject;

public interface ProviderCallback {
    void onProvided(ProviderResult provider);
}

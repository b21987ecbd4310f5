// Stand-in for Firebase components' Provider (not rebuilt): get gives the provided value.
package inject;

public interface ProviderResult {
    Object get();
}

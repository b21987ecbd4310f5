// Stand-in for Firebase components' OptionalProvider (not rebuilt): value is UNSET until provided; provider is the waiting callback.
package components;

import inject.ProviderCallback;

public class LazyProvider {
    public static final Object UNSET = new Object();

    public volatile Object value = UNSET;
    public ProviderCallback provider;

    public LazyProvider(ProviderCallback provider) {
        this.provider = provider;
    }
}

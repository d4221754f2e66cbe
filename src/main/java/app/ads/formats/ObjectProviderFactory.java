/*
 * Provider that returns the ProviderSource it was built with, not a value obtained from that
 * source.
 */
package app.ads.formats;

public final class ObjectProviderFactory implements Provider {
    public final ProviderSource provider;

    public ObjectProviderFactory(ProviderSource providerSource) {
        this.provider = providerSource;
    }

    @Override
    public final Object get() {
        return this.provider;
    }
}

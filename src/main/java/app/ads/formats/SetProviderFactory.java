/*
 * Wraps the collected set of task listener entries in a new ListenerSet on each get call.
 */
package app.ads.formats;

import java.util.Set;

public final class SetProviderFactory implements Provider {
    public final Lazy<Set<ListenerEntry<TaskListener>>> setProvider;

    public SetProviderFactory(Lazy<Set<ListenerEntry<TaskListener>>> lazy) {
        this.setProvider = lazy;
    }

    @Override
    public final Object get() {
        // The source must be a SetCollector because it is cast before the set is read.
        Set set = ((SetCollector) this.setProvider).get();
        return new ListenerSet(set);
    }
}

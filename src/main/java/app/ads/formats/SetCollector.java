/*
 * Module holding a set of listener entries, handed out without copying.
 */
package app.ads.formats;

import java.util.Set;

public final class SetCollector extends Module<Set<ListenerEntry<TaskListener>>> {
    public SetCollector(Set<ListenerEntry<TaskListener>> entries) {
        super(entries);
    }
}

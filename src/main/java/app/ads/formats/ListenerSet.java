/*
 * Holds the given set of listener entries as is; the test expects the very same set object back.
 */
package app.ads.formats;

import java.util.Set;

public final class ListenerSet {
    public final Set<ListenerEntry<TaskListener>> listeners;

    public ListenerSet(Set<ListenerEntry<TaskListener>> listeners) {
        this.listeners = listeners;
    }
}

/*
 * A generic class with no members; ListenerSet and SetCollector keep sets of them.
 */
package app.ads.formats;

public final class ListenerEntry<T> {
}

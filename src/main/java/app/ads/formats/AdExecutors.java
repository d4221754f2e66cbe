/*
 * Shares one cached thread pool, adapted to TaskExecutor through a method reference to its
 * execute.
 */
package app.ads.formats;

import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final TaskExecutor executor = Executors.newCachedThreadPool()::execute;
}

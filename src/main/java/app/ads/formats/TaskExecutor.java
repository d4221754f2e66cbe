/*
 * An Executor subtype; AdExecutors adapts a cached thread pool to it.
 */
package app.ads.formats;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}

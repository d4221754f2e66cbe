/*
 * Handles a target together with a raw map of parameters, as BlurParamsListener does for a host.
 */
package app.ads.formats;

import java.util.Map;

public interface MapListener<T> {
    void handle(T target, Map map);
}

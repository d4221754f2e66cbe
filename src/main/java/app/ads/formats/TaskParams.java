/*
 * Engine, callback and host for one run; EngineTask and the delayed task read these three fields.
 */
package app.ads.formats;

public class TaskParams {
    public final Engine engine;
    public final ResultCallback callback;
    public final WebViewHost host;

    public TaskParams(Engine engine, ResultCallback callback, WebViewHost host) {
        this.engine = engine;
        this.callback = callback;
        this.host = host;
    }
}

/*
 * Runs the engine for the host and passes its result straight to the callback, on whichever thread
 * calls run.
 */
package app.ads.formats;

public final class EngineTask extends TaskParams implements Task {
    public EngineTask(Engine engine, ResultCallback callback, WebViewHost host) {
        super(engine, callback, host);
    }

    @Override
    public final void run() {
        this.callback.deliverResult(this.engine.run(this.host));
    }
}

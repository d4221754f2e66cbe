/*
 * Provides a new ContextTask that combines the shared ad executor with the app context and version
 * info from two injected modules.
 */
package app.ads.formats;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcct;

import java.util.Objects;

public final class ServiceFactory implements Provider {
    public final Lazy<Context> contextProvider;
    public final Lazy<zzcct> versionInfoProvider;

    @Override
    public final Object get() {
        // A null shared executor fails here with a NullPointerException carrying this message,
        // before any task is built.
        Objects.requireNonNull(AdExecutors.executor, "Cannot return null from a non-@Nullable @Provides method");
        return new ContextTask(AdExecutors.executor, ((AppContextModule)this.contextProvider).provide(), ((VersionInfoModule)this.versionInfoProvider).provide());
    }

    public ServiceFactory(Lazy<TaskExecutor> executorProvider, Lazy<Context> contextProvider, Lazy<zzcct> versionInfoProvider) {
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
    }
}

/*
 * Gives the string held by a Module through the Lazy interface, reading its value on each get.
 */
package app.ads.formats;

public final class StringModule implements Lazy<String> {
    public final Module<String> holder;

    public StringModule(Module<String> holder) {
        this.holder = holder;
    }

    @Override
    public final String get() {
        return this.holder.value;
    }
}

/*
 * Iterator base whose next boxes the result of nextByte, so subclasses supply only nextByte and
 * hasNext.
 */
package app.ads.formats;

import java.util.Iterator;

public abstract class ByteIteratorBase implements Iterator<Byte> {
    public abstract byte nextByte();

    @Override
    public final Byte next() {
        return nextByte();
    }
}

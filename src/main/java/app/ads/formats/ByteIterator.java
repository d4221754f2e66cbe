/*
 * Walks a ByteSource one byte at a time, from index 0 up to the size captured at construction.
 */
package app.ads.formats;

import java.util.NoSuchElementException;

public final class ByteIterator extends ByteIteratorBase {
    public final ByteSource source;
    public int position;
    public final int limit;

    public ByteIterator(ByteSource byteSource) {
        this.position = 0;
        this.source = byteSource;
        // The size is read once here, so later changes to the source's size are not seen.
        this.limit = this.source.size();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }

    @Override
    public final byte nextByte() {
        int n = this.position;
        // Past the end this throws NoSuchElementException and leaves position unchanged.
        if (n >= this.limit) {
            throw new NoSuchElementException();
        }
        this.position = n + 1;
        return this.source.byteAt(n);
    }
}

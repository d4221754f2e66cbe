/*
 * Bytes read by index, from 0 up to size minus 1.
 */
package app.ads.formats;

public interface ByteSource {
    int size();

    byte byteAt(int index);
}

/*
 * Callback interface that reports a touch as a single int value, returnIndex.
 */
package com.lorratra.flashlight;

public interface OnTouchListener {

    void onTouch(int returnIndex);
}

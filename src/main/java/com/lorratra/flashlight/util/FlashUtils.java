/*
 * Static torch control shared by every caller: init picks the camera, and setTorch, also reached
 * through the instance methods, records and applies the state.
 */
package com.lorratra.flashlight.util;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/**
 * Drives the torch of the first camera that has a flash. The on/off state is kept in torchOn even
 * when the device has no such camera.
 */
public class FlashUtils {

    public static boolean torchOn;

    public static CameraManager cameraManager;

    public static String cameraId;

    public static void init(Context context) {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        // Cleared first, so a repeated init that finds no flash keeps no old id.
        cameraId = null;
        try {
            for (String id : cameraManager.getCameraIdList()) {
                // A missing characteristic counts as no flash; the first matching camera in list
                // order is kept.
                if (Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    cameraId = id;
                    return;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    public void turnOn() {
        setTorch(true);
    }

    public void turnOff() {
        setTorch(false);
    }

    public static void setTorch(boolean on) {
        // Recorded before the camera call, so it holds the request even when no flash camera
        // exists or the call fails.
        torchOn = on;
        if (cameraId == null) {
            return;
        }
        try {
            cameraManager.setTorchMode(cameraId, on);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Reports camera photo statistics: each static method turns its int arguments into decimal strings
 * in a fresh HashMap and passes that map, with a fixed event name, to StatsReporter.onEvent.
 */
package app.camera.stats;

import java.util.HashMap;

import app.stats.StatsReporter;

/**
 * 摄像头拍照统计数据
 * */
public class CameraStats {

    /**
     * 摄像头拍照点击数据
     * */

    public static void logPhotoClick(int direction, int delay, int flashlight, int type_id){
        HashMap<String, String> extValues = new HashMap();

        extValues.put("direction", direction + "");
        extValues.put("delay", delay + "");
        extValues.put("flashlight", flashlight + "");
        extValues.put("type_id", String.valueOf(type_id));

        StatsReporter.onEvent("photo_camera_click", extValues);
    }

    /**
     * 每次弹出摄像头成功的展示数据
     * */

    public static void logPhotoShow(int type_id){
        HashMap<String, String> extValues = new HashMap();

        extValues.put("type_id", String.valueOf(type_id));

        StatsReporter.onEvent("photo_camera_show", extValues);
    }

    /**
     * 摄像头点击事件拍照打开点击数据
     * */

    public static void logPhotoSelect(String from, int direction, int type_id){
        HashMap<String, String> extValues = new HashMap();

        // The caller's from string becomes the key and the direction its value, so the key set
        // changes from call to call; a null from puts a null key, which HashMap accepts.
        extValues.put(from, direction + "");
        extValues.put("type_id", String.valueOf(type_id));

        StatsReporter.onEvent("photo_camera_select", extValues);
    }
}

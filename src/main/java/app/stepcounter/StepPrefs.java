/*
 * Keeps step counter state in the private SharedPreferences file today_step_share_prefs, using
 * static getter and setter pairs over one key each. The stored values are a cleaned flag, the last
 * sensor time, the day string, a step offset, the current step count, an elapsed-realtime value
 * and a shutdown flag. Every setter writes with apply, so later reads in the same process see the
 * new value at once, while the disk write happens in the background. Each call looks up the
 * preferences again from the given context instead of caching them.
 */
package app.stepcounter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/******************************************************************************************
 * 描述       ：步数数据存储
 ****************************************************************************************/
public class StepPrefs {
    @SuppressLint("AvoidUsageApiCheck")
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("today_step_share_prefs", Context.MODE_PRIVATE);
    }

    public static boolean isStepCleaned(Context context) {
        // Defaults to true when the key has never been written, so a fresh install reads as
        // already cleaned.
        return getPreferences(context).getBoolean("clean_step", true);
    }

    public static void setStepCleaned(Context context, boolean stepCleaned) {
        getPreferences(context).edit()
                .putBoolean("clean_step", stepCleaned)
                .apply();
    }

    public static float getLastSensorTime(Context context){
        return getPreferences(context).getFloat("last_sensor_time", 0F);
    }

    public static void setLastSensorTime(Context context, float lastSensorValue){
        getPreferences(context).edit()
                .putFloat("last_sensor_time", lastSensorValue)
                .apply();
    }

    public static String getStepToday(Context context) {
        // Returns an empty string when no day has been stored yet.
        return getPreferences(context).getString("step_today", "");
    }

    public static void setStepToday(Context context, String stepToday){
        getPreferences(context).edit()
                .putString("step_today", stepToday)
                .apply();
    }

    public static float getStepOffset(Context context) {
        // The offset and the step count are stored as floats, which hold whole numbers exactly
        // only up to 16,777,216.
        return getPreferences(context).getFloat("step_offset", 0);
    }

    public static void setStepOffset(Context context, float offset){
        getPreferences(context).edit()
                .putFloat("step_offset", offset)
                .apply();
    }

    public static float getCurrentSteps(Context context) {
        return getPreferences(context).getFloat("curr_step", 0F);
    }

    public static void setCurrentSteps(Context context, float currentSteps) {
        getPreferences(context).edit()
                .putFloat("curr_step", currentSteps)
                .apply();
    }
    
    public static long getElapsedRealtime(Context context) {
        // Returns 0 when no value has been recorded.
        return getPreferences(context).getLong("elapsed_realtime", 0L);
    }

    public static void setElapsedRealtime(Context context, long elapsedRealtime) {
        getPreferences(context).edit()
                .putLong("elapsed_realtime", elapsedRealtime)
                .apply();
    }

    public static boolean isShutdown(Context context) {
        // Returns false until a shutdown has been recorded.
        return getPreferences(context).getBoolean("shutdown", false);
    }

    public static void setShutdown(Context context, boolean shutdown) {
        getPreferences(context).edit()
                .putBoolean("shutdown", shutdown)
                .apply();
    }
}

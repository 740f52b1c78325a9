/*
 * Turns a step count into display strings: distance in kilometres, walking time as hours:minutes,
 * and calories. All three assume 0.6 metres or 0.6 seconds per step.
 */
package app.stepcounter;

/******************************************************************************************
 * StepFormatter
 * 描述       ：步数格式化类
 ****************************************************************************************/
public class StepFormatter {
    /*
    一步的长度是0.6m
     */
    public static String formatDistance(long steps) {
        return String.format("%.1f", 0.6f*steps/1000);
    }

    /*
    按每步0.6秒估算用时，格式为 时:分
     */
    public static String formatDuration(long steps) {

        if (steps==0){
            return String.format("%02d:%02d",0,0);
        }
        // Example: 250 steps give 150 seconds, which is 2 minutes, shown as "00:02". 50 steps give
        // 30 seconds, which truncates to 0 and is raised to 1, so any nonzero count shows at least
        // "00:01".
        long time = (long)(0.6f*steps)/60L;
        if (time==0){
            time = 1L;
        }

        long minute = time%60;
        long hour = time/60;

        return String.format("%02d:%02d",hour,minute);
    }
    /*
    按步数估算卡路里
     */
    public static String formatCalories(long steps){
        // Example: 1000 steps give 1000 × 0.6 × 60 × 1.036 / 1000 = 37.296, shown as "37.3".
        return String.format("%.1f",steps*0.6f*60*1.036f/1000);
    }
}

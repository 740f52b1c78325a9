/*
 * Formats a byte count with 1024-based units and one decimal from the ###.0 pattern: 1536 gives
 * 1.5KB and 1048576 gives 1.0MB. Below 1024 the count is printed whole, as in 500B, and zero or
 * negative counts give 0B.
 */
package wifi.ad.util;

import java.text.DecimalFormat;

public class FileSizeFormatter {
    /**
     * 转换文件大小
     */
    public static String formatSize(long fileS) {
        DecimalFormat df = new DecimalFormat("###.0");
        StringBuffer fileSizeString = new StringBuffer();
        if (fileS >= 1024 * 1024 * 1024) {
            fileSizeString.append(df.format((double) fileS / (1024 * 1024 * 1024))).append("GB");
        } else if (fileS >= 1024 * 1024) {
            fileSizeString.append(df.format((double) fileS / (1024 * 1024))).append("MB");
        } else if (fileS >= 1024) {
            fileSizeString.append(df.format((double) fileS / (1024))).append("KB");
        } else if (fileS < 1024) {
            if (fileS <= 0) {
                fileSizeString.append("0B");
            } else {
                fileSizeString.append((int) fileS).append("B");
            }
        }
        return fileSizeString.toString();
    }
}

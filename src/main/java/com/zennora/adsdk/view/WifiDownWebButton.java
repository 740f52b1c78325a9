/*
 * A text button whose label follows a download state, with touch handling that reports taps but
 * not long vertical drags. setAction with 202 shows the download-state label, and any other action
 * shows the redirect string. setDownloadState stores the state and rebuilds the label; state 2
 * shows a percent followed by a size fragment in smaller text. onTouchEvent records raw offsets
 * from the press and calls OnButtonClickListener on release unless the vertical offset is more
 * than 200 px.
 */
package com.zennora.adsdk.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zennora.adsdk.R;

import java.text.DecimalFormat;

/**
 * 视频下载
 */

@SuppressLint("AppCompatCustomView")
public class WifiDownWebButton extends TextView {
    /**
     * updateText handles values 0 to 6; any other value leaves the label as it was.
     */
    public int downloadState = 0;
    /**
     * Only the value 202 is checked, and only inside setAction.
     */
    public int action = 0;
    public float touchDownX;
    public float touchDownY;
    public int dragX = 0;
    public int dragY = 0;
    public OnButtonClickListener onButtonClickListener;

    public WifiDownWebButton(Context context) {
        super(context);
    }

    public WifiDownWebButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WifiDownWebButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 构造下载中提示
     * 形如：(123KB/12MB)
     *
     * @param downloadSize  文件已下载大小
     * @param totalFileSize 文件总大小
     */
    public final String buildProgressText(long downloadSize, long totalFileSize) {
        // Integer division truncates: 1,500,000 bytes gives 1464 KB.
        int kbDownloaded = (int) (downloadSize / 1024);
        // The "#" pattern prints no decimals and rounds half-even.
        DecimalFormat df = new DecimalFormat("#");
        float mbTotal = (float) totalFileSize / 1024 / 1024;//总大小
        String mbTotalStr = df.format(mbTotal);
        String kbString = kbDownloaded + "KB";
        // Example: 3,000,000 bytes gives 2929 KB, which is at least 1024, so 2929/1024 ≈ 2.86
        // prints "3MB". With a total of 12,582,912 bytes the result is "(3MB/12MB)".
        if (kbDownloaded >= 1024) {
            float mbDownloaded = (float) kbDownloaded / 1024;
            kbString = df.format(mbDownloaded) + "MB";
        }

        return "(" + kbString + "/" + mbTotalStr + "MB" + ")";
    }

    public final void resetTouchState() {
        touchDownX = 0;
        touchDownY = 0;
        dragX = 0;
        dragY = 0;
    }

    /**
     * 从"("起到末尾的文本设为12sp
     */
    public final SpannableStringBuilder applySizeSpan(String text) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);

        AbsoluteSizeSpan size = new AbsoluteSizeSpan(12, true);
        // text must contain "(", since indexOf returns −1 otherwise, which is not a valid span
        // start. The true flag makes 12 a dip value.
        ssb.setSpan(size, text.indexOf("("), text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    public void setDownloadState(int downloadState, long downloadSize, long totalFileSize) {
        this.downloadState = downloadState;
        updateText(downloadSize, totalFileSize);
    }

    public final void updateText(long downloadSize, long totalFileSize) {
        switch (downloadState) {
            case 0:
            case 1:
                this.setText(getResources().getString(R.string.feed_attach_download));
                break;
            case 2: {
                // An unknown total leaves the label unchanged and also avoids dividing by zero
                // below.
                if (totalFileSize <= 0)
                    return;
                String totalProgress = buildProgressText(downloadSize, totalFileSize);
                // The multiplication is done in long before the division: 3,000,000 × 100 /
                // 12,582,912 truncates to 23.
                int percent = (int) (downloadSize * 100 / totalFileSize);
                String text = getResources().getString(R.string.feed_attach_title_download_pause_ex) + "..." + percent + "% " + totalProgress;
                SpannableStringBuilder spannableStringBuilder = applySizeSpan(text);
                this.setText(spannableStringBuilder);
            }
            break;
            case 3:
                this.setText(getResources().getString(R.string.feed_attach_download_resume));
                break;
            case 4:
                this.setText(getResources().getString(R.string.video_tab_install_now));
                break;
            case 5:
                this.setText(getResources().getString(R.string.feed_attach_download_installed));
                break;
            case 6:
                // Failure only shows a toast; the label keeps its previous text.
                Toast.makeText(getContext(), R.string.video_tab_downloaded_fail_tip, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                resetTouchState();

                float x = event.getRawX();
                touchDownX = x;

                float y = event.getRawY();
                touchDownY = y;

                //通知父组件不要拦截本组件的触摸事件
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                // Offsets use raw screen coordinates, so they stay correct if the button moves
                // during the drag.
                int toOffsetX = (int) (event.getRawX() - touchDownX);
                dragX = toOffsetX;

                int toOffsetY = (int) (event.getRawY() - touchDownY);
                dragY = toOffsetY;
            }
            break;

            case MotionEvent.ACTION_UP: {

                // Only vertical travel is checked; a horizontal drag of any length still counts as
                // a click. Example: dragY −250 has abs 250 > 200, so no click.
                if (Math.abs(dragY) > 200) {
                    //纵向拖动超过200像素不视为点击
                    resetTouchState();
                    return false;
                }

                resetTouchState();

                if (onButtonClickListener != null) {
                    onButtonClickListener.onButtonClick(this);
                }
            }
            break;
        }

        // Returning true for DOWN keeps the rest of the gesture coming to this button.
        return true;
    }

    public void setAction(int action) {
        this.action = action;

        if (action == 202) {
            // A total of −1 sets the label for states 0, 1, 3, 4 and 5; state 2 returns early, and
            // state 6 only shows its toast.
            updateText(0, -1);
        } else {
            this.setText(R.string.ad_redirect);
        }

    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        onButtonClickListener = listener;
    }

    public interface OnButtonClickListener {
        void onButtonClick(View view);
    }

}

/*
 * Renders a scan result screen across four views from a single integer state from 1 to 7: a status
 * line, an action button, a result image and a title hint. Each of the four setters switches on
 * the state, so callers pass the same value to all of them to keep the screen consistent. States
 * outside 1 to 7 match no case and leave the view as it was. Button clicks and loading changes are
 * reported through ScanActionListener, which may be null.
 */
package app.scan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.zxing.R;

public class ScanResultViewer {

    /**
     * Used only to resolve drawables, colours and strings.
     */
    public Context mContext;

    public ScanResultViewer(Context context) {
        mContext = context;
    }

    /**
     * State 1 shows a warning icon with the network error text. State 2 shows the login hint.
     * States 3 and 4 set the same hint but make it INVISIBLE, which keeps its layout space. States
     * 5, 6 and 7 each show their own timeout or failure text.
     */
    public void showResultState(TextView view, int state){
        Drawable drawable = null;
        switch (state){
            case 1:
                drawable = mContext.getResources().getDrawable(R.drawable.pc_scan_warn);
                // setCompoundDrawables draws with the bounds it is given, so the icon is first
                // sized to its minimum width and height; with empty bounds it would not appear.
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                view.setCompoundDrawables(drawable,null,null,null);
                view.setText(R.string.wkscan_result_net_error);
                view.setVisibility(View.VISIBLE);
                break;
            case 2:
                // Every state except 1 clears the compound drawables, so a warning icon left over
                // from state 1 does not linger.
                view.setCompoundDrawables(null,null,null,null);
                view.setText(R.string.wkscan_result_login_hint);
                view.setVisibility(View.VISIBLE);
                break;
            case 3:
                view.setCompoundDrawables(null,null,null,null);
                view.setText(R.string.wkscan_result_login_hint);
                view.setVisibility(View.INVISIBLE);
                break;
            case 4:
                view.setCompoundDrawables(null,null,null,null);
                view.setText(R.string.wkscan_result_login_hint);
                view.setVisibility(View.INVISIBLE);
                break;
            case 5:
                view.setCompoundDrawables(null,null,null,null);
                view.setText(R.string.wkscan_result_code_timeout);
                view.setVisibility(View.VISIBLE);
                break;
            case 6:
                view.setCompoundDrawables(null,null,null,null);
                view.setText(R.string.wkscan_result_valid_timeout);
                view.setVisibility(View.VISIBLE);
                break;
            case 7:
                view.setCompoundDrawables(null,null,null,null);
                view.setText(R.string.wkscan_result_valid_fail);
                view.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * States 1, 5, 6 and 7 give a retry button, labelled retry for state 1 and rescan for the
     * rest. State 2 gives a login button, 3 a non-clickable in-progress label, and 4 a success
     * label that finishes. onLoadingChanged fires as soon as the state is applied, not on click,
     * and passes true only for state 4.
     */
    public void setButtonState(TextView view, int state, final ScanActionListener listener){
        switch (state){
            case 1:
                view.setClickable(true);
                view.setText(R.string.wkscan_pc_btn_retry);
                view.setBackgroundResource(R.drawable.pc_scan_btn_blue_bg);
                view.setTextColor(mContext.getResources().getColor(R.color.framework_white_color));
                // The listener is captured at call time; the null checks mean a null listener
                // gives a button that does nothing when tapped.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null) {
                            listener.onRetry();
                        }
                    }
                });

                if(listener != null){
                    listener.onLoadingChanged(false);
                }
                break;
            case 2:
                view.setClickable(true);
                view.setText(R.string.wkscan_pc_btn_login);
                view.setBackgroundResource(R.drawable.pc_scan_btn_blue_bg);
                view.setTextColor(mContext.getResources().getColor(R.color.framework_white_color));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null) {
                            listener.onLogin();
                        }

                    }
                });

                if(listener != null){
                    listener.onLoadingChanged(false);
                }
                break;
            case 3:
                // No new click listener is set here. The one from an earlier state stays attached,
                // but with clickable false the taps are not delivered. A later state's
                // setOnClickListener makes the view clickable again.
                view.setClickable(false);
                view.setText(R.string.wkscan_pc_btn_logining);
                view.setBackgroundResource(R.drawable.pc_scan_connect_bg);
                view.setTextColor(mContext.getResources().getColor(R.color.wkscan_btn_connecting));

                if(listener != null){
                    listener.onLoadingChanged(false);
                }
                break;
            case 4:
                view.setClickable(true);
                // The success string is formatted with "4" as its argument, then "s" is appended
                // to the result. The 4 is fixed, and nothing here counts it down.
                view.setText(String.format("%s%s",mContext.getString(
                        R.string.wkscan_pc_btn_login_suc, String.valueOf(4)),"s"));
                view.setBackgroundResource(R.drawable.pc_scan_connect_bg);
                view.setTextColor(mContext.getResources().getColor(R.color.wkscan_btn_success));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null) {
                            listener.onFinish();
                        }
                    }
                });

                if(listener != null){
                    // This is the only branch that passes true, so the listener can tell state 4
                    // apart from all the others.
                    listener.onLoadingChanged(true);
                }
                break;
            case 5:
                view.setClickable(true);
                view.setText(R.string.wkscan_pc_btn_rescan);
                view.setBackgroundResource(R.drawable.pc_scan_btn_blue_bg);
                view.setTextColor(mContext.getResources().getColor(R.color.framework_white_color));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null) {
                            listener.onRetry();
                        }
                    }
                });

                if(listener != null){
                    listener.onLoadingChanged(false);
                }
                break;
            case 6:
                view.setClickable(true);
                view.setText(R.string.wkscan_pc_btn_rescan);
                view.setBackgroundResource(R.drawable.pc_scan_btn_blue_bg);
                view.setTextColor(mContext.getResources().getColor(R.color.framework_white_color));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null) {
                            listener.onRetry();
                        }
                    }
                });

                if(listener != null){
                    listener.onLoadingChanged(false);
                }
                break;
            case 7:
                view.setClickable(true);
                view.setText(R.string.wkscan_pc_btn_rescan);
                view.setBackgroundResource(R.drawable.pc_scan_btn_blue_bg);
                view.setTextColor(mContext.getResources().getColor(R.color.framework_white_color));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null) {
                            listener.onRetry();
                        }
                    }
                });

                if(listener != null){
                    listener.onLoadingChanged(false);
                }
                break;
        }
    }

    /**
     * Maps states to images: 1 shows network error, 2 and 3 share the other-device image, 4 shows
     * success, and 5 to 7 share the timeout image.
     */
    public void setResultImage(ImageView view, int state){
        switch (state){
            case 1:
                view.setImageResource(R.drawable.pc_scan_neterror);
                break;
            case 2:
                view.setImageResource(R.drawable.pc_scan_otherdevice);
                break;
            case 3:
                view.setImageResource(R.drawable.pc_scan_otherdevice);
                break;
            case 4:
                view.setImageResource(R.drawable.pc_scan_success);
                break;
            case 5:
                view.setImageResource(R.drawable.pc_scan_timeout);
                break;
            case 6:
                view.setImageResource(R.drawable.pc_scan_timeout);
                break;
            case 7:
                view.setImageResource(R.drawable.pc_scan_timeout);
                break;
        }
    }

    /**
     * State 1 hides the hint with GONE, which also removes its space; states 2 to 7 all show the
     * same hint text.
     */
    public void setTitleHint(TextView view, int state){
        switch (state){
            case 1:
                view.setVisibility(View.GONE);
                break;
            case 2:
                view.setVisibility(View.VISIBLE);
                view.setText(R.string.wkscan_title_hint);
                break;
            case 3:
                view.setVisibility(View.VISIBLE);
                view.setText(R.string.wkscan_title_hint);
                break;
            case 4:
                view.setVisibility(View.VISIBLE);
                view.setText(R.string.wkscan_title_hint);
                break;
            case 5:
                view.setVisibility(View.VISIBLE);
                view.setText(R.string.wkscan_title_hint);
                break;
            case 6:
                view.setVisibility(View.VISIBLE);
                view.setText(R.string.wkscan_title_hint);
                break;
            case 7:
                view.setVisibility(View.VISIBLE);
                view.setText(R.string.wkscan_title_hint);
                break;
        }
    }

    /**
     * onRetry comes from states 1, 5, 6 and 7, onLogin from 2, and onFinish from 4.
     * onLoadingChanged is called once per setButtonState call for any state from 1 to 7.
     */
    public interface ScanActionListener {
        void onRetry();
        void onLogin();
        void onLoadingChanged(boolean shouldFinish);
        void onFinish();
    }

}

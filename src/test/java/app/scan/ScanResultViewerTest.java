/*
 * Drives ScanResultViewer through scan-login states using plain Robolectric views, and records
 * every listener callback in calls so one final assertion checks both which callbacks fired and
 * their order. Each state is applied through separate calls: showResultState sets the result text
 * and its left drawable, setButtonState sets the button text, clickability and click handling,
 * setResultImage sets the image, and setTitleHint sets the title's visibility. The second test
 * checks that states outside one to seven leave the views as the last valid state set them.
 */
package app.scan;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.zxing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The PC scan-login states 1 to 7 on the result text, button, image and title hint. */
@RunWith(RobolectricTestRunner.class)
public class ScanResultViewerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();
    /**
     * Each callback appends its name, and onLoadingChanged also appends its flag. Entries come
     * from the state calls as well as from clicks: the second test gets one entry without any
     * click.
     */
    private final ScanResultViewer.ScanActionListener listener = new ScanResultViewer.ScanActionListener() {
        public void onRetry() { calls.add("retry"); }
        public void onLogin() { calls.add("login"); }
        public void onLoadingChanged(boolean shouldFinish) { calls.add("loading " + shouldFinish); }
        public void onFinish() { calls.add("finish"); }
    };

    @Test
    public void eachStateShowsItsTextImageAndButton() {
        ScanResultViewer viewer = new ScanResultViewer(context);
        TextView result = new TextView(context);
        TextView button = new TextView(context);
        ImageView image = new ImageView(context);
        TextView title = new TextView(context);

        viewer.showResultState(result, 1);
        viewer.setButtonState(button, 1, listener);
        viewer.setResultImage(image, 1);
        viewer.setTitleHint(title, 1);
        assertEquals(context.getString(R.string.wkscan_result_net_error), result.getText().toString());
        // Index 0 is the left compound drawable. State 2 expects it to be cleared again, so
        // showResultState must reset it, not only set it.
        assertNotNull(result.getCompoundDrawables()[0]);
        assertEquals(View.GONE, title.getVisibility());
        assertEquals(R.drawable.pc_scan_neterror, shadowOf(image.getDrawable()).getCreatedFromResId());
        button.performClick();

        viewer.showResultState(result, 2);
        viewer.setButtonState(button, 2, listener);
        viewer.setTitleHint(title, 2);
        assertNull(result.getCompoundDrawables()[0]);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(context.getString(R.string.wkscan_pc_btn_login), button.getText().toString());
        button.performClick();

        viewer.showResultState(result, 3);
        viewer.setButtonState(button, 3, listener);
        // State 3 hides the result text with INVISIBLE rather than GONE, so it keeps its layout
        // space, and it makes the button unclickable.
        assertEquals(View.INVISIBLE, result.getVisibility());
        assertFalse(button.isClickable());

        viewer.setButtonState(button, 4, listener);
        viewer.setResultImage(image, 4);
        // The expected text is the login-success string formatted with "4", followed by a trailing
        // "s".
        assertEquals(context.getString(R.string.wkscan_pc_btn_login_suc, "4") + "s", button.getText().toString());
        assertEquals(R.drawable.pc_scan_success, shadowOf(image.getDrawable()).getCreatedFromResId());
        button.performClick();

        viewer.showResultState(result, 6);
        // A null listener is passed, so the click below must not fail when no listener is set.
        viewer.setButtonState(button, 6, null);
        assertEquals(context.getString(R.string.wkscan_result_valid_timeout), result.getText().toString());
        assertEquals(context.getString(R.string.wkscan_pc_btn_rescan), button.getText().toString());
        button.performClick();

        // The callbacks are expected across all the clicks in exactly this order; a missing, extra
        // or reordered callback fails the test.
        assertEquals("[loading false, retry, loading false, login, loading false, loading true, finish]",
                calls.toString());
    }

    @Test
    public void aStateOutsideOneToSevenLeavesTheViews() {
        ScanResultViewer viewer = new ScanResultViewer(context);
        TextView result = new TextView(context);
        TextView button = new TextView(context);
        viewer.showResultState(result, 5);
        viewer.setButtonState(button, 5, listener);
        // States 8 and 0 are out of range. The asserts expect state 5's code-timeout text and
        // rescan button to remain, the button to stay clickable, and only state 5's single
        // callback to be recorded.
        viewer.showResultState(result, 8);
        viewer.setButtonState(button, 0, listener);
        assertEquals(context.getString(R.string.wkscan_result_code_timeout), result.getText().toString());
        assertEquals(context.getString(R.string.wkscan_pc_btn_rescan), button.getText().toString());
        assertTrue(button.isClickable());
        assertEquals("[loading false]", calls.toString());
    }
}

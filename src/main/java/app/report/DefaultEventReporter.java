/*
 * Concrete reporter whose string-event handler only logs the event id; all URL reporting is
 * inherited from AbstractEventReporter.
 */
package app.report;

import android.content.Context;

import wifi.ad.util.AdLog;

/**
 * Data report logic
 * 数据上报
 */
public class DefaultEventReporter extends AbstractEventReporter {

    public DefaultEventReporter(Context context) {
        super(context);
    }

    @Override
    public void onEvent(String eventId, String json) {
        AdLog.info("DefaultEventReporter onEvent() eventId = " + eventId);
    }
}

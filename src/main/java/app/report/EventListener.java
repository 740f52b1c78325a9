/*
 * Callback contract delivering a named event together with its AdEvent payload.
 */
package app.report;

import ad.feed.AdEvent;

public interface EventListener {
    void onEvent(String eventId, AdEvent event);
}

package com.velvilor.analytics.data;

import android.arch.persistence.room.PrimaryKey;

/**
 * One queued analytics event: its row id and its message. The four events_N entities share these
 * columns; queries read every table back as this type.
 */
public class EventData {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String eventMessage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEventMessage() {
        return eventMessage;
    }

    public void setEventMessage(String eventMessage) {
        this.eventMessage = eventMessage;
    }
}

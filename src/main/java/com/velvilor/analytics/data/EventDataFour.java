package com.velvilor.analytics.data;

import android.arch.persistence.room.Entity;

/**
 * An event of table 4 (events_4).
 */
@Entity(tableName = "events_4")
public class EventDataFour extends EventData {
}

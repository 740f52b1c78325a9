package com.velvilor.analytics.data;

import android.arch.persistence.room.Entity;

/**
 * An event of table 1 (events_1).
 */
@Entity(tableName = "events_1")
public class EventDataOne extends EventData {
}

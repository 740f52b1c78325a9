package com.velvilor.analytics.data;

import android.arch.persistence.room.Entity;

/**
 * An event of table 3 (events_3).
 */
@Entity(tableName = "events_3")
public class EventDataThree extends EventData {
}

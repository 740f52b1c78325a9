package com.velvilor.analytics.data;

import android.arch.persistence.room.Entity;

/**
 * An event of table 2 (events_2).
 */
@Entity(tableName = "events_2")
public class EventDataTwo extends EventData {
}

/*
 * Storage contract for daily step records: create or drop the table, insert a record, and check
 * whether a matching record exists.
 */
package app.stepcounter;

import com.elbebex.stepcounter.core.TodayStepData;

public interface StepDataStore {
    void clear();

    void createTable();

    void insert(TodayStepData todayStepData);

    boolean exists(TodayStepData todayStepData);
}

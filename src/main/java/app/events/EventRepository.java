/*
 * Routes event storage by a numeric table id, 1 to 4, onto the matching EventDao methods, so
 * callers never pick an entity type or table themselves. JSON messages are turned into
 * table-specific entities with Gson before insert, deletes report the remaining row count, and
 * reads return rows capped by a limit. Any table id outside 1 to 4 does nothing: no write, no
 * delete, an empty list, or a count of -1.
 */
package app.events;

import android.content.Context;

import com.google.gson.Gson;
import com.velvilor.analytics.data.EventData;
import com.velvilor.analytics.data.EventDataFour;
import com.velvilor.analytics.data.EventDataOne;
import com.velvilor.analytics.data.EventDataThree;
import com.velvilor.analytics.data.EventDataTwo;
import com.velvilor.analytics.data.SdpDataBase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class EventRepository {

    /**
     * Lazily set by getInstance; the constructor is also public, so other instances can exist
     * alongside it.
     */
    public static EventRepository instance;

    public final EventDao dao;

    public EventRepository(Context context) {
        dao = SdpDataBase.getInstance(context).eventDao();
    }

    /**
     * Synchronized so concurrent first calls create one shared instance; later calls ignore the
     * context passed in.
     */
    public static synchronized EventRepository getInstance(final Context context) {
        if (instance == null) {
            instance = new EventRepository(context);
        }
        return instance;
    }

    /**
     * 保存事件
     */
    public void saveEvent(final int tableId, final JSONObject message) {
        // The JSON is reserialized to a string and mapped by field name into the entity class; an
        // id field absent from the JSON leaves it at 0, which the insert stores as NULL.
        if (1 == tableId) {
            EventDataOne eventData = new Gson().fromJson(message.toString(), EventDataOne.class);
            dao.insertOne(eventData);
        } else if (2 == tableId) {
            EventDataTwo eventData = new Gson().fromJson(message.toString(), EventDataTwo.class);
            dao.insertTwo(eventData);
        } else if (3 == tableId) {
            EventDataThree eventData = new Gson().fromJson(message.toString(), EventDataThree.class);
            dao.insertThree(eventData);
        } else if (4 == tableId) {
            EventDataFour eventData = new Gson().fromJson(message.toString(), EventDataFour.class);
            dao.insertFour(eventData);
        }
    }

    /**
     * 根据 lastId 删除事件，返回剩余条数
     */
    public int deleteEvents(final int lastId, final int tableId) {
        // Stays 0 when tableId is outside 1 to 4, since no delete runs.
        int deleteNum = 0;
        if (1 == tableId) {
            deleteNum = dao.deleteOne(lastId);
        } else if (2 == tableId) {
            deleteNum = dao.deleteTwo(lastId);
        } else if (3 == tableId) {
            deleteNum = dao.deleteThree(lastId);
        } else if (4 == tableId) {
            deleteNum = dao.deleteFour(lastId);
        }
        // Logs the table, rows deleted, cutoff and a fresh remaining count.
        util.LogUtil.log("TRACK", "当前操作表：table" + tableId + "删除数据：" + deleteNum + "条（lastId=" + lastId + ")---剩余条数：" + getEventCount(tableId));
        // Returns the remaining rows rather than deleteNum, counted by a second query after the
        // log, so rows written in between are included.
        return getEventCount(tableId);
    }

    /**
     * 查询事件，lastId 作为查询条数上限
     */
    public List<EventData> queryEvents(final int lastId, final String tableId) {
        // Note the table id here is a String, and lastId is used only as the row limit, not as an
        // id filter.
        List<EventData> eventDataList = new ArrayList<EventData>();
        if ("1".equals(tableId)) {
            eventDataList = dao.selectOne(lastId);
        } else if ("2".equals(tableId)) {
            eventDataList = dao.selectTwo(lastId);
        } else if ("3".equals(tableId)) {
            eventDataList = dao.selectThree(lastId);
        } else if ("4".equals(tableId)) {
            eventDataList = dao.selectFour(lastId);
        }
        return eventDataList;
    }

    /**
     * 根据 tableId 获取事件表中事件数量
     */
    public int getEventCount(final int tableId) {
        if (1 == tableId) {
            return dao.countOne();
        } else if (2 == tableId) {
            return dao.countTwo();
        } else if (3 == tableId) {
            return dao.countThree();
        } else if (4 == tableId) {
            return dao.countFour();
        }
        // -1 signals an unknown table id, distinct from an empty table's 0.
        return -1;
    }

}

/*
 * A process-wide Observable singleton. Both publish methods first mark the state changed, since
 * notifyObservers does nothing otherwise, then pass the event to every registered observer on the
 * calling thread.
 */
package wifi.ad.util;

import java.util.Observable;

import event.AdEvent;

public class EventBus extends Observable {
    public static EventBus getInstance() {
        return InstanceHolder.getInstance();
    }

    public void publishEvent(AdEvent cb) {
        setChanged();
        notifyObservers(cb);
    }

    public void postEvent(AdEvent ce) {
        setChanged();
        notifyObservers(ce);
    }

    public static class InstanceHolder {
        public static EventBus instance = new EventBus();

        public static EventBus getInstance() {
            return instance;
        }
    }
}

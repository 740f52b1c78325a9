package common;

/**
 * Receives the app-wide message types posted on MsgBus.
 */
public interface MsgCallback {
    void onMsgCallback(String msgType);
}

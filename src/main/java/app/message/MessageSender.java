package app.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.elbebex.password.framework.KmBaseApplication;

/**
 * The app's in-process message bus: a message is a bundle broadcast inside the app, heard by the
 * receivers registered for its action with LocalBroadcastManager.
 */
public class MessageSender {
    public static final String ACTION_DEFAULT = "app.message.DEFAULT";

    public static void sendDefaultMessage(Bundle bundle) {
        Intent intent = new Intent(ACTION_DEFAULT);
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(KmBaseApplication.getContext()).sendBroadcast(intent);
    }
}

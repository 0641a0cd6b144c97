/*
 * Stand-in for the maker's push library: posts a message as a local notification (title,
 * content, ticker, the icon from PushSetup). Tapping it opens the activity from PushSetup with
 * the message's extra as the jump link, in the string extra EXTRA_JUMP_URL ("push_jump_url"),
 * which PushJumpHandleActivity reads.
 */
package com.elrara.libs.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class PushSender {
    static final String EXTRA_JUMP_URL = "push_jump_url";

    private static int nextId = 1;

    public static void send(Context context, PushMessage message) {
        int id = nextId++;
        Intent intent = new Intent(context, PushSetup.getLaunchActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_JUMP_URL, message.getExtra());
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // targetSdk 22: no notification channel is needed.
        Notification notification = new Notification.Builder(context)
                .setContentTitle(message.getTitle())
                .setContentText(message.getContent())
                .setTicker(message.getTicker())
                .setSmallIcon(PushSetup.getIcon())
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(id, notification);
    }
}

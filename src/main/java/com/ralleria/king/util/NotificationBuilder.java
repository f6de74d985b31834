/*
 * Turns push payloads into posted notifications on the push_messages channel. Both public methods
 * start from a common NotificationCompat builder with title, text, logo and a tap intent, then add
 * a style and hand it to post. post creates the channel where needed and posts under a time-based
 * id. The image path downloads the picture first, blocking the calling thread while it loads, and
 * falls back to the text path when no bitmap comes back.
 */
package com.ralleria.king.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ralleria.king.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Builds and posts the push notifications, each opening the given intent when tapped.
 */
public class NotificationBuilder {
    private static final String CHANNEL_ID = "push_messages";
    private final Context context;

    public NotificationBuilder(Context context) {
        this.context = context;
    }

    public void buildTextNotification(String title, String message, String timeStamp, Intent intent, String title1,
                                      String reason, String timestampr, String screenId, String ntype, String orderid) {
        // BigTextStyle lets the expanded notification show the whole message rather than one
        // truncated line.
        post(builder(title, message, intent).setStyle(new NotificationCompat.BigTextStyle().bigText(message)));
    }

    /**
     * Fetches the image from imageUrl; where it can't be read, the text notification is posted.
     */
    public void buildImageNotification(String title, String message, String timeStamp, Intent intent, String imageUrl,
                                       String title1, String reason, String timestampr, String screenId, String ntype,
                                       String orderid) {
        Bitmap bitmap = null;
        try {
            // Any failure is caught and leaves bitmap null. This includes a malformed URL, a
            // refused connection, or an HTTP error status that makes getInputStream throw.
            HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
            try (InputStream input = connection.getInputStream()) {
                // decodeStream returns null when the bytes are not a decodable image, which also
                // leads to the text fallback.
                bitmap = BitmapFactory.decodeStream(input);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            // All arguments are passed through, so the fallback posts exactly what
            // buildTextNotification would.
            buildTextNotification(title, message, timeStamp, intent, title1, reason, timestampr, screenId, ntype, orderid);
            return;
        }
        // The bitmap is used twice: as the collapsed large icon and as the expanded picture, with
        // the message as its summary.
        post(builder(title, message, intent).setLargeIcon(bitmap)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(message)));
    }

    private NotificationCompat.Builder builder(String title, String message, Intent intent) {
        // Every notification uses request code 0. With FLAG_UPDATE_CURRENT, an intent that matches
        // an earlier one by action, data, type, component and categories updates that pending
        // intent's extras instead of making a new one. FLAG_IMMUTABLE is required when targeting
        // Android 12 and above.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // setAutoCancel(true) removes the notification from the shade once it is tapped.
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
    }

    private void post(NotificationCompat.Builder builder) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0 on. Creating one that already exists keeps the
        // settings the user chose, so calling this on every post leaves existing channels as they
        // are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The id is the current time cast to int, keeping only its low 32 bits. Each post
        // therefore gets a new id and notifications pile up, except two posted in the same
        // millisecond, where the later replaces the earlier.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}

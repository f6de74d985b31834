/*
 * Firebase messaging service that turns a data message into a system notification.
 * onMessageReceived copies selected string keys out of the data map and sends a "com.hello.action"
 * broadcast. It then hands the values to one of two helpers. Each helper creates a
 * NotificationBuilder and posts either an image or a text notification whose tap opens
 * ProductActivationActivity. A message with an empty data map produces nothing.
 */
package com.ralleria.king.util;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ralleria.king.activity.ProductActivationActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Replaced by a new builder for every notification, bound to the context passed to the helper.
     */
    private NotificationBuilder notificationBuilder;

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Each value starts as "" and is overwritten only by a non-empty string from the payload,
        // so an absent or blank key leaves "".
        String title = "";
        String name = "";
        String timestamp = "";
        String big_icon = "";
        String icon = "";
        String expiry = "";
        String screenId = "";

        SimpleDateFormat displayFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault());

        // handle a data payload.
        if (remoteMessage.getData().size() > 0) {

            try {
                // The data map is wrapped in a JSONObject so keys can be tested with has() and
                // read with getString(). getString throws when a key is absent, which the has()
                // guards prevent.
                JSONObject json = new JSONObject(remoteMessage.getData());
                if (json.has("icon")) {
                    if (json.getString("icon") != null) {
                        if (!json.getString("icon").isEmpty()) {
                            if (json.getString("icon").length() > 0) {
                                icon = json.getString("icon");
                            }
                        }
                    }
                }

                if (json.has("title")) {
                    if (json.getString("title") != null) {
                        if (!json.getString("title").isEmpty()) {
                            if (json.getString("title").length() > 0) {
                                title = json.getString("title");
                            }
                        }
                    }
                }
                // The "name" value becomes the notification's message text, because it is passed
                // in the message position of both helpers.
                if (json.has("name")) {
                    if (json.getString("name") != null) {
                        if (!json.getString("name").isEmpty()) {
                            if (json.getString("name").length() > 0) {
                                name = json.getString("name");
                            }
                        }
                    }
                }
                // The timestamp is passed on as the raw payload string, without parsing or
                // reformatting.
                if (json.has("timestamp")) {
                    if (json.getString("timestamp") != null) {
                        if (!json.getString("timestamp").isEmpty()) {
                            if (json.getString("timestamp").length() > 0) {
                                timestamp = json.getString("timestamp");
                            }
                        }
                    }
                }

                if (json.has("big_icon")) {
                    if (json.getString("big_icon") != null) {
                        if (!json.getString("big_icon").isEmpty()) {
                            if (json.getString("big_icon").length() > 0) {
                                big_icon = json.getString("big_icon");
                            }
                        }
                    }
                }

                // This key is matched as "ScreenID" with that exact casing, unlike the lowercase
                // keys around it, and is forwarded to the builder unchanged.
                if (json.has("ScreenID")) {
                    if (json.getString("ScreenID") != null) {
                        if (!json.getString("ScreenID").isEmpty()) {
                            if (json.getString("ScreenID").length() > 0) {
                                screenId = json.getString("ScreenID");
                            }
                        }
                    }
                }

                if (json.has("expiry")) {
                    if (json.getString("expiry") != null) {
                        if (!json.getString("expiry").isEmpty()) {
                            if (json.getString("expiry").length() > 0) {
                                expiry = json.getString("expiry");
                            }
                        }
                    }
                }

                Intent broadcastIntent;
                Intent intent;
                // The same intent object goes to whichever notification is built. The helper then
                // sets its flags so the activity opens in a new task that replaces any existing
                // one.
                intent = new Intent(getApplicationContext(), ProductActivationActivity.class);

                broadcastIntent = new Intent();
                // Sent with no extras for every parsed data message, before any notification is
                // built, so receivers only learn that a message arrived.
                broadcastIntent.setAction("com.hello.action");
                sendBroadcast(broadcastIntent);

                // A non-empty big_icon selects the image notification, with big_icon as its image
                // URL; otherwise a text notification is shown. For example,
                // {"title":"A","name":"B","big_icon":"u"} gives an image notification titled A
                // with text B and image u, while the same payload without big_icon gives a text
                // notification.
                if (big_icon != null && !big_icon.equals("")) {

                    if (big_icon != null && !big_icon.equals("")) {
                        // Argument order matters here: name fills the message slot, icon fills the
                        // reason slot and screenId is forwarded. The remaining slots get "".
                        showImageNotification(getApplicationContext(), title, name, timestamp, intent, big_icon, "", icon, "", screenId, "", "");
                    } else {
                        showImageNotification(getApplicationContext(), title, name, timestamp, intent, icon, "", icon, "", screenId, "", "");
                    }
                } else {
                    // The text variant also puts icon in the reason position and passes "" for
                    // title1, timestampr and the other unused slots.
                    showTextNotification(getApplicationContext(), title, name, timestamp, intent,
                            "",
                            icon,
                            "",
                            "",
                            screenId,
                            "",
                            "");
                }


            } catch (Exception e) {
                // Malformed payloads are ignored.
            }
        }

    }


    /**
     * Changes the flags on the caller's intent object itself, then asks a fresh
     * NotificationBuilder for a text notification. The arguments are forwarded in the order they
     * are given.
     */
    private void showTextNotification(Context context, String title, String message, String timeStamp, Intent intent,
                                      String title1, String reason, String timestampr, String expiry,
                                      String screenId, String ntype, String orderid) {
        notificationBuilder = new NotificationBuilder(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationBuilder.buildTextNotification(title, message, timeStamp, intent, title1,
                reason, timestampr,
                screenId, ntype, orderid);
    }

    /**
     * Showing notification with an image
     */
    private void showImageNotification(Context context, String title, String message, String timeStamp, Intent intent, String imageUrl,
                                       String title1,
                                       String reason,
                                       String timestampr,
                                       String screenId,
                                       String ntype, String orderid) {

        // Same flow as the text helper, except that the image URL follows the intent in the
        // builder call.
        notificationBuilder = new NotificationBuilder(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationBuilder.buildImageNotification(title, message, timeStamp, intent, imageUrl,
                title1,
                reason,
                timestampr,
                screenId, ntype, orderid);
    }


}

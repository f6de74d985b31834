/*
 * Tests the push-message and token callbacks by running each service under Robolectric and reading
 * what it left behind through shadows. The receive helper delivers a data payload built by
 * message, then returns every notification posted to the application's notification manager. The
 * first three tests check a text message, an image message and an empty payload. The last test
 * checks that a new token ends up in UserPrefs.
 */
package com.ralleria.king.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.ralleria.king.StubServerTest;
import com.ralleria.king.activity.ProductActivationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.prefs.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest extends StubServerTest {

    /**
     * The list holds all notifications posted in the current test, so the size checks of 1 assume
     * nothing else posted earlier in that test.
     */
    private List<Notification> receive(Map<String, String> data) {
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    /**
     * Pairs are read as key, value, key, value: ("title", "Offer") gives {title=Offer}. An odd
     * count fails at pairs[i + 1].
     */
    private static Map<String, String> message(String... pairs) {
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            data.put(pairs[i], pairs[i + 1]);
        }
        return data;
    }

    @Test
    public void textMessageBroadcastsAndPostsNotificationOpeningProductActivation() {
        List<Notification> posted = receive(message("title", "New product", "name", "Kurta waits for activation"));

        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the newest broadcast is checked, so broadcasts sent before the message don't affect
        // the result.
        assertEquals("com.hello.action", broadcasts.get(broadcasts.size() - 1).getAction());
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("New product", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Kurta waits for activation", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The saved intent is the one the notification's PendingIntent wraps, so this checks which
        // screen a tap opens.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ProductActivationActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void imageMessagePostsTheFetchedPicture() {
        // The image URL points at the stub server: ".../API/" in the base URL becomes
        // ".../images/offer.png".
        List<Notification> posted = receive(message("title", "Offer", "name", "See the picture",
                "big_icon", server.baseUrl().replace("/API/", "/images/offer.png")));

        assertEquals(1, posted.size());
        assertNotNull(posted.get(0).extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void emptyDataPostsNothing() {
        // The counts are compared before and after, because the broadcast list may not be empty
        // when the test starts.
        int broadcastsBefore = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size();

        assertTrue(receive(new HashMap<>()).isEmpty());
        assertEquals(broadcastsBefore, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
    }

    @Test
    public void newTokenIsSavedInTheSession() {
        Robolectric.setupService(MyFirebaseInstanceIDService.class).onNewToken("token-1");

        assertEquals("token-1", new UserPrefs(RuntimeEnvironment.getApplication()).getFirebaseToken());
    }
}

/*
 * Firebase messaging service whose token callback stores each newly issued token in UserPrefs.
 * Incoming messages are passed straight to the base class.
 */
package com.ralleria.king.util;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.prefs.UserPrefs;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    UserPrefs tokenStore;

    private void saveToken(String token) {
        tokenStore.setFirebaseToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The preferences store is created here from the application context, so saveToken can
        // only run after this assignment.
        tokenStore = new UserPrefs(getApplicationContext());
        saveToken(token);
        logNewToken(token);
    }

    // Placeholder hook for a refreshed token; does nothing.
    private void logNewToken(String token) {
    }


}

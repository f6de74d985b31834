package com.google.firebase.iid;

/**
 * Stand-in for Firebase's instance id result (see FirebaseInstanceId): the token it was made with.
 */
public class InstanceIdResult {
    private final String token;

    public InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}

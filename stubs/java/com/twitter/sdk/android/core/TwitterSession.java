// Stand-in for Twitter Kit (not served): a signed-in Twitter session. The sign-in service is not
// rebuilt, so a session exists only when a test's own call makes one and sets it active.
package com.twitter.sdk.android.core;

public class TwitterSession {
    private final long userId;
    private final String userName;

    public TwitterSession(long userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}

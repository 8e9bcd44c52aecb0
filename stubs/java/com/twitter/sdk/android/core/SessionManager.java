// Stand-in for Twitter Kit (not served): holds the active session, none until a test's own call sets
// one.
package com.twitter.sdk.android.core;

public class SessionManager {
    private TwitterSession activeSession;

    public TwitterSession getActiveSession() {
        return activeSession;
    }

    public void setActiveSession(TwitterSession session) {
        activeSession = session;
    }

    public void clearActiveSession() {
        activeSession = null;
    }
}

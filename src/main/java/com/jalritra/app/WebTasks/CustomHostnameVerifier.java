/*
 * Adapts the platform's default hostname check to the X509HostnameVerifier interface of the
 * repackaged Apache HttpClient. The session-based check delegates to HttpsURLConnection's default
 * verifier, and the socket-based check reuses it, turning a false result into an SSLException.
 */
package com.jalritra.app.WebTasks;

import cz.msebera.android.httpclient.conn.ssl.X509HostnameVerifier;

import java.io.IOException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

public class CustomHostnameVerifier implements X509HostnameVerifier {

    @Override
    public boolean verify(String host, SSLSession session) {
        // The default verifier is fetched on every call, so a later change to the JVM-wide default
        // is picked up.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
    }

    @Override
    public void verify(String host, SSLSocket socket) throws IOException {
        // Check the socket's session against the platform's default hostname rules
        if (!verify(host, socket.getSession())) {
            throw new SSLException("Hostname " + host + " not verified");
        }
    }

    @Override
    public void verify(String host, X509Certificate cert) throws SSLException {

    }

    @Override
    public void verify(String host, String[] cns, String[] subjectAlts) throws SSLException {

    }
}

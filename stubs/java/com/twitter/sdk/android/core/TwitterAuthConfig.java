// Stand-in for Twitter Kit (not served): the consumer key and secret the app configures the kit with.
// No Twitter service is reached, so they are not kept.
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
    }
}

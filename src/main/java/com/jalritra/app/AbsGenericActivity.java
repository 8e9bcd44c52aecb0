package com.jalritra.app;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the splash, sign-up and rate screens. It adds no content in onCreate, so subclasses can
 * request window features before calling super.onCreate.
 */
public abstract class AbsGenericActivity extends AppCompatActivity {

    /**
     * Opens the given screen. The caller finishes the current one itself when it should close.
     */
    public void switchActivity(Context context, Class<?> activityClass) {
        startActivity(new Intent(context, activityClass));
    }
}

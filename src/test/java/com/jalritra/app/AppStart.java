package com.jalritra.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalritra.backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README): the backend stand-in on loopback where the base_url setting points,
 * SplashActivity launched as the launcher does, each screen it starts followed in turn, and what
 * the last one shows printed. Run alone with -Dtest=AppStart (its name keeps it out of the suite).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Backend backend = Backend.start(8088);
        try {
            Activity screen = Robolectric.buildActivity(SplashActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
            for (Intent next = follow(screen); next != null; next = follow(screen)) {
                screen = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
            System.out.println("Screen reached: " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView(), "  ");
        } finally {
            backend.stop();
        }
    }

    /** Lets the screen run (its timers and server replies) for up to 30 s; returns what it starts. */
    private static Intent follow(Activity screen) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                // Robolectric hands back the last screen started first: the one on top (consent over login).
                shadowOf(screen).clearNextStartedActivities();
                return next;
            }
            Thread.sleep(10);
        }
        return null;
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 || !(view instanceof EditText) ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println(indent + view.getClass().getSimpleName() + ": " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}

package com.jalritra.app.WebTasks;

import com.jalritra.backend.Backend;

import org.junit.rules.ExternalResource;

import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in in-process on a free loopback port for each test and points the
 * app at it through the base_url system property (read by WebServiceApi, and so by ApiManager).
 */
public class BackendRule extends ExternalResource {

    public Backend backend;

    @Override
    protected void before() throws Throwable {
        backend = Backend.start(0);
        System.setProperty("base_url", backend.url());
    }

    @Override
    protected void after() {
        System.clearProperty("base_url");
        backend.stop();
    }

    /** Idles the main looper, where loopj posts its callbacks, until done holds or 20 s pass. */
    public static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!done.call() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}

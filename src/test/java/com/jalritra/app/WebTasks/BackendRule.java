package com.jalritra.app.WebTasks;

import com.jalritra.app.ApplicationUtils;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.jalritra.backend.Backend;
import com.loopj.android.http.AsyncHttpClient;

import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in in-process on a free loopback port for each test and points the
 * app at it through the base_url system property (read by WebServiceApi, and so by ApiManager).
 * Before stopping it, lets the requests still on their way be answered and their replies run, so
 * that none lands in the next test (one JVM runs them all), and closes the shared progress dialog.
 */
public class BackendRule extends ExternalResource {

    public Backend backend;

    /** WebServiceApi's requests from their sending until their reply is posted to the main looper. */
    private static final AtomicInteger inFlight = new AtomicInteger();

    @Override
    protected void before() throws Throwable {
        // The Facebook SDK's own background work (settings, profile, event uploads) would reach
        // Facebook's servers; only loopback is used here.
        FacebookSdk.setExecutor(task -> {
        });
        FacebookSdk.setAutoLogAppEventsEnabled(false);
        AppEventsLogger.setFlushBehavior(AppEventsLogger.FlushBehavior.EXPLICIT_ONLY);
        Field field = WebServiceApi.class.getDeclaredField("client");
        field.setAccessible(true);
        ((AsyncHttpClient) field.get(null)).setThreadPool(new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<>()) {
            @Override
            public void execute(Runnable request) {
                inFlight.incrementAndGet();
                super.execute(request);
            }

            @Override
            protected void afterExecute(Runnable request, Throwable thrown) {
                inFlight.decrementAndGet();
            }
        });
        backend = Backend.start(0);
        System.setProperty("base_url", backend.url());
    }

    @Override
    protected void after() {
        try {
            settle();
            ApplicationUtils.DialogStop();
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            System.clearProperty("base_url");
            backend.stop();
        }
    }

    /** Idles the main looper until every request sent has been answered and its reply has run. */
    public static void settle() throws Exception {
        await(() -> inFlight.get() == 0 && shadowOf(getMainLooper()).isIdle());
    }

    /**
     * Posts json to path through WebServiceApi (to set up server state) and returns the reply's
     * body, whether OnSuccess or OnFailure got it.
     */
    public String post(String path, JSONObject json) throws Exception {
        final String[] body = new String[1];
        WebServiceCallBack callBack = new WebServiceCallBack() {
            @Override
            public void OnSuccess(String response, String tag) {
                body[0] = response;
            }

            @Override
            public void OnFailure(String error_msg, String tag) {
                body[0] = error_msg;
            }

            @Override
            public void OnFailure(String error_msg) {
                body[0] = error_msg;
            }
        };
        new WebServiceApi(callBack, RuntimeEnvironment.getApplication())
                .PostJSONMethodNew(callBack, path, path, null, false, json.toString());
        await(() -> body[0] != null);
        return body[0];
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

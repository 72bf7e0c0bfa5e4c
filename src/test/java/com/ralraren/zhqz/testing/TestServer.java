package com.ralraren.zhqz.testing;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.android.volley.RequestQueue;
import com.ralraren.zhqz.UserSession;
import com.ralraren.zhqz.entities.User;
import com.ralraren.zhqz.media.Md5Utils;
import com.ralraren.zhqz.module.splash.SplashActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.prefs.SettingsStore;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test harness: a fresh stand-in API server (stubs/server) per test on a free port, the app's host setting
 * pointed at it, and the app's static singletons reset (Robolectric keeps one class loader for many tests).
 *
 * <pre>
 * &#64;RunWith(RobolectricTestRunner.class)
 * public class SomeTest {
 *     &#64;Rule public final TestServer server = new TestServer();
 *
 *     &#64;Test public void job() {
 *         server.login();                                      // optional: the seed's first user, through the server
 *         Activity splash = TestServer.startApp();             // as the launcher does
 *         Activity home = TestServer.startNext(splash, 10000); // the activity it starts, created and resumed
 *         TestServer.waitFor(() -&gt; list.getCount() &gt; 0);      // runs the main looper until true (20 s)
 *         server.api.users / server.api.sms / server.api.lastCaptcha   // the server's state
 *     }
 * }
 * </pre>
 * waitFor lets the app's clock run with real time (Volley delivers on the main looper, and its image
 * loader and the app's timers post delayed messages).
 */
public final class TestServer extends ExternalResource {

    /** The app's classes whose static fields carry state (singletons, Context, dialogs, listeners). */
    private static final String[] STATEFUL = {
            "com.ralraren.zhqz.net.RestClient",
            "com.ralraren.zhqz.ImageLoaderHolder",
            "com.ralraren.zhqz.UserSession",
            "com.ralraren.zhqz.prefs.SettingsStore",
            "com.ralraren.zhqz.LocationHelper",
            "com.ralraren.zhqz.media.DialogUtils",
            "com.ralraren.zhqz.media.PopupHelper",
            "com.ralraren.zhqz.media.PushRegistrar",
            "com.ralraren.zhqz.media.SmsRateLimiter",
            "com.ralraren.zhqz.module.home.HomeSessionManager",
            "com.ralraren.zhqz.module.home.MenuItem",
            "com.ralraren.zhqz.module.home.main.Singleton",
            "com.ralraren.zhqz.module.tg.payment.PaymentManager",
    };

    public ApiServer api;

    @Override
    protected void before() throws Throwable {
        resetStatics();
        api = ApiServer.start(0);
        System.setProperty(ApiUrls.HOST_SETTING, api.baseUrl());
    }

    @Override
    protected void after() {
        Thread[] volley = stopVolley();
        if (api != null) {
            api.stop();
        }
        // a request still on its way would touch the app's statics after the reset
        for (Thread thread : volley) {
            try {
                thread.join(3000);
            } catch (InterruptedException ignore) {
            }
        }
        resetStatics();
        System.clearProperty(ApiUrls.HOST_SETTING);
    }

    /** Starts SplashActivity as the launcher does, created and resumed. */
    public static SplashActivity startApp() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /** Waits until the activity starts another one, then creates and resumes that one with its intent. */
    @SuppressWarnings("unchecked")
    public static Activity startNext(Activity from, long timeoutMs) {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, timeoutMs);
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
            return Robolectric.buildActivity(type, next[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs the user in through the server the way the login screen does (session cookie, stored user). */
    public void login(final String mobile, String password) {
        final String md5 = Md5Utils.md5(password);
        SettingsStore.getInstance(); // before Volley's thread records the session cookie through it
        RestClient.getInstance().fetchNoCache(ApiUrls.loginRequest(mobile, md5), new ResultCallback<User>() {
            @Override
            public void onResult(User result) {
                if (result.success()) {
                    result.data.setUserNameAndPsd(mobile, md5);
                    UserSession.saveUser(result.data);
                }
            }
        });
        waitFor(UserSession::isLoggedIn);
    }

    /** Logs the seed's first user (13800000001) in. */
    public void login() {
        login("13800000001", "123456");
    }

    /** Runs the main looper until every request the app has sent is answered and its answer delivered. */
    public static void waitForAnswers() {
        waitFor(() -> requestsInFlight() == 0);
    }

    private static int requestsInFlight() {
        try {
            Object holder = staticField("com.ralraren.zhqz.ImageLoaderHolder", "instance");
            if (holder == null) {
                return 0;
            }
            RequestQueue queue = (RequestQueue) holder.getClass().getMethod("getRequestQueue").invoke(holder);
            Field field = RequestQueue.class.getDeclaredField("mCurrentRequests");
            field.setAccessible(true);
            Collection<?> current = (Collection<?>) field.get(queue);
            synchronized (current) {
                return current.size();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void waitFor(BooleanSupplier condition) {
        waitFor(condition, 20000);
    }

    /** Runs the main looper, its clock going with real time, until the condition holds; fails after timeoutMs. */
    public static void waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met within " + timeoutMs + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Stops the app's Volley queue; returns its threads. */
    private static Thread[] stopVolley() {
        List<Thread> threads = new ArrayList<Thread>();
        try {
            Object holder = staticField("com.ralraren.zhqz.ImageLoaderHolder", "instance");
            if (holder != null) {
                RequestQueue queue = (RequestQueue) holder.getClass().getMethod("getRequestQueue").invoke(holder);
                queue.stop();
                for (String name : new String[] {"mDispatchers", "mCacheDispatcher"}) {
                    Field field = RequestQueue.class.getDeclaredField(name);
                    field.setAccessible(true);
                    Object value = field.get(queue);
                    if (value instanceof Thread[]) {
                        threads.addAll(Arrays.asList((Thread[]) value));
                    } else if (value instanceof Thread) {
                        threads.add((Thread) value);
                    }
                }
            }
        } catch (ReflectiveOperationException ignore) {
        }
        threads.removeAll(Collections.singleton(null));
        return threads.toArray(new Thread[0]);
    }

    private static Object staticField(String className, String name) throws ReflectiveOperationException {
        Field field = Class.forName(className).getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    /** Static references become null, flags false, final collections empty. */
    private static void resetStatics() {
        for (String name : STATEFUL) {
            Class<?> type;
            try {
                type = Class.forName(name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            for (Field field : type.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (!Modifier.isStatic(mod) || field.isSynthetic()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(null);
                    if (Modifier.isFinal(mod)) {
                        if (value instanceof Collection) {
                            ((Collection<?>) value).clear();
                        } else if (value instanceof Map) {
                            ((Map<?, ?>) value).clear();
                        }
                    } else if (field.getType() == boolean.class) {
                        field.setBoolean(null, false);
                    } else if (!field.getType().isPrimitive()) {
                        field.set(null, null);
                    }
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }
}

package com.ralleria.king;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.ralleria.king.api.RetrofitClient;

import okhttp3.OkHttpClient;

import org.junit.Before;

import stubserver.StubServer;

/**
 * Base of the tests that run screens against the stub server. Each test gets a server fresh from
 * the seed, on the port of the first one, since RetrofitClient keeps the base URL it was built with.
 */
public abstract class StubServerTest {
    protected static StubServer server;
    private static int port;

    static {
        // On a device Retrofit hands callbacks to the main thread. It tells a device by the VM's
        // name, which this JVM lacks, so its platform is chosen while the name says Dalvik.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    @Before
    public void startServer() {
        if (server != null) {
            server.stop();
        }
        server = StubServer.start(port);
        port = server.port();
        System.setProperty("api.base.url", server.baseUrl());
    }

    /**
     * Runs the main looper until every API call has answered and its callback has run.
     */
    protected static void awaitCalls() {
        OkHttpClient client = (OkHttpClient) RetrofitClient.getRetrofit().callFactory();
        long end = System.currentTimeMillis() + 15000;
        do {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while ((client.dispatcher().runningCallsCount() > 0 || !shadowOf(getMainLooper()).isIdle())
                && System.currentTimeMillis() < end);
        shadowOf(getMainLooper()).idle();
    }
}

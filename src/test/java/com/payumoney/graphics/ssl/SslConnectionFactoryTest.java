/*
 * Checks that the HurlStack from SslConnectionFactory.createSslConnectionFactory opens HTTPS
 * connections through a TlsSocketFactory whose sockets have TLSv1.2 enabled. It calls the stack's
 * protected createConnection by reflection to get such a connection without sending a request.
 */
package com.payumoney.graphics.ssl;

import static org.junit.Assert.assertTrue;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.net.URL;
import java.util.Arrays;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;

@RunWith(RobolectricTestRunner.class)
public class SslConnectionFactoryTest {

    @Test
    public void httpsConnectionsUseTlsSocketFactoryWithTls12Enabled() throws Exception {
        HurlStack stack = SslConnectionFactory.createSslConnectionFactory();
        // As the README builds its queue.
        RequestQueue queue = Volley.newRequestQueue(RuntimeEnvironment.getApplication(), stack);
        // newRequestQueue starts dispatcher threads. The test sends nothing, so stopping the queue
        // at once ends them.
        queue.stop();
        // getDeclaredMethod searches only the stack's runtime class, and setAccessible lets the
        // test call the protected method.
        Method createConnection = stack.getClass().getDeclaredMethod("createConnection", URL.class);
        createConnection.setAccessible(true);

        // openConnection does not connect, so nothing needs to listen on localhost.
        HttpsURLConnection connection = (HttpsURLConnection) createConnection.invoke(stack, new URL("https://localhost/"));

        assertTrue(connection.getSSLSocketFactory() instanceof TlsSocketFactory);
        // The no-argument createSocket gives an unconnected socket whose enabled protocols can
        // still be read, and try-with-resources closes it.
        try (SSLSocket socket = (SSLSocket) connection.getSSLSocketFactory().createSocket()) {
            assertTrue(Arrays.asList(socket.getEnabledProtocols()).contains("TLSv1.2"));
        }
    }
}

/*
 * Builds a Volley HurlStack whose connections are HTTPS connections fitted with a
 * TlsSocketFactory. If installing that factory throws, the stack trace is printed and the
 * connection is returned with its default socket factory.
 */
package com.payumoney.graphics.ssl;

import com.android.volley.toolbox.HurlStack;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class SslConnectionFactory {
    public static HurlStack createSslConnectionFactory() {
        return new HurlStack(){

            @Override
            protected HttpURLConnection createConnection(URL url) throws IOException {
                // The cast needs an https URL. A plain http connection would throw
                // ClassCastException here, outside the try.
                HttpsURLConnection httpsUrlConnection = (HttpsURLConnection) super.createConnection(url);
                try {
                    httpsUrlConnection.setSSLSocketFactory(new TlsSocketFactory());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return httpsUrlConnection;
            }
        };
    }
}

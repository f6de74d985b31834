package com.payumoney.graphics.ssl;

import e.a.a.w.j;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class SslConnectionFactory {
    public static j createSslConnectionFactory() {
        return new j(){

            @Override
            protected HttpURLConnection a(URL url) throws IOException {
                HttpsURLConnection httpsUrlConnection = (HttpsURLConnection) super.a(url);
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

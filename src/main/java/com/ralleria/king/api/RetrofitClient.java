package com.ralleria.king.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one Retrofit instance and one Gson that every API call in the app shares.
 */
public class RetrofitClient {

    private static Retrofit retrofit = null;
    private static Gson gson;

    static {
        // Runs once when the class loads, so this Gson exists before getRetrofit can hand it to
        // the converter.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        gson = gsonBuilder.create();
    }

    /**
     * The system property api.base.url, where set, replaces the default base URL (the stub server
     * in tests). The base URL must keep its trailing slash. Retrofit rejects a base URL without one, and the
     * relative endpoint paths resolve under its /API/ segment.
     */
    public static Retrofit getRetrofit() {
        // Built on the first call only. Later calls return the same instance, so the settings
        // below apply once per process.
        if (retrofit == null) {
            //Logging interceptor, left at level NONE so nothing is logged
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

            //Creating okhttpclient and setting timout values and then adding previously created
            //interceptor for logging
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            client.connectTimeout(120, TimeUnit.SECONDS);
            client.readTimeout(120, TimeUnit.SECONDS);
            client.addInterceptor(interceptor);
            client.writeTimeout(120, TimeUnit.SECONDS);

            //creating the retrofit object with the base url and a Gson converter factory
            //which serializes the json requests and responses
             retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url", "https://api.marketplace.example/API/"))
                    .client(client.build())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();


        }
        return retrofit;
    }


}

package gov.pelraro.std.tx.data.service;

import android.content.Context;

import gov.pelraro.std.tx.R;
import gov.pelraro.std.tx.data.repositories.AuthenticationTokenRepository;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API client. The base URL is the api_base_url setting, and every request carries the
 * stored token, read when the request is sent, so a token renewed after this factory was built is
 * still used.
 */
public class ApiFactory {
    private final CdcApi cdcApi;

    public ApiFactory(Context context) {
        final Context appContext = context.getApplicationContext();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", "Bearer " + AuthenticationTokenRepository.Companion.getToken(appContext))
                        .build()))
                .build();
        cdcApi = new Retrofit.Builder()
                .baseUrl(appContext.getString(R.string.api_base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(CdcApi.class);
    }

    public CdcApi getCdcApi() {
        return cdcApi;
    }
}

package app.valvotro.di

import app.valvotro.repository.SplashRepository
import app.valvotro.utils.retrofit.ApiConstants
import app.valvotro.utils.retrofit.Apis
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * App-wide network bindings. The unqualified OkHttpClient / Apis are the ones every view model
 * and repository receives; the "plain" client and the "headers" Apis are kept as alternatives.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /** System property that points the app at another server (e.g. a local stand-in). */
    private const val BASE_URL_PROPERTY = "valvotro.baseUrl"

    /**
     * Each limit applies separately to connecting, to each read and to each write, not to the
     * whole call.
     */
    private const val TIMEOUT_SECONDS = 30L

    @Provides
    @Singleton
    fun provideGsonBuilder(): Gson {
        // Lenient parsing accepts JSON that strict mode rejects, such as unquoted names or
        // single-quoted strings.
        return GsonBuilder()
            .setLenient()
            .create()
    }

    /*CLIENT WITHOUT EXTRA HEADERS*/
    @Provides
    @Singleton
    @Named("plain")
    fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()
    }

    /*CLIENT USED BY RETROFIT: asks the server for JSON answers*/
    @Provides
    @Singleton
    fun provideOkHttpClientWithHeaders(): OkHttpClient {
        // Retrofit below receives this unqualified client, so every Apis call carries the Accept
        // header.
        return OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                    .header("Accept", "application/json")
                    .build()
                // header() replaces any Accept value already on the request instead of adding a
                // second one.
                chain.proceed(request)
            }
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofitWithHeader(okHttpClient: OkHttpClient, gson: Gson): Retrofit {
        // When the property is set, it wins over ApiConstants.BASE_URL. It is read once, when the
        // singleton Retrofit is first built.
        val baseUrl = System.getProperty(BASE_URL_PROPERTY) ?: ApiConstants.BASE_URL
        // Retrofit rejects a base URL without the trailing slash.
        return Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofitService(retrofit: Retrofit): Apis {
        return retrofit.create(Apis::class.java)
    }

    @Provides
    @Singleton
    @Named("headers")
    fun provideRetrofitServiceWithHeaders(retrofit: Retrofit): Apis {
        // Built from the same Retrofit as the unqualified Apis, so both send identical requests.
        return retrofit.create(Apis::class.java)
    }

    @Provides
    @Singleton
    fun provideSplashRepository(apis: Apis): SplashRepository {
        return SplashRepository(apis)
    }
}

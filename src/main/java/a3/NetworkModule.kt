/*
 * Builds the HTTP stack as singletons along one chain: the Application's cache directory backs a
 * 10,485,760-byte (10 MB) disk Cache. That cache goes into an OkHttpClient, which backs Retrofit,
 * and Retrofit generates the NetworkApi implementation.
 */
package a3

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import android.app.Application

import com.pelmedex.vehicleinfo.model.retrofit.NetworkApi

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
class NetworkModule {
    @Provides
    @Singleton
    fun provideOkHttpClient(cache: Cache): OkHttpClient {
        // Five-minute connect, read and write timeouts let slow calls run that long before
        // failing.
        return OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .cache(cache)
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Retrofit tries converters in the order added, so String and primitive bodies go through
        // the scalars converter and every other type falls through to Gson.
        return Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .baseUrl("http://google.com/api/v1/")
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideNetworkApi(retrofit: Retrofit): NetworkApi {
        return retrofit.create<NetworkApi>(NetworkApi::class.java)
    }

    @Provides
    @Singleton
    fun provideCache(application: Application): Cache {
        val cacheSize = 10 * 1024 * 1024
        return Cache(application.cacheDir, cacheSize.toLong())
    }
}

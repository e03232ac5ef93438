/*
 * Hands out AppDatabase from AppDatabase.getInstance(app); this provider is unscoped, so each
 * request calls getInstance.
 */
package a3

import android.app.Application

import com.pelmedex.vehicleinfo.model.database.AppDatabase

import dagger.Module
import dagger.Provides

@Module
class DatabaseModule {
    @Provides
    fun provideAppDatabase(app: Application): AppDatabase = AppDatabase.getInstance(app)
}

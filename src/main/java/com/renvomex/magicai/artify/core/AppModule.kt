/*
 * Builds the app-wide objects for Hilt's singleton component. Each preferences store, the Room
 * database and the service holder are created once, from the application context, and live as long
 * as the process. The DAOs and repositories are unscoped, so Dagger makes a new one for each
 * injection, but every one of them comes from the single database. Consumers receive all of these
 * through constructor injection: MainViewModel gets the repositories and stores, and
 * SplashViewModel gets ArtifyDataStore.
 */
package com.renvomex.magicai.artify.core

import android.content.Context
import api.ServiceHolder
import androidx.room.Room
import com.renvomex.magicai.artify.repository.database.ArtifyDatabase
import com.renvomex.magicai.artify.repository.datastore.APITokenFireStoreDataStore
import com.renvomex.magicai.artify.repository.datastore.ArtifyDataStore
import com.renvomex.magicai.artify.repository.datastore.ArtifyModelsDataStore
import com.renvomex.magicai.artify.repository.datastore.CrossPromoAdsDataStore
import com.renvomex.magicai.artify.repository.datastore.FavouriteStylesDataStore
import com.renvomex.magicai.artify.repository.datastore.GooglePlayBillingDataStore
import com.renvomex.magicai.artify.repository.datastore.InAppNotificationDataStore
import com.renvomex.magicai.artify.repository.datastore.InAppReviewStore
import com.renvomex.magicai.artify.repository.datastore.StylesDataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import repositories.SuccessRepository
import repositories.TextToImageRepository

/** One instance of each store per process: a DataStore per file must be single. */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * Uses the application context so that a process-long singleton never holds an activity. Every
     * store provider below follows the same pattern.
     */
    @Provides
    @Singleton
    fun artifyDataStore(@ApplicationContext context: Context) = ArtifyDataStore(context)

    @Provides
    @Singleton
    fun googlePlayBillingDataStore(@ApplicationContext context: Context) = GooglePlayBillingDataStore(context)

    @Provides
    @Singleton
    fun inAppNotificationDataStore(@ApplicationContext context: Context) = InAppNotificationDataStore(context)

    @Provides
    @Singleton
    fun inAppReviewStore(@ApplicationContext context: Context) = InAppReviewStore(context)

    @Provides
    @Singleton
    fun apiTokenDataStore(@ApplicationContext context: Context) = APITokenFireStoreDataStore(context)

    @Provides
    @Singleton
    fun modelsDataStore(@ApplicationContext context: Context) = ArtifyModelsDataStore(context)

    @Provides
    @Singleton
    fun stylesDataStore(@ApplicationContext context: Context) = StylesDataStore(context)

    @Provides
    @Singleton
    fun favouriteStylesDataStore(@ApplicationContext context: Context) = FavouriteStylesDataStore(context)

    @Provides
    @Singleton
    fun crossPromoAdsDataStore(@ApplicationContext context: Context) = CrossPromoAdsDataStore(context)

    @Provides
    @Singleton
    fun database(@ApplicationContext context: Context): ArtifyDatabase =
        Room.databaseBuilder(context, ArtifyDatabase::class.java, "artify_history.db").build()

    /**
     * Unscoped: Dagger calls this on each injection, and each call asks the one singleton database
     * for its DAO.
     */
    @Provides
    fun successResponseDao(database: ArtifyDatabase) = database.successResponseDao()

    @Provides
    fun textToImageRequestDao(database: ArtifyDatabase) = database.textToImageRequestDao()

    /**
     * Takes the DAO straight from the database rather than from the provider above. Each injection
     * gets a new repository, and all of them write to the same table.
     */
    @Provides
    fun successRepository(database: ArtifyDatabase) = SuccessRepository(database.successResponseDao())

    @Provides
    fun textToImageRepository(database: ArtifyDatabase) = TextToImageRepository(database.textToImageRequestDao())

    /**
     * One ServiceHolder per process, built from the application context.
     */
    @Provides
    @Singleton
    fun serviceHolder(@ApplicationContext context: Context) = ServiceHolder(context)
}

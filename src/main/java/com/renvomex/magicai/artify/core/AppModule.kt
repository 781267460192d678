package com.renvomex.magicai.artify.core

import android.content.Context
import com.renvomex.magicai.artify.repository.datastore.ArtifyDataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** One instance of each preference store per process: a DataStore per file must be single. */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @Singleton
    fun artifyDataStore(@ApplicationContext context: Context) = ArtifyDataStore(context)
}

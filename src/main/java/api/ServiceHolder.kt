package api

import android.content.Context
import com.renvomex.magicai.artify.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The one image-API client. Its base URL is the `artify.api.url` setting, else R.string.api_base_url. */
class ServiceHolder(context: Context) {
    val api: TextToImageApi = Retrofit.Builder()
        .baseUrl(System.getProperty("artify.api.url") ?: context.getString(R.string.api_base_url))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(TextToImageApi::class.java)
}

package com.renvomex.magicai.artify.repository.models.crosspromo

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/** One cross-promoted app of the Firestore list. */
@Keep
@Serializable
data class CrossPromoItem(
    var app_name: String? = null,
    var app_image: String? = null,
    var app_url: String? = null,
    var order_index: Int? = null,
)

/*
 * Holds an optional title, message and image URL, each defaulting to null.
 */
package com.renvomex.magicai.artify.repository.models.remoteconfig

import androidx.annotation.Keep

@Keep
data class NotificationRemote(
    var title:String? = null,
    var message:String? = null,
    var imageUrl:String? = null,
) {
}

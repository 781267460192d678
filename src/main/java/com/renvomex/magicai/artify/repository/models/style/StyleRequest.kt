/*
 * Wraps one required string key; it has no default, so callers must supply it.
 */
package com.renvomex.magicai.artify.repository.models.style

import androidx.annotation.Keep

@Keep
data class StyleRequest(
    val key: String
)

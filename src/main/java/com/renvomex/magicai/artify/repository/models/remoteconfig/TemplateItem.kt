/*
 * Holds a template's id, prompt, negative prompt and URL, all nullable.
 */
package com.renvomex.magicai.artify.repository.models.remoteconfig

import androidx.annotation.Keep

@Keep
data class TemplateItem(
    val id: Int?,
    val negative_prompt: String?,
    val prompt: String?,
    val url: String?
)

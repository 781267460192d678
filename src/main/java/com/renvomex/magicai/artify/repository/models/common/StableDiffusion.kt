package com.renvomex.magicai.artify.repository.models.common

import androidx.annotation.Keep

/** The status every image-API answer carries, read first to pick the answer's type. */
@Keep
data class StableDiffusion(var status: String? = null)

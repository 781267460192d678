package com.renvomex.magicai.artify.repository.models.texttoimage

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/** The body of the generate call, also kept as the prompt history. */
@Keep
@Entity
data class TextToImageRequest(
    @PrimaryKey(autoGenerate = true) var id: Int? = null,
    var key: String? = null,
    var model_id: String? = null,
    var prompt: String? = null,
    var negative_prompt: String? = null,
    var init_image: String? = null,
    var width: String? = null,
    var height: String? = null,
    var samples: String? = null,
    var num_inference_steps: String? = null,
    var safety_checker: String? = null,
    var enhance_prompt: String? = null,
    var guidance_scale: Double? = null,
    var scheduler: String? = null,
    var seed: String? = null,
    var lora_model: String? = null,
    var tomesd: String? = null,
    var use_karras_sigmas: String? = null,
    var vae: String? = null,
    var lora_strength: String? = null,
    var strength: String? = null,
    var embeddings_model: String? = null,
    var webhook: String? = null,
    var track_id: String? = null,
    var clip_skip: String? = null,
    var multi_lingual: String? = null,
    var panorama: String? = null,
    var self_attention: String? = null,
    var upscale: String? = null,
    var insertion_time: Long? = null,
)

package app.config

import com.renvomex.magicai.artify.repository.models.remoteconfig.TemplateItem
import model.AspectRatio

/** The ads switch (stored ALLOW_ADS) and the remote-config lists. */
object AdConfig {
    @JvmField
    @Volatile
    var adsEnabled: Boolean = false

    @JvmField
    var hints: List<String> = listOf("Creating your artwork...", "Adding the details...")

    @JvmField
    var templates: List<TemplateItem> = emptyList()

    @JvmField
    var aspectRatios: List<AspectRatio> = listOf("1:1", "3:4", "4:3", "9:16", "16:9").map(::AspectRatio)

    /** The crop screen's name for [aspectRatios]. */
    val ratios: List<AspectRatio> get() = aspectRatios
}

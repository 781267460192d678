package app.config

import com.renvomex.magicai.artify.repository.models.remoteconfig.TemplateItem

/** The ads switch (stored ALLOW_ADS) and the remote-config lists. */
object AdConfig {
    @JvmField
    @Volatile
    var adsEnabled: Boolean = false

    @JvmField
    var hints: List<String> = listOf("Creating your artwork...", "Adding the details...")

    @JvmField
    var templates: List<TemplateItem> = emptyList()
}

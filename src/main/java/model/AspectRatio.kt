package model

/** An aspect ratio such as "3:4" (width:height). */
data class AspectRatio(@JvmField val value: String) {
    val width: Int get() = value.substringBefore(':').toInt()
    val height: Int get() = value.substringAfter(':').toInt()
}

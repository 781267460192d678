package model

/** An aspect ratio such as "3:4" (width:height). */
data class AspectRatio(@JvmField val value: String) {
    val width: Int get() = value.substringBefore(':').toInt()
    val height: Int get() = value.substringAfter(':').toInt()

    /** Width and height for the request, the longer side the API's default 512. */
    val size: Pair<String, String>
        get() = maxOf(width, height).let { (512 * width / it).toString() to (512 * height / it).toString() }
}

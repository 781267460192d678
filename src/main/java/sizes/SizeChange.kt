package sizes

/** A picked image size: width and height as the API takes them. */
class SizeChange(@JvmField val size: Pair<String, String>)

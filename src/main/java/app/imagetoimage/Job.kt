package app.imagetoimage

/** A unit of view-model work run from a coroutine. */
interface Job {
    suspend fun invokeSuspend()
}

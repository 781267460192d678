package app.imagetoimage

/** A piece of MainViewModel work that its member runs in viewModelScope. */
interface Job {
    suspend fun invokeSuspend()
}

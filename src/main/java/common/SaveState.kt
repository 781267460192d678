package common

/** The app's UI / network state of a generation, an upload or a save. */
sealed class SaveState<out T> {
    class InProgress<out T> : SaveState<T>()
    class SaveRequested<out T>(@JvmField val response: T) : SaveState<T>()
    class ErrorState<out T>(@JvmField val code: Int, @JvmField val message: String) : SaveState<T>()
    class FailedState<out T>(@JvmField val error: String?) : SaveState<T>()
    class OverloadedState<out T> : SaveState<T>()
    class ExceptionState<out T>(@JvmField val exception: Exception) : SaveState<T>()
    class ProcessingState<out T>(@JvmField val value: String?) : SaveState<T>()
    object Idle : SaveState<Nothing>()
}

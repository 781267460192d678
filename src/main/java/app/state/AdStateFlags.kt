package app.state

/** Whether a full-screen ad is on screen (any kind), and a reward not yet earned. */
object AdStateFlags {
    @JvmField
    @Volatile
    var adShowing: Boolean = false

    @JvmField
    @Volatile
    var rewardPending: Boolean = false
}

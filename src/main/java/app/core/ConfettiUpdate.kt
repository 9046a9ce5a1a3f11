package app.core

/**
 * The update a confetti overlay waits for: whether confetti shows, its host, and the update's
 * index and tag.
 */
data class ConfettiUpdate(val showConfetti: Boolean, val host: ConfettiHost, val index: Int, val tag: String)

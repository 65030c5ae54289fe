/*
 * Drives a typing effect from BaseTaskLooper's periodic onUpdate calls, cycling through the
 * placeholders without end.
 */
package pl.cysator.answer.common.tasklooper

/**
 * Types the placeholders one after another, a character on each tick, and holds each finished
 * text for [HOLD_TICKS] ticks before the next one. The action gets the text typed so far.
 */
class AnimatedTextTaskLooper(refreshRate: Long) : BaseTaskLooper(refreshRate) {

    private var placeholders: List<String> = emptyList()
    private var action: (String) -> Unit = {}

    private var placeholderIndex = 0
    private var typedLength = 0
    private var holdTicks = 0

    fun setAction(action: (String) -> Unit) {
        this.action = action
    }

    /**
     * Replaces the texts and starts again from the first one.
     */
    fun setPlaceholders(placeholders: List<String>) {
        this.placeholders = placeholders
        placeholderIndex = 0
        typedLength = 0
        holdTicks = 0
    }

    override fun onUpdate() {
        // With no placeholders, every tick does nothing.
        val placeholder = placeholders.getOrNull(placeholderIndex) ?: return
        if (typedLength < placeholder.length) {
            typedLength++
            action(placeholder.substring(0, typedLength))
            return
        }
        if (holdTicks < HOLD_TICKS) {
            holdTicks++
            return
        }
        // Example with "abc": ticks 1 to 3 pass "a", "ab" and "abc"; ticks 4 to 18 hold. Tick 19
        // moves on without calling the action, so "abc" stays shown until the next text's first
        // character. After the last text the index wraps to 0.
        placeholderIndex = (placeholderIndex + 1) % placeholders.size
        typedLength = 0
        holdTicks = 0
    }

    private companion object {
        const val HOLD_TICKS = 15
    }
}

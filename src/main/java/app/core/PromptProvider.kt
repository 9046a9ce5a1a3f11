package app.core

/** Decides whether its prompt shows and builds it. */
interface PromptProvider {
    fun shouldShowPrompt(type: PromptType): Boolean

    /**
     * from is the prompt's type; bindInput carries the factory that builds it.
     */
    fun buildPrompt(from: PromptType, bindInput: PromptContext): Prompt
}

package app.core

/** What a prompt is built with: its type and the factory that builds it (a PromptFactory). */
class PromptContext(val type: PromptType, val factory: Any)

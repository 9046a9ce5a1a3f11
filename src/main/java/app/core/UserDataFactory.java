package app.core;

/** UserData's Kotlin companion: reads user data from the backend's JSON text. */
public final class UserDataFactory {
    /** The user data in the text; fails (SerializationException) when the text is no JSON document. */
    public static UserData parse(String text, DataCodec codec) {
        // Parsed and printed again, so the stored text is compact JSON, not the input's spacing.
        return new UserData(new UserData.Document(codec.json.parseToJsonElement(text).toString()));
    }
}

package app.core;

import java.util.Objects;

/**
 * The Niagarald user data of an account: a document whose text is what gets stored and read back.
 * Equal when the documents' texts are equal.
 */
public final class UserData {
    /**
     * Static handle to the parser, standing in for Kotlin's companion object.
     */
    public static final UserDataFactory Companion = new UserDataFactory();

    public final Document document;

    public UserData(Document document) {
        this.document = document;
    }

    @Override
    public boolean equals(Object other) {
        // Equality goes only through the document, so two UserData with the same text are equal.
        return this == other || (other instanceof UserData && Objects.equals(document, ((UserData) other).document));
    }

    @Override
    public int hashCode() {
        // Matches equals: the same document text gives the same hash.
        return Objects.hashCode(document);
    }

    @Override
    public String toString() {
        return "UserData(document=" + document + ")";
    }

    /** The user data document as text. */
    public static final class Document {
        public final String text;

        public Document(String text) {
            this.text = text;
        }

        @Override
        public boolean equals(Object other) {
            // Uses Objects.equals, so two documents whose text is null are equal.
            return this == other || (other instanceof Document && Objects.equals(text, ((Document) other).text));
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(text);
        }

        @Override
        public String toString() {
            return "Document(text=" + text + ")";
        }
    }
}

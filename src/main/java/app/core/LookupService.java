package app.core;

/** Looks a value up by its key. */
public interface LookupService {
    /**
     * Created when the interface is first loaded; the companion holds no members.
     */
    LookupServiceCompanion Companion = new LookupServiceCompanion();

    Object lookup(String key);
}

/*
 * Builds one static OptionSet from 13 and false when the class loads.
 */
package app.core;

public final class FidoConfig implements OptionsProvider {
    public static final OptionSet fidoOptions;

    static {
        new Label("FIDO");
        fidoOptions = new OptionSet(13, Boolean.FALSE);
    }
}

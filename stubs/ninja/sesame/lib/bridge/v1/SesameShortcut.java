// Stand-in for the Sesame bridge library (ninja.sesame), which the registries do not serve.
package ninja.sesame.lib.bridge.v1;

/**
 * A shortcut that Sesame shares with the launcher: its id and type ("quickSearch", "suggestion"…),
 * the app's package and flattened component name (either may be null), its icon's URI and its
 * plain-text label.
 */
public class SesameShortcut {
    public String id;
    public String type;
    public String packageName;
    public String componentName;
    public String iconUri;
    public String plainLabel;
}

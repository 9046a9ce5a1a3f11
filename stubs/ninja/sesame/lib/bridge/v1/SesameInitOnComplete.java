// Stand-in for the Sesame bridge library (ninja.sesame), which the registries do not serve.
package ninja.sesame.lib.bridge.v1;

/**
 * Told when the connection that {@link SesameFrontend#init} starts is made, and when it ends.
 */
public interface SesameInitOnComplete {
    void onConnect();

    void onDisconnect();
}

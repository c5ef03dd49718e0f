/*
 * Part of the backend stand-in (see BackendServer): the endpoints of business aviation (shared flights and aircraft models).
 */
package backend;

public class TonghangApi {

    public static void install(BackendServer s) {
    }
}

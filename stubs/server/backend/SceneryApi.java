/*
 * Part of the backend stand-in (see BackendServer): the endpoints of scenic spots and scenic packages.
 */
package backend;

public class SceneryApi {

    public static void install(BackendServer s) {
    }
}

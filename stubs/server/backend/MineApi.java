/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the personal centre (certification, passengers, messages, bills).
 */
package backend;

public class MineApi {

    public static void install(BackendServer s) {
    }
}

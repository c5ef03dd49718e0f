/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the home page, city picker and keyword search.
 */
package backend;

public class HomeApi {

    public static void install(BackendServer s) {
    }
}

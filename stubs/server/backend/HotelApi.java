/*
 * Part of the backend stand-in (see BackendServer): the endpoints of hotels and hotel packages.
 */
package backend;

public class HotelApi {

    public static void install(BackendServer s) {
    }
}

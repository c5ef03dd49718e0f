/*
 * Part of the backend stand-in (see BackendServer): the endpoints of flights, ticket orders and refunds.
 */
package backend;

public class FlightApi {

    public static void install(BackendServer s) {
    }
}

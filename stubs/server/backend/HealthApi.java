/*
 * Part of the backend stand-in (see BackendServer): the endpoints of hospitals, departments and doctors.
 */
package backend;

public class HealthApi {

    public static void install(BackendServer s) {
    }
}

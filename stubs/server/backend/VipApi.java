/*
 * Part of the backend stand-in (see BackendServer): the endpoints of membership, relatives and coupons.
 */
package backend;

public class VipApi {

    public static void install(BackendServer s) {
    }
}

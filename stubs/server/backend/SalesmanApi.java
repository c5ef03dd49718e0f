/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the salesman pages (ledger, cash-outs, posters).
 */
package backend;

public class SalesmanApi {

    public static void install(BackendServer s) {
    }
}

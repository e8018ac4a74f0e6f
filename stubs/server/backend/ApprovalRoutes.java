/*
 * Part of the backend stand-in (see Backend): the paths of the app's approval part.
 */
package backend;

class ApprovalRoutes {

    static void register(Backend b) {
    }
}

/*
 * Part of the backend stand-in (see Backend): the paths of the app's student part.
 */
package backend;

class StudentRoutes {

    static void register(Backend b) {
    }
}

/*
 * Part of the backend stand-in (see Backend): the paths of the app's message part.
 */
package backend;

class MessageRoutes {

    static void register(Backend b) {
    }
}

/*
 * Part of the backend stand-in (see Backend): the paths of the app's class part.
 */
package backend;

class ClassRoutes {

    static void register(Backend b) {
    }
}

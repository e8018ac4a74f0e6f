/*
 * Supplies a new default-configured Gson instance on every call to newGson.
 */
package com.selvirio.yanzhushou.lib_mgson;

import com.google.gson.Gson;

public class MGson {

    public static Gson newGson() {
        return new Gson();
    }
}

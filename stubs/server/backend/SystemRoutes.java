/*
 * Part of the backend stand-in (see Backend): log-in, the logged-in user and the password.
 */
package backend;

import com.google.gson.JsonObject;

class SystemRoutes {

    static void register(Backend b) {
        Store store = b.store;
        b.open("/api/system/login");
        b.on("POST", "/api/system/login", req -> {
            JsonObject user = store.find("users", "username", req.param("username", ""));
            if (user == null || !Store.text(user, "password").equals(req.param("password", ""))) {
                throw new Backend.Fail(500, "用户名或密码错误");
            }
            return store.login(user);
        });
        b.on("GET", "/api/system/getSysUserInfo", req -> {
            JsonObject info = new JsonObject();
            info.add("name", req.user.get("name"));
            info.add("userId", req.user.get("userId"));
            info.add("roleCode", req.user.get("roleCode"));
            return info;
        });
        b.on("PUT", "/api/system/updatePassword", req -> {
            JsonObject user = store.find("users", "userId", req.required("userId"));
            if (user == null) {
                throw new Backend.Fail(500, "用户不存在");
            }
            user.addProperty("password", req.required("password"));
            return null;
        });
    }
}

/*
 * Part of the backend stand-in (see Backend): the class user's messages, newest first, and an
 * attendance message's detail, and the product page GoodsInfoActivity shows.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class MessageRoutes {

    static void register(Backend b) {
        Store store = b.store;
        // content is sent as the JSON text of the message's body, as the app parses it
        b.on("GET", "/api/app/personCenter/listMessageByClazzUserId", req -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject m : store.where("messages", "userId", req.required("userId"))) {
                if (Store.text(m, "msgType").equals(req.param("msgType", ""))) {
                    mine.add(m);
                }
            }
            Collections.reverse(mine);
            JsonArray page = Store.page(mine, req);
            JsonArray answer = new JsonArray();
            for (int i = 0; i < page.size(); i++) {
                JsonObject m = page.get(i).getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("msgId", m.get("msgId"));
                row.addProperty("content", m.get("content").toString());
                answer.add(row);
            }
            return answer;
        });
        // the session's absent, late and on-leave students, from the attendance the class part stores
        b.on("GET", "/api/app/personCenter/findAttendanceExceptionByClazzUserId", req -> {
            JsonObject answer = new JsonObject();
            for (String status : new String[]{"absenteeism", "late", "leave"}) {
                answer.add(status, new JsonArray());
            }
            for (JsonObject mark : store.where("offlineAttendance", "clazzOfflineId", req.required("clazzOfflineId"))) {
                JsonArray group = answer.getAsJsonArray(Store.text(mark, "attendanceStatus"));
                if (group != null && Store.text(mark, "clazzUserId").equals(req.required("clazzUserId"))
                        && Store.text(mark, "attendanceDate").equals(req.required("attendanceDate"))
                        && Store.text(mark, "attendanceType").equals(req.required("attendanceType"))) {
                    JsonObject student = new JsonObject();
                    student.add("name", mark.get("name"));
                    student.add("phone", mark.get("phone"));
                    group.add(student);
                }
            }
            return answer;
        });
        // a WebView sends no Authorization header: the page checks the token its query carries
        b.open("/api/app/page/shopDetailPage");
        b.on("GET", "/api/app/page/shopDetailPage", req -> {
            JsonObject product = store.find("products", "id", req.required("productId"));
            if (store.userByToken(req.param("jsessionidOne")) == null) {
                throw new Backend.Fail(401, "登录已过期，请重新登录");
            }
            if (product == null) {
                throw new Backend.Fail(404, "商品不存在");
            }
            String title = Store.text(product, "productTitle");
            return new Backend.Html("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                    + title + "</h1><p>" + req.param("productType", "").replace("&", "&amp;").replace("<", "&lt;") + "</p></body></html>");
        });
    }
}

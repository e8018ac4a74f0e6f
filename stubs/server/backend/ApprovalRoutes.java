/*
 * Part of the backend stand-in (see Backend): the paths of the app's approval part. An application
 * (table applications, open_course or change_course) waits for finance, then for the supervisor;
 * approveResult names where it stands and approveStatus (approving, success, fail) which of the
 * applicant's lists holds it. A supervisor's pass of a course change moves the student (its
 * zhClazzType, productClass and productIds in students) and writes a change record; of an open
 * course, it puts the applicant in the head teacher's student pool.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

class ApprovalRoutes {

    private static final String[] OPEN_FIELDS = {"applyId", "name", "phone", "settleType", "outMoneyWay", "outMoney",
            "zhClazzType", "productClass", "orderNo", "clazzUserId", "clazzUserName", "coursePromotion", "stayCondition",
            "addClazz", "remark", "contractAttachmentId", "receiptAttachmentId"};
    private static final String[] CHANGE_FIELDS = {"applyId", "name", "applyUserId", "applyUserName", "applyType", "phone",
            "zhClazzType", "productClass", "diffOrderNo", "diffMoney"};

    static void register(Backend b) {
        Store store = b.store;

        // the approver's lists: waiting at the caller's role, and those the caller has decided
        b.on("GET", "/api/app/approveProcess/listMyApproveByRoleCode", req -> {
            String waiting = waitingResult(req.required("roleCode"));
            return orders(store, req, a -> Store.text(a, "approveResult").equals(waiting));
        });
        b.on("GET", "/api/app/approveProcess/listMyApprovedByUserId", req -> {
            String userId = req.required("userId");
            return orders(store, req, a -> a.getAsJsonArray("approvedBy").contains(new JsonPrimitive(userId)));
        });
        // the applicant's lists by status
        b.on("GET", "/api/app/approveProcess/listApproveByUserIdAndStatus", req -> {
            String userId = req.required("userId");
            String status = req.required("approveStatus");
            return orders(store, req, a -> Store.text(a, "applyUserId").equals(userId)
                    && Store.text(a, "approveStatus").equals(status));
        });

        b.on("GET", "/api/app/approve/v1/findApproveDetailById", req -> {
            JsonObject a = application(store, "approveId", req.required("approveId"));
            JsonObject out = new JsonObject();
            for (String f : new String[]{"approveResult", "failureReason", "processId"}) {
                out.addProperty(f, Store.text(a, f));
            }
            out.addProperty("applyUserName", userName(store, Store.text(a, "applyUserId")));
            JsonObject detail = new JsonObject();
            boolean open = req.param("applyType", "").equals("open_course");
            for (String f : open ? OPEN_FIELDS : CHANGE_FIELDS) {
                detail.addProperty(f, Store.text(a, f));
            }
            detail.addProperty("applyId", Store.text(a, "id"));
            detail.addProperty(open ? "clazzUserName" : "applyUserName",
                    userName(store, Store.text(a, open ? "clazzUserId" : "applyUserId")));
            detail.add("products", products(store, a.getAsJsonArray("productIds")));
            out.add("applyDetail", detail);
            return out;
        });

        b.on("POST", "/api/app/approve/v1/doApprove", req -> {
            JsonObject a = application(store, "id", req.required("applyId"));
            String roleCode = req.required("roleCode");
            if (!Store.text(a, "approveResult").equals(waitingResult(roleCode))
                    || !Store.text(a, "processId").equals(req.param("processId", ""))) {
                throw new Backend.Fail(500, "该申请不在您的审批环节");
            }
            boolean pass = req.intParam("pass", 0) == 1;
            String stage = roleCode.equals("role_financial") ? "financial" : "supervisor";
            a.addProperty("approveResult", stage + "_approve_" + (pass ? "success" : "fail"));
            a.addProperty("approveStatus", !pass ? "fail" : stage.equals("supervisor") ? "success" : "approving");
            a.addProperty("failureReason", pass ? "" : req.param("failureReason", ""));
            a.addProperty("approveTime", now());
            a.addProperty("processId", store.newId());
            a.getAsJsonArray("approvedBy").add(req.userId());
            if (pass && stage.equals("supervisor") && Store.text(a, "applyType").equals("change_course")) {
                changeCourse(store, a);
            } else if (pass && stage.equals("supervisor")) {
                joinPool(store, a);
            }
            return null;
        });

        b.on("PUT", "/api/app/approve/updateApplyInfo", req -> {
            JsonObject a = application(store, "id", req.required("applyId"));
            a.addProperty("clazzUserId", req.required("classUserId"));
            return null;
        });

        b.on("POST", "/api/app/approve/openCourseApply", req -> {
            JsonObject body = req.json();
            JsonObject a = newApplication(store, req, "open_course");
            for (String f : new String[]{"name", "phone", "settleType", "outMoneyWay", "outMoney", "clazzUserId",
                    "coursePromotion", "stayCondition", "orderNo", "contractAttachmentId", "receiptAttachmentId", "remark",
                    "productClass"}) {
                a.addProperty(f, Store.text(body, f));
            }
            a.addProperty("zhClazzType", Store.text(body, "clazzType"));
            a.addProperty("addClazz", "0");
            a.add("productIds", ids(body));
            store.insert("applications", a);
            return null;
        });

        // products: a title search (empty answer when nothing matches) and a student's own
        b.on("GET", "/api/app/approve/listAllProduct", req -> {
            String title = req.param("productTitle", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : store.table("products")) {
                if (Store.text(p, "productTitle").contains(title)) {
                    rows.add(p);
                }
            }
            JsonArray page = Store.page(rows, req);
            return page.size() == 0 ? null : page;
        });
        b.on("GET", "/api/app/approve/listHasProductByUserId", req ->
                products(store, student(store, req.required("userId")).getAsJsonArray("productIds")));

        // a student's last course-change request (none: no data)
        b.on("GET", "/api/app/apply/findChangeCourseApplyDetailByUserId", req -> {
            String userId = req.required("userId");
            JsonObject last = null;
            for (JsonObject a : store.where("applications", "userId", userId)) {
                last = a;
            }
            if (last == null) {
                return null;
            }
            JsonObject out = new JsonObject();
            for (String f : new String[]{"zhClazzType", "productClass", "diffMoney", "diffOrderNo"}) {
                out.addProperty(f, Store.text(last, f));
            }
            return out;
        });
        b.on("POST", "/api/app/apply/changeCourseApply", req -> {
            JsonObject body = req.json();
            JsonObject s = student(store, req.required("userId"));
            JsonObject a = newApplication(store, req, "change_course");
            for (String f : new String[]{"userId", "zhClazzType", "productClass", "diffMoney", "diffOrderNo"}) {
                a.addProperty(f, Store.text(body, f));
            }
            a.add("name", s.get("name"));
            a.add("phone", s.get("phone"));
            a.add("productIds", ids(body));
            store.insert("applications", a);
            return null;
        });
        b.on("GET", "/api/app/record/listChangeCourseRecord", req -> {
            List<JsonObject> rows = store.where("changeCourseRecords", "userId", req.required("userId"));
            rows.sort(Comparator.comparing((JsonObject r) -> Store.text(r, "operateTime")).reversed());
            return Store.page(rows, req);
        });

        // contract photos: stored as new attachments, served by id without a token (Glide sends none)
        b.open("/api/uploadFileBatch");
        b.on("POST", "/api/uploadFileBatch", req -> {
            JsonArray ids = new JsonArray();
            for (int i = 0; req.files.containsKey("file" + i); i++) {
                JsonObject row = new JsonObject();
                row.addProperty("data", Base64.getEncoder().encodeToString(req.files.get("file" + i)));
                String id = Store.text(store.insert("attachments", row), "id");
                b.open("/api/attachments/" + id + "/image");
                ids.add(id);
            }
            return ids;
        });
        for (JsonObject row : store.table("attachments")) {
            b.open("/api/attachments/" + Store.text(row, "id") + "/image");
        }
        b.onPrefix("GET", "/api/attachments/", req -> {
            JsonObject row = store.find("attachments", "id", req.tail.replace("/image", ""));
            if (row == null) {
                throw new Backend.Fail(404, "附件不存在");
            }
            return Base64.getDecoder().decode(Store.text(row, "data"));
        });
    }

    /** The approveResult an application has while it waits for this role. */
    private static String waitingResult(String roleCode) {
        return roleCode.equals("role_financial") ? "waiting_financial_approve"
                : roleCode.equals("role_supervisor") ? "financial_approve_success" : "-";
    }

    private static JsonArray orders(Store store, Request req, Predicate<JsonObject> which) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : store.table("applications")) {
            if (which.test(a)) {
                JsonObject o = new JsonObject();
                for (String f : new String[]{"approveId", "applyType", "name", "applyTime", "approveTime",
                        "approveResult", "failureReason"}) {
                    o.addProperty(f, Store.text(a, f));
                }
                o.addProperty("applyId", Store.text(a, "id"));
                rows.add(o);
            }
        }
        rows.sort(Comparator.comparing((JsonObject o) -> Store.text(o, "applyTime"))
                .thenComparing(o -> Integer.parseInt(Store.text(o, "applyId"))).reversed());
        return Store.page(rows, req);
    }

    private static JsonObject application(Store store, String field, String value) {
        JsonObject a = store.find("applications", field, value);
        if (a == null) {
            throw new Backend.Fail(500, "申请不存在");
        }
        return a;
    }

    private static JsonObject newApplication(Store store, Request req, String applyType) {
        JsonObject a = new JsonObject();
        a.addProperty("id", store.newId());
        a.addProperty("approveId", store.newId());
        a.addProperty("processId", store.newId());
        a.addProperty("applyType", applyType);
        a.addProperty("applyUserId", req.userId());
        a.addProperty("approveResult", "waiting_financial_approve");
        a.addProperty("approveStatus", "approving");
        a.add("approvedBy", new JsonArray());
        a.addProperty("failureReason", "");
        a.addProperty("applyTime", now());
        a.addProperty("approveTime", now());
        return a;
    }

    private static JsonObject student(Store store, String userId) {
        JsonObject s = store.find("students", "userId", userId);
        if (s == null) {
            throw new Backend.Fail(500, "学员不存在");
        }
        return s;
    }

    /** The supervisor passed an open course: its student waits in the head teacher's pool for a class. */
    private static void joinPool(Store store, JsonObject a) {
        JsonObject row = new JsonObject();
        row.addProperty("studentPoolId", store.newId());
        row.addProperty("userId", store.newId());
        // sex and school are not in an application: they stay empty until the profile is edited
        for (String f : new String[]{"name", "phone", "sex", "schoolName", "zhClazzType", "productClass", "applyUserId", "clazzUserId"}) {
            row.addProperty(f, Store.text(a, f));
        }
        row.add("productIds", a.getAsJsonArray("productIds").deepCopy());
        row.addProperty("applyId", Store.text(a, "id"));
        row.addProperty("marketUserName", userName(store, Store.text(a, "applyUserId")));
        row.addProperty("enrollDate", now().substring(0, 10));
        row.addProperty("pay", "1");
        row.addProperty("freeLive", "0");
        row.addProperty("view", "1");
        store.insert("studentPool", row);
    }

    /** The supervisor passed a course change: the student moves and a record is written. */
    private static void changeCourse(Store store, JsonObject a) {
        JsonObject s = student(store, Store.text(a, "userId"));
        JsonObject r = new JsonObject();
        r.add("userId", s.get("userId"));
        r.addProperty("operateTime", now());
        r.add("oldClazzType", s.get("zhClazzType"));
        r.add("currentClazzType", a.get("zhClazzType"));
        r.addProperty("oldProductTitle", titles(products(store, s.getAsJsonArray("productIds"))));
        r.addProperty("currentProductTitle", titles(products(store, a.getAsJsonArray("productIds"))));
        r.add("diffMoney", a.get("diffMoney"));
        r.add("studentName", s.get("name"));
        r.addProperty("applyUserName", userName(store, Store.text(a, "applyUserId")));
        r.addProperty("oldProductClass", Integer.parseInt(Store.text(s, "productClass")));
        r.addProperty("currentProductClass", Integer.parseInt(Store.text(a, "productClass")));
        store.insert("changeCourseRecords", r);
        s.add("zhClazzType", a.get("zhClazzType"));
        s.add("productClass", a.get("productClass"));
        s.add("productIds", a.get("productIds").deepCopy());
    }

    private static JsonArray products(Store store, JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject p = store.find("products", "id", id.getAsString());
            if (p != null) {
                out.add(p);
            }
        }
        return out;
    }

    private static String titles(JsonArray products) {
        List<String> out = new ArrayList<>();
        products.forEach(p -> out.add(Store.text(p.getAsJsonObject(), "productTitle")));
        return String.join(",", out);
    }

    private static JsonArray ids(JsonObject body) {
        JsonArray out = new JsonArray();
        if (body.has("productIds") && body.get("productIds").isJsonArray()) {
            body.getAsJsonArray("productIds").forEach(id -> out.add(id.getAsString()));
        }
        return out;
    }

    private static String userName(Store store, String userId) {
        JsonObject u = store.find("users", "userId", userId);
        return u == null ? "" : Store.text(u, "name");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}

/*
 * Part of the backend stand-in (see Backend): the paths of the app's student part (学员): the class
 * user's students, the student pool, a student's archive and its records, courses and watch records,
 * test scores. Data: seed-students.json. The students are every part's: a class's roster, a camp's
 * and an application's; each has an attendance record and its products (productClass, productIds);
 * studentCourses is its course progress. Communication records come newest first. Saves answer with
 * no data (the app's saves need that).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class StudentRoutes {
    private static final String STUDENT_API = "/api/app/student/";
    private static final String COURSE_API = "/api/app/course/";

    static void register(Backend b) {
        Store store = b.store;
        b.on("GET", STUDENT_API + "v2/listZhClazzStudents", req -> {
            String name = req.param("studentName", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : store.where("students", "clazzUserId", req.required("clazzUserId"))) {
                if (Store.text(s, "name").contains(name)) {
                    rows.add(s);
                }
            }
            return Store.page(rows, req);
        });
        b.on("GET", "/api/app/zhClazz/listClazzStudentPool", req ->
                Store.page(store.where("studentPool", "clazzUserId", req.required("clazzUserId")), req));
        b.on("GET", STUDENT_API + "findStudentProfileByUserId", req -> one(store, "students", req));
        b.on("GET", STUDENT_API + "findTargetSchoolByUserId", req -> one(store, "targetSchools", req));
        b.on("GET", STUDENT_API + "findStudentRetestRecordByUserId", req -> one(store, "retests", req));
        b.on("GET", STUDENT_API + "listCommunicateRecordByUserId", req -> {
            List<JsonObject> rows = store.where("communicates", "userId", req.required("userId"));
            rows.sort(Comparator.comparing((JsonObject r) -> Store.text(r, "startTime")).reversed());
            return Store.page(rows, req);
        });
        b.on("GET", STUDENT_API + "listAnswerRecordByUserId", req ->
                Store.page(store.where("answers", "userId", req.required("userId")), req));
        b.on("GET", STUDENT_API + "listTestScoresByUserId", req ->
                Store.page(store.where("testGroups", "userId", req.required("userId")), req));
        b.on("PUT", STUDENT_API + "updateStudentProfileById", req -> save(store, "students", "id", req.json()));
        b.on("PUT", STUDENT_API + "updateTargetSchoolById", req -> save(store, "targetSchools", "id", req.json()));
        b.on("PUT", STUDENT_API + "updateStudentRetestInfoById", req -> save(store, "retests", "id", req.json()));
        b.on("PUT", STUDENT_API + "updateCommunicateRecordById", req -> save(store, "communicates", "id", req.json()));
        b.on("PUT", STUDENT_API + "updateAnswerRecordById", req -> save(store, "answers", "id", req.json()));
        b.on("PUT", STUDENT_API + "updateAttendanceRecordById", req -> save(store, "attendanceRecords", "id", req.json()));
        b.on("GET", STUDENT_API + "listEnglishListenRecordByUserId", req -> {
            String userId = req.required("userId");
            JsonArray out = new JsonArray();
            for (JsonObject g : store.table("englishListenGroups")) {
                JsonObject group = g.deepCopy();
                for (JsonElement c : group.getAsJsonArray("englishListenCategories")) {
                    JsonObject category = c.getAsJsonObject();
                    JsonObject record = null;
                    for (JsonObject r : store.where("englishListenRecords", "userId", userId)) {
                        if (Store.text(r, "categoryId").equals(Store.text(category, "categoryId"))) {
                            record = r;
                        }
                    }
                    category.add("englishListenRecord", record != null ? record : blank("englishListenRecordId", "score"));
                }
                out.add(group);
            }
            return out;
        });
        b.on("PUT", STUDENT_API + "updateEnglishListenRecord", req ->
                save(store, "englishListenRecords", "englishListenRecordId", req.json()));
        b.on("GET", STUDENT_API + "findAttendanceRecordDetailByUserId", req -> {
            String userId = req.required("userId");
            JsonObject record = store.find("attendanceRecords", "userId", userId);
            if (record == null) {
                return "";
            }
            JsonObject out = record.deepCopy();
            JsonArray groups = new JsonArray();
            for (JsonObject g : store.where("attendanceGroups", "attendanceRecordId", Store.text(record, "id"))) {
                JsonObject group = g.deepCopy();
                JsonArray categories = new JsonArray();
                for (JsonObject c : store.where("attendanceCategories", "groupId", Store.text(g, "groupId"))) {
                    JsonObject category = c.deepCopy();
                    JsonObject detail = blank("attendanceRecordDetailId", "remark");
                    for (JsonObject d : store.where("attendanceDetails", "userId", userId)) {
                        if (Store.text(d, "attendanceCategoryId").equals(Store.text(c, "categoryId"))) {
                            detail = d;
                        }
                    }
                    if (detail.has("attendanceTime")) {
                        category.add("attendanceTime", detail.get("attendanceTime"));
                    }
                    category.add("attendanceRecordDetailVo", detail);
                    categories.add(category);
                }
                group.add("attendanceCategories", categories);
                groups.add(group);
            }
            out.add("attendanceGroups", groups);
            return out;
        });
        b.on("POST", STUDENT_API + "addAttendanceGroup", req -> {
            JsonObject group = new JsonObject();
            group.addProperty("groupId", store.newId());
            group.addProperty("groupName", req.param("name", ""));
            group.addProperty("attendanceRecordId", req.required("attendanceRecordId"));
            store.insert("attendanceGroups", group);
            return null;
        });
        b.on("PUT", STUDENT_API + "updateAttendanceDetail", req -> {
            JsonObject body = req.json();
            body.add("attendanceRecordDetailId", body.remove("id"));
            return save(store, "attendanceDetails", "attendanceRecordDetailId", body);
        });
        b.on("GET", COURSE_API + "findStudentCoursesByUserId", req -> {
            List<JsonObject> courses = store.where("studentCourses", "userId", req.required("userId"));
            long duration = 0, seen = 0, stay = 0;
            for (JsonObject c : courses) {
                duration += c.get("updateDuration").getAsLong();
                seen += c.get("seenDurationProduct").getAsLong();
                stay += c.get("stayDuration").getAsLong();
            }
            JsonObject out = new JsonObject();
            out.addProperty("duration", duration);
            out.addProperty("seenDuration", seen);
            out.addProperty("stayDuration", stay);
            out.add("payedProductRecords", Store.array(courses));
            return out;
        });
        b.on("GET", COURSE_API + "findCourseChaptersAndVideosByProductIdV2", req ->
                Store.page(store.where("courseChapters", "productId", req.required("productId")), req));
        b.on("GET", COURSE_API + "findLiveVideoRecordById", req -> {
            JsonObject r = watchRecord(store, "liveRecords", req, false);
            return r != null ? r : "";
        });
        b.on("GET", COURSE_API + "findCourseVideoRecordById", req -> {
            JsonObject r = watchRecord(store, "videoRecords", req, true);
            return r != null ? r : "";
        });
    }

    /** The table's row for the request's userId, or "" (no data) when there is none. */
    private static Object one(Store store, String table, Request req) {
        JsonObject row = store.find(table, "userId", req.required("userId"));
        return row != null ? row : "";
    }

    /** Updates the row whose key field equals the body's, or adds the body as a new row when the key is empty. */
    private static Object save(Store store, String table, String key, JsonObject body) {
        String id = Store.text(body, key);
        JsonObject row = id.isEmpty() ? null : store.find(table, key, id);
        if (row == null) {
            if (!id.isEmpty()) {
                throw new Backend.Fail(500, "记录不存在");
            }
            body.addProperty(key, store.newId());
            store.insert(table, body);
        } else {
            Store.merge(row, body);
        }
        return null;
    }

    /** A record not yet written: participate "0", the id and the text field empty. */
    private static JsonObject blank(String idField, String textField) {
        JsonObject o = new JsonObject();
        o.addProperty(idField, "");
        o.addProperty("participate", "0");
        o.addProperty(textField, "");
        return o;
    }

    private static JsonObject watchRecord(Store store, String table, Request req, boolean sub) {
        for (JsonObject r : store.where(table, "studentId", req.required("studentId"))) {
            if (Store.text(r, "productId").equals(req.param("productId", ""))
                    && Store.text(r, "courseVideoId").equals(req.param("courseVideoId", ""))
                    && (!sub || Store.text(r, "subCourseVideoId").equals(req.param("subCourseVideoId", "")))) {
                return r;
            }
        }
        return null;
    }
}

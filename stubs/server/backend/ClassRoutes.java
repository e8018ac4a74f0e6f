/*
 * Part of the backend stand-in (see Backend): the paths of the app's class part (直航班): live
 * classes and their rosters, yesterday's live lesson and who watched it, offline camps and their
 * attendance, rest days, head teachers' classes and class changes. Tables (seed-classes.json):
 * zhClazzes, liveLessons, liveWatches, clazzOfflines, clazzOfflineStudents (camp and userId),
 * offlineAttendance (one row per student, camp, date and session: the mark), offlineAttendanceEnds,
 * restDays, changeClazzRecords. A class's roster is the students (StudentRoutes) whose clazzId it is;
 * ending a session with absent, late or on-leave students leaves the camp's head teacher a message.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

class ClassRoutes {

    private static final String[] SESSIONS = {"morningRead", "morning", "afternoon", "night"};

    static void register(Backend b) {
        Store store = b.store;

        // 直航班: a head teacher (or teacher) sees their own classes; other roles see every class
        b.on("GET", "/api/app/zhClazz/listZhClazzByUserId", req -> {
            String role = req.param("roleCode", "");
            String userId = req.required("userId");
            List<JsonObject> rows = store.table("zhClazzes");
            if (role.equals("role_class_user") || role.equals("role_teacher")) {
                rows = store.where("zhClazzes", "clazzUserId", userId);
            }
            return Store.page(rows, req);
        });
        b.on("GET", "/api/app/zhClazz/listZhClazzStudentByClazzId", req -> {
            String view = req.param("roleCode", "").equals("role_market") ? "0" : "1";
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.page(store.where("students", "clazzId", req.required("clazzId")), req)) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("view", view);
                out.add(row);
            }
            return out;
        });
        b.on("POST", "/api/app/zhClazz/addMyZhClazz", req -> {
            JsonObject body = req.json();
            JsonObject clazz = store.find("zhClazzes", "clazzId", Store.text(body, "clazzId"));
            if (clazz == null) {
                throw new Backend.Fail(500, "班级不存在");
            }
            // a pool row becomes a student of the class, with the attendance record every student has
            for (JsonElement e : body.getAsJsonArray("studentInfos")) {
                JsonObject student = store.find("studentPool", "studentPoolId", Store.text(e.getAsJsonObject(), "studentPoolId"));
                if (student == null) {
                    throw new Backend.Fail(500, "学员不在学员池");
                }
                store.table("studentPool").remove(student);
                joinClazz(student, clazz);
                store.insert("students", student);
                JsonObject record = new JsonObject();
                record.addProperty("userId", Store.text(student, "userId"));
                for (String flag : new String[]{"openCourse", "baseBook", "strengthenBook", "sprintBook"}) {
                    record.addProperty(flag, "0");
                }
                store.insert("attendanceRecords", record);
            }
            return null;
        });

        // yesterday's live lesson of a class, and who of its roster watched it how long
        b.on("GET", "/api/app/course/findYesterdayLiveInfo", req -> {
            String clazzId = req.required("clazzId");
            int roster = store.where("students", "clazzId", clazzId).size();
            JsonArray out = new JsonArray();
            for (JsonObject lesson : store.where("liveLessons", "clazzId", clazzId)) {
                if (!Store.text(lesson, "daysAgo").equals("1")) {
                    continue;
                }
                int watched = 0;
                int whole = 0;
                for (JsonObject w : store.where("liveWatches", "courseVideoId", Store.text(lesson, "courseVideoId"))) {
                    int minutes = w.get("minutes").getAsInt();
                    watched += minutes > 0 ? 1 : 0;
                    whole += minutes >= lesson.get("minutes").getAsInt() ? 1 : 0;
                }
                JsonObject info = new JsonObject();
                info.addProperty("courseVideoId", Store.text(lesson, "courseVideoId"));
                info.addProperty("courseVideoName", Store.text(lesson, "courseVideoName"));
                info.addProperty("liveTime", LocalDate.now().minusDays(1) + " " + Store.text(lesson, "liveTime"));
                info.addProperty("shouldWatchCount", String.valueOf(roster));
                info.addProperty("actuallyWatchCount", String.valueOf(watched));
                info.addProperty("wholeWatchCount", String.valueOf(whole));
                out.add(info);
            }
            return out;
        });
        b.on("GET", "/api/app/course/findYesterdayUserWatchInfo", req -> {
            String videoId = req.required("courseVideoId");
            JsonObject lesson = store.find("liveLessons", "courseVideoId", videoId);
            int full = lesson == null ? 0 : lesson.get("minutes").getAsInt();
            JsonArray not = new JsonArray();
            JsonArray less = new JsonArray();
            JsonArray whole = new JsonArray();
            for (JsonObject s : store.where("students", "clazzId", req.required("clazzId"))) {
                int minutes = 0;
                for (JsonObject w : store.where("liveWatches", "courseVideoId", videoId)) {
                    if (Store.text(w, "userId").equals(Store.text(s, "userId"))) {
                        minutes = w.get("minutes").getAsInt();
                    }
                }
                if (minutes == 0) {
                    not.add(Store.text(s, "name"));
                } else if (minutes < 30) {
                    less.add(Store.text(s, "name"));
                } else if (minutes >= full) {
                    whole.add(Store.text(s, "name"));
                }
            }
            JsonObject out = new JsonObject();
            out.add("notWatchUsers", not);
            out.add("lessThirtyUsers", less);
            out.add("wholeWatchUsers", whole);
            return out;
        });

        // offline camps: a head teacher sees their own, market and supervisors see every camp
        b.on("GET", "/api/app/offlineAttendance/listClazzOfflinesByClazzUserId", req -> {
            List<JsonObject> rows = store.table("clazzOfflines");
            if (req.param("roleCode", "").equals("role_class_user")) {
                rows = store.where("clazzOfflines", "clazzUserId", req.required("clazzUserId"));
            }
            return Store.page(rows, req);
        });
        // the camp's students with their mark for the session on that date (today when absent)
        b.on("GET", "/api/app/offlineAttendance/listClazzStudentOfflinesById", req -> {
            String campId = req.required("clazzOfflineId");
            String type = req.required("attendanceType");
            String date = req.param("attendanceDate", LocalDate.now().toString());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : store.where("clazzOfflineStudents", "clazzOfflineId", campId)) {
                JsonObject mark = mark(store, campId, Store.text(s, "userId"), date, type);
                JsonObject row = new JsonObject();
                row.addProperty("userId", Store.text(s, "userId"));
                row.addProperty("name", Store.text(store.find("students", "userId", Store.text(s, "userId")), "name"));
                row.addProperty("attendanceStatus", mark == null ? "" : Store.text(mark, "attendanceStatus"));
                rows.add(row);
            }
            return Store.page(rows, req);
        });
        b.on("POST", "/api/app/offlineAttendance/doAttendance", req -> {
            String campId = req.required("clazzOfflineId");
            String userId = req.required("userId");
            String type = req.required("attendanceType");
            String date = LocalDate.now().toString();
            JsonObject student = null;
            for (JsonObject s : store.where("clazzOfflineStudents", "clazzOfflineId", campId)) {
                student = Store.text(s, "userId").equals(userId) ? store.find("students", "userId", userId) : student;
            }
            JsonObject camp = store.find("clazzOfflines", "clazzOfflineId", campId);
            if (student == null || camp == null) {
                throw new Backend.Fail(500, "学员不在该班级");
            }
            JsonObject mark = mark(store, campId, userId, date, type);
            if (mark == null) {
                mark = new JsonObject();
                mark.addProperty("clazzOfflineId", campId);
                mark.addProperty("clazzOfflineName", Store.text(camp, "clazzName"));
                mark.addProperty("clazzUserId", Store.text(camp, "clazzUserId"));
                mark.addProperty("userId", userId);
                mark.addProperty("name", Store.text(student, "name"));
                mark.addProperty("phone", Store.text(student, "phone"));
                mark.addProperty("attendanceDate", date);
                mark.addProperty("attendanceType", type);
                store.insert("offlineAttendance", mark);
            }
            mark.addProperty("attendanceStatus", req.required("attendanceStatus"));
            return null;
        });
        b.on("POST", "/api/app/offlineAttendance/endAttendance", req -> {
            JsonObject row = req.json();
            String campId = Store.text(row, "clazzOfflineId");
            String type = Store.text(row, "attendanceType");
            String date = LocalDate.now().toString();
            row.addProperty("attendanceDate", date);
            store.insert("offlineAttendanceEnds", row);
            JsonObject camp = store.find("clazzOfflines", "clazzOfflineId", campId);
            boolean exceptions = false;
            for (JsonObject m : store.where("offlineAttendance", "clazzOfflineId", campId)) {
                exceptions |= Store.text(m, "attendanceDate").equals(date) && Store.text(m, "attendanceType").equals(type)
                        && !Store.text(m, "attendanceStatus").equals("attendance");
            }
            if (camp != null && exceptions) {
                JsonObject content = new JsonObject();
                content.addProperty("clazzOfflineId", campId);
                content.addProperty("clazzOfflineName", Store.text(camp, "clazzName"));
                content.addProperty("clazzOfflineUserName", Store.text(camp, "clazzUserName"));
                content.addProperty("clazzOfflineUserId", Store.text(camp, "clazzUserId"));
                content.addProperty("attendanceDate", date);
                content.addProperty("attendanceType", type);
                JsonObject message = new JsonObject();
                message.addProperty("msgId", store.newId());
                message.addProperty("userId", Store.text(camp, "clazzUserId"));
                message.addProperty("msgType", "50000");
                message.add("content", content);
                store.insert("messages", message);
            }
            return null;
        });
        // one row per date with marks, newest first; each session reads 出勤 n/roster or 未考勤
        b.on("GET", "/api/app/offlineAttendance/listClazzStudentAttendanceRecordOffline", req -> {
            String campId = req.required("clazzOfflineId");
            int roster = store.where("clazzOfflineStudents", "clazzOfflineId", campId).size();
            TreeSet<String> dates = new TreeSet<>(Comparator.reverseOrder());
            List<JsonObject> marks = store.where("offlineAttendance", "clazzOfflineId", campId);
            marks.forEach(m -> dates.add(Store.text(m, "attendanceDate")));
            List<JsonObject> rows = new ArrayList<>();
            for (String date : dates) {
                JsonObject row = new JsonObject();
                row.addProperty("attendanceDate", date);
                for (String type : SESSIONS) {
                    int marked = 0;
                    int present = 0;
                    for (JsonObject m : marks) {
                        if (Store.text(m, "attendanceDate").equals(date) && Store.text(m, "attendanceType").equals(type)) {
                            marked++;
                            present += Store.text(m, "attendanceStatus").equals("attendance") ? 1 : 0;
                        }
                    }
                    row.addProperty(type, marked == 0 ? "未考勤" : "出勤 " + present + "/" + roster);
                }
                rows.add(row);
            }
            return Store.page(rows, req);
        });
        b.on("GET", "/api/app/offlineAttendance/findClazzStudentAttendanceRecordOfflineDetail", req -> {
            JsonObject out = new JsonObject();
            for (String status : new String[]{"absenteeism", "late", "leave"}) {
                out.add(status, new JsonArray());
            }
            for (JsonObject m : store.where("offlineAttendance", "clazzOfflineId", req.required("clazzOfflineId"))) {
                if (Store.text(m, "attendanceDate").equals(req.required("attendanceDate"))
                        && Store.text(m, "attendanceType").equals(req.required("attendanceType"))
                        && out.has(Store.text(m, "attendanceStatus"))) {
                    out.getAsJsonArray(Store.text(m, "attendanceStatus")).add(Store.text(m, "name"));
                }
            }
            return out;
        });

        // rest days of a camp
        b.on("GET", "/api/app/attendanceManage/listAttendanceRestDays", req -> {
            List<JsonObject> rows = store.where("restDays", "clazzOfflineId", req.required("clazzOfflineId"));
            rows.sort(Comparator.comparing(r -> Store.text(r, "restDate")));
            return Store.array(rows);
        });
        b.on("POST", "/api/app/attendanceManage/addAttendanceRestDay", req -> {
            JsonObject row = new JsonObject();
            for (String field : new String[]{"title", "restDate", "restReason", "clazzOfflineId"}) {
                row.addProperty(field, req.required(field));
            }
            store.insert("restDays", row);
            return null;
        });
        b.onPrefix("DELETE", "/api/app/attendanceManage/deleteAttendanceRestDay/", req -> {
            JsonObject row = store.find("restDays", "id", req.tail);
            if (row == null) {
                throw new Backend.Fail(500, "休息日不存在");
            }
            store.table("restDays").remove(row);
            return null;
        });

        // head teachers (also the 审核 part's reassignment), a head teacher's classes, the move and its records
        b.on("GET", "/api/app/zhClazz/v3/listTeacher", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject u : store.table("users")) {
                if (Store.text(u, "roleCode").contains("role_class_user")) {
                    JsonObject t = new JsonObject();
                    t.addProperty("userId", Store.text(u, "userId"));
                    t.addProperty("name", Store.text(u, "name"));
                    out.add(t);
                }
            }
            return out;
        });
        b.on("GET", "/api/app/zhClazz/listClazzByUserId", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : store.where("zhClazzes", "clazzUserId", req.required("clazzUserId"))) {
                JsonObject row = new JsonObject();
                row.addProperty("clazzId", Store.text(c, "clazzId"));
                row.addProperty("name", Store.text(c, "name"));
                out.add(row);
            }
            return out;
        });
        b.on("POST", "/api/app/zhClazz/changeClazz", req -> {
            JsonObject to = store.find("zhClazzes", "clazzId", req.required("clazzId"));
            JsonObject member = store.find("students", "userId", req.required("userId"));
            if (to == null || member == null) {
                throw new Backend.Fail(500, "学员或班级不存在");
            }
            JsonObject from = store.find("zhClazzes", "clazzId", Store.text(member, "clazzId"));
            JsonObject record = new JsonObject();
            record.addProperty("userId", Store.text(member, "userId"));
            record.addProperty("studentName", Store.text(member, "name"));
            record.addProperty("oldClazzId", Store.text(member, "clazzId"));
            record.addProperty("oldClazzName", Store.text(member, "clazzName"));
            record.addProperty("oldClazzUserName", from == null ? "" : Store.text(from, "clazzUserName"));
            record.addProperty("currentClazzId", Store.text(to, "clazzId"));
            record.addProperty("currentClazzName", Store.text(to, "name"));
            record.addProperty("currentClazzUserName", Store.text(to, "clazzUserName"));
            record.addProperty("operateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            record.addProperty("operateUserName", Store.text(req.user, "name"));
            store.insert("changeClazzRecords", record);
            joinClazz(member, to);
            return null;
        });
        b.on("GET", "/api/app/record/listChangeClazzRecord", req -> {
            List<JsonObject> rows = store.where("changeClazzRecords", "userId", req.required("userId"));
            rows.sort(Comparator.comparing((JsonObject r) -> Store.text(r, "operateTime")).reversed());
            return Store.page(rows, req);
        });
    }

    /** Puts the student in the class, under its head teacher. */
    private static void joinClazz(JsonObject student, JsonObject clazz) {
        student.addProperty("clazzId", Store.text(clazz, "clazzId"));
        student.addProperty("clazzName", Store.text(clazz, "name"));
        student.addProperty("clazzUserId", Store.text(clazz, "clazzUserId"));
        student.addProperty("clazzUserName", Store.text(clazz, "clazzUserName"));
    }

    /** The student's mark in the camp for that date and session, or null. */
    private static JsonObject mark(Store store, String campId, String userId, String date, String type) {
        for (JsonObject m : store.where("offlineAttendance", "clazzOfflineId", campId)) {
            if (Store.text(m, "userId").equals(userId) && Store.text(m, "attendanceDate").equals(date)
                    && Store.text(m, "attendanceType").equals(type)) {
                return m;
            }
        }
        return null;
    }
}

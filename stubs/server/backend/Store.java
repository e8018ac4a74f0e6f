/*
 * Part of the backend stand-in (see Backend): the in-memory store. Each table is a list of JSON
 * rows, seeded from the seed*.json files beside this file ({"table": [rows]}); reset() goes back
 * to the seed. What a route writes, the next read sees.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {
    private static final String[] SEEDS = {"seed.json", "seed-students.json", "seed-classes.json", "seed-approvals.json"};

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private int nextId = 1000;

    Store() {
        reset();
    }

    /** Back to the seeded data; log-in tokens are dropped too. */
    public synchronized void reset() {
        tables.clear();
        tokens.clear();
        nextId = 1000;
        for (String seed : SEEDS) {
            InputStream in = Store.class.getResourceAsStream(seed);
            if (in == null) {
                continue;
            }
            JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : data.entrySet()) {
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    table(e.getKey()).add(row.getAsJsonObject());
                }
            }
        }
    }

    /** The live rows of a table (created empty when unknown). */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row whose field equals value, or null. */
    public synchronized JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(text(row, field))) {
                return row;
            }
        }
        return null;
    }

    /** The rows whose field equals value. */
    public synchronized List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(text(row, field))) {
                out.add(row);
            }
        }
        return out;
    }

    /** Adds a row, giving it a new "id" when it has none. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        if (text(row, "id").isEmpty()) {
            row.addProperty("id", newId());
        }
        table(table).add(row);
        return row;
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    /** A field as text ("" when absent or null). */
    public static String text(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Copies every field of from onto row (a JSON body onto a stored record). */
    public static void merge(JsonObject row, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            row.add(e.getKey(), e.getValue());
        }
    }

    /** Page pageNum (from 1) of pageSize rows, as the request asks (defaults 1 and 10). */
    public static JsonArray page(List<JsonObject> rows, Request req) {
        int pageNum = Math.max(1, req.intParam("pageNum", 1));
        int pageSize = Math.max(1, req.intParam("pageSize", 10));
        JsonArray out = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < rows.size() && i < pageNum * pageSize; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    /** A new token for the user row. */
    public synchronized String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, text(user, "userId"));
        return token;
    }

    public synchronized JsonObject userByToken(String token) {
        return token == null ? null : find("users", "userId", tokens.get(token));
    }
}

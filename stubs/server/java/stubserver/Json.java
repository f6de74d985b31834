// Part of the stand-in for the shop's API server, which can't be had: a small working replacement
// that tests and local runs talk to instead of it.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;
import java.util.Locale;

/**
 * Helpers for reading request bodies and building replies, shared by the endpoint areas. Replies
 * use exactly the keys the app's response models read, with the value types they declare (a
 * String field gets a JSON string, a Double or Integer field a JSON number).
 */
final class Json {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    // ---- reading requests -------------------------------------------------------------------

    /** The value under key as text, trimmed; "" when missing or null. Numbers give their text. */
    static String str(JsonObject body, String key) {
        if (body == null || !body.has(key)) {
            return "";
        }
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive()) {
            return e.getAsString().trim();
        }
        return e.toString();
    }

    /** An id sent as "42", 42 or 42.0; null when missing or not a whole number. */
    static Integer id(JsonObject body, String key) {
        return parseId(str(body, key));
    }

    static Integer parseId(String s) {
        if (s == null || s.isEmpty()) {
            return null;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            Double d = parseNumber(s);
            if (d != null && d == Math.rint(d) && Math.abs(d) < Integer.MAX_VALUE) {
                return d.intValue();
            }
            return null;
        }
    }

    /** A number sent as text or as a JSON number; null when missing or not a finite number. */
    static Double number(JsonObject body, String key) {
        return parseNumber(str(body, key));
    }

    static Double parseNumber(String s) {
        if (s == null || s.isEmpty()) {
            return null;
        }
        try {
            double d = Double.parseDouble(s.trim().replace(",", ""));
            return Double.isFinite(d) ? d : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- building replies -------------------------------------------------------------------

    /** An object from key, value pairs; values may be String, Number, Boolean or JsonElement. */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            put(o, (String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    static void put(JsonObject o, String key, Object value) {
        if (value == null) {
            o.add(key, com.google.gson.JsonNull.INSTANCE);
        } else if (value instanceof JsonElement) {
            o.add(key, (JsonElement) value);
        } else if (value instanceof String) {
            o.addProperty(key, (String) value);
        } else if (value instanceof Number) {
            o.addProperty(key, (Number) value);
        } else if (value instanceof Boolean) {
            o.addProperty(key, (Boolean) value);
        } else {
            o.addProperty(key, value.toString());
        }
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    /**
     * The common reply shape: {"Status": status, "Message": message, "data": data}. Pass status as
     * a String ("1") where the model declares a String and as an Integer (1) where it declares an
     * Integer.
     */
    static JsonObject reply(Object status, String message, JsonObject data) {
        JsonObject o = new JsonObject();
        put(o, "Status", status);
        o.addProperty("Message", message);
        o.add("data", data == null ? new JsonObject() : data);
        return o;
    }

    /** data holding one list under the given key. */
    static JsonObject listData(String key, Collection<? extends JsonElement> items) {
        JsonObject d = new JsonObject();
        d.add(key, arr(items));
        return d;
    }

    static JsonObject listData(String key, JsonElement... items) {
        JsonObject d = new JsonObject();
        d.add(key, arr(items));
        return d;
    }

    // ---- money ------------------------------------------------------------------------------

    static double round2(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** Money as text with two decimals, e.g. "525.00". */
    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", round2(v));
    }

    /** A rate such as a GST or wallet-use percentage as short text, e.g. "18" or "12.5". */
    static String rate(double v) {
        return BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }

    static JsonPrimitive num(double v) {
        return new JsonPrimitive(round2(v));
    }
}

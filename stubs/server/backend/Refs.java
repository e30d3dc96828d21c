// Part of the stand-in backend (stubs/server, see Backend.java): reads the reference lists of stubs/server/data.json.
package backend;

import com.fasterxml.jackson.databind.JsonNode;

import com.fasterxml.jackson.databind.node.MissingNode;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Helpers of the trading domains: reference data of stubs/server/data.json, reply maps, money. */
final class Refs {
    static JsonNode data(String key) {
        try {
            JsonNode n = Backend.data(key);
            return n == null ? MissingNode.getInstance() : n;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The reference items of a data.json list as plain maps, ready to answer. */
    static List<Object> list(String key) {
        List<Object> out = new ArrayList<>();
        data(key).forEach(n -> out.add(Backend.JSON.convertValue(n, Map.class)));
        return out;
    }

    /** A reply object from key/value pairs; null values are left out as the app's Jackson does. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static BigDecimal dec(String s) {
        return s == null || s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    static String amt(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String time(long millis) {
        return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), java.time.ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static long now() {
        return System.currentTimeMillis();
    }
}

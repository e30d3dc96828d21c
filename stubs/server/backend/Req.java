// Part of the stand-in backend (stubs/server, see Backend.java): one request as it reads it.
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.Headers;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** One request as the stand-in backend reads it: query, JSON body and the caller's account. */
public final class Req {
    public String method;
    public String path;
    /** What follows a prefix route's prefix (an id, a mobile number...). */
    public String rest = "";
    public final Map<String, String> query = new HashMap<>();
    public JsonNode json;
    public byte[] raw = new byte[0];
    Headers headers;
    Store store;

    public String header(String name) {
        return headers.getFirst(name);
    }

    /** A field of the JSON body, else of the query; null when absent or blank. */
    public String str(String key) {
        JsonNode n = json == null ? null : json.get(key);
        String v = n == null || n.isNull() ? query.get(key) : n.isValueNode() ? n.asText() : n.toString();
        return v == null || v.isEmpty() ? null : v;
    }

    public String need(String key, String message) throws Backend.Fail {
        String v = str(key);
        if (v == null) throw new Backend.Fail(500, message);
        return v;
    }

    public int integer(String key, int fallback) {
        String v = str(key);
        try {
            return v == null ? fallback : new BigDecimal(v).intValue();
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public BigDecimal decimal(String key) {
        String v = str(key);
        try {
            return v == null ? null : new BigDecimal(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A JSON array field as a list of texts (ids and the like). */
    public List<String> list(String key) {
        List<String> out = new ArrayList<>();
        JsonNode n = json == null ? null : json.get(key);
        if (n != null && n.isArray()) n.forEach(e -> out.add(e.asText()));
        else if (str(key) != null) for (String s : str(key).split(",")) out.add(s.trim());
        return out;
    }

    /** The fields of a multipart/form-data body by name, each as its bytes (a file part: the file). */
    public Map<String, byte[]> parts() {
        Map<String, byte[]> out = new LinkedHashMap<>();
        String type = header("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) return out;
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote("--" + type.substring(b + 9).replace("\"", "")))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (m.find()) out.put(m.group(1), part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
        }
        return out;
    }

    /** The account whose token came in the accessToken header; 401 (token expired) otherwise. */
    public Store.Account me() throws Backend.Fail {
        Store.Account a = store.byToken(header("accessToken"));
        if (a == null) throw new Backend.Fail(401, "登录已过期，请重新登录");
        if (a.extra.containsKey("restricted")) throw new Backend.Fail(1002, "账号已被限制登录");
        return a;
    }

    /** One page of a list, in the app's page shape (data.rowList, totalRecord, pageNum...). */
    public Map<String, Object> page(List<?> all) {
        int num = Math.max(1, integer("pageNum", 1));
        int size = Math.max(1, integer("pageSize", 10));
        int from = Math.min(all.size(), (num - 1) * size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("rowList", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        page.put("totalRecord", all.size());
        page.put("pageNum", num);
        page.put("pageSize", size);
        page.put("totalPage", (all.size() + size - 1) / size);
        return page;
    }
}

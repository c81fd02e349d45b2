package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The stand-in's in-memory state: named tables of JSON rows loaded from the seed file, and the
 * small helpers every handler shares (lookup, insert, filter, page, money, time).
 */
final class Store {
    /** Request keys that steer a list rather than filter its rows. */
    private static final List<String> NOT_FILTERS = List.of("pageNum", "pageSize", "keyword", "searchText",
            "beginDate", "endDate", "startTime", "endTime", "isAsc", "checkCode", "id");

    final Map<String, List<JSONObject>> tables = new HashMap<>();
    final JSONObject conf;
    private long seq = 1000;

    Store(JSONObject seed) {
        conf = seed.getJSONObject("conf");
        // Dictionary entries are written in the seed as [label, value] pairs.
        conf.getJSONObject("dicts").replaceAll((type, pairs) -> dict(type, (JSONArray) pairs));
        for (Object options : conf.getJSONObject("filters").values()) {
            for (Object o : (JSONArray) options) {
                JSONObject option = (JSONObject) o;
                if (option.containsKey("dictList")) {
                    option.put("dictList", dict(option.getString("dictType"), option.getJSONArray("dictList")));
                }
            }
        }
        JSONObject t = seed.getJSONObject("tables");
        for (String name : t.keySet()) {
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : t.getJSONArray(name)) {
                rows.add((JSONObject) o);
            }
            tables.put(name, rows);
        }
    }

    private static JSONArray dict(String type, JSONArray pairs) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < pairs.size(); i++) {
            JSONObject e = new JSONObject(true);
            e.put("dictLabel", pairs.getJSONArray(i).getString(0));
            e.put("dictValue", pairs.getJSONArray(i).getString(1));
            e.put("listClass", "default");
            e.put("isDefault", i == 0 ? "Y" : "N");
            e.put("cssClass", "");
            e.put("dictCode", type + "." + i);
            e.put("createTime", "2024-01-01 00:00:00");
            e.put("dictSort", i + 1);
            e.put("remark", "");
            e.put("dictType", type);
            out.add(e);
        }
        return out;
    }

    List<JSONObject> all(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    List<JSONObject> where(String table, Predicate<JSONObject> p) {
        return all(table).stream().filter(p).collect(Collectors.toList());
    }

    JSONObject one(String table, String field, Object value) {
        String v = String.valueOf(value);
        return all(table).stream().filter(r -> v.equals(r.getString(field))).findFirst().orElse(null);
    }

    /** The row whose field has the value, or a "not found" failure. */
    JSONObject need(String table, String field, Object value) {
        JSONObject row = one(table, field, value);
        if (row == null) {
            throw new StubServer.Fail("500", "记录不存在");
        }
        return row;
    }

    /** Adds a row, giving it a fresh "id" unless it has one. */
    JSONObject add(String table, JSONObject row) {
        row.putIfAbsent("id", newId());
        row.putIfAbsent("createTime", now());
        all(table).add(row);
        return row;
    }

    String newId() {
        return String.valueOf(++seq);
    }

    /** {rows, total} of one page (pageNum from 1) of the rows. */
    static JSONObject page(List<?> rows, StubServer.Req r) {
        int size = Math.max(1, r.i("pageSize", 10));
        int from = Math.max(0, (r.i("pageNum", 1) - 1) * size);
        JSONObject o = new JSONObject();
        o.put("rows", new JSONArray(new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())))));
        o.put("total", rows.size());
        return o;
    }

    /**
     * Rows (already shaped for the answer) that match the request: the keyword in any of the given
     * fields, the date range on the date field, and every other non-empty request key that names a
     * field of the row by equality. Newest first by the date field.
     */
    static List<JSONObject> match(List<JSONObject> rows, StubServer.Req r, String dateField, String... keywordFields) {
        String kw = r.s("keyword", "searchText");
        String from = r.s("beginDate", "startTime");
        String to = r.s("endDate", "endTime");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : rows) {
            boolean ok = kw.isEmpty();
            for (String f : keywordFields) {
                ok |= row.getString(f) != null && row.getString(f).contains(kw);
            }
            String d = row.getString(dateField);
            ok &= from.isEmpty() || (d != null && d.compareTo(from) >= 0);
            ok &= to.isEmpty() || (d != null && d.compareTo(to.length() <= 10 ? to + " 23:59:59" : to) <= 0);
            for (String k : r.body.keySet()) {
                String v = r.body.getString(k);
                if (ok && !NOT_FILTERS.contains(k) && v != null && !v.isEmpty() && row.containsKey(k)) {
                    ok = v.equals(row.getString(k));
                }
            }
            if (ok) {
                out.add(row);
            }
        }
        out.sort((a, b) -> String.valueOf(b.getString(dateField)).compareTo(String.valueOf(a.getString(dateField))));
        return out;
    }

    /** A copy of the row with only the fields. */
    static JSONObject pick(JSONObject row, String... fields) {
        JSONObject o = new JSONObject();
        for (String f : fields) {
            o.put(f, row.get(f));
        }
        return o;
    }

    static <T> List<JSONObject> map(List<T> rows, Function<T, JSONObject> f) {
        return rows.stream().map(f).collect(Collectors.toList());
    }

    static BigDecimal money(Object v) {
        try {
            return v == null || v.toString().isEmpty() ? BigDecimal.ZERO : new BigDecimal(v.toString().trim());
        } catch (NumberFormatException e) {
            throw new StubServer.Fail("500", "金额格式不正确");
        }
    }

    static String fmt(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal sum(List<?> rows, String field) {
        return rows.stream().map(r -> money(((JSONObject) r).get(field))).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}

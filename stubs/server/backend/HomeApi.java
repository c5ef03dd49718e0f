/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the home page, city picker and keyword search.
 * The home page's tabs read the member packages, hotels and scenic spots from VipApi, HotelApi and SceneryApi.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.Predicate;

import static backend.BackendServer.ok;
import static backend.BackendServer.page;

public class HomeApi {

    public static void install(BackendServer s) {
        s.open("user/hyFlight/getAirportData", req -> ok(filter(s.list("airports"),
                a -> req.str("airportPosition") == null || req.str("airportPosition").equals(a.get("airportposition").getAsString()))));
        s.open("policy/search/historySearch", req -> ok(history(s, req.str("userId"))));
        s.open("policy/search/search2", req -> ok(search(s, req.str("name"))));
        s.open("policy/search/search", req -> {
            String name = req.str("name");
            JsonArray list = s.list("searchHistory");
            // 最近的在前，同名只留一条
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonObject h = list.get(i).getAsJsonObject();
                if (h.get("userId").getAsString().equals(req.str("userId")) && h.get("historyName").getAsString().equals(name)) list.remove(i);
            }
            JsonObject h = new JsonObject();
            h.addProperty("userId", req.str("userId"));
            h.addProperty("historyName", name);
            JsonArray kept = new JsonArray();
            kept.add(h);
            kept.addAll(list);
            s.db.add("searchHistory", kept);
            return ok(search(s, name));
        });
        s.open("policy/search/historyDelete", req -> {
            s.db.add("searchHistory", filter(s.list("searchHistory"), h -> !h.get("userId").getAsString().equals(req.str("userId"))));
            return ok("删除成功");
        });
    }

    private static JsonArray history(BackendServer s, String userId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : filter(s.list("searchHistory"), h -> h.get("userId").getAsString().equals(userId))) {
            JsonObject h = new JsonObject();
            h.add("historyName", e.getAsJsonObject().get("historyName"));
            out.add(h);
        }
        return out;
    }

    /** Names of hotels, scenic spots and airport cities that contain the keyword. */
    private static JsonArray search(BackendServer s, String name) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("hotels")) add(out, e.getAsJsonObject().getAsJsonArray("detail").get(0).getAsJsonObject().get("hotelName").getAsString(), name);
        for (JsonElement e : s.list("scenicSpots")) add(out, e.getAsJsonObject().get("sceneryName").getAsString(), name);
        for (JsonElement e : s.list("airports")) add(out, e.getAsJsonObject().get("airportcname").getAsString(), name);
        return out;
    }

    private static void add(JsonArray out, String found, String name) {
        if (name == null || !found.contains(name)) return;
        JsonObject r = new JsonObject();
        r.addProperty("name", found);
        out.add(r);
    }

    private static JsonArray filter(JsonArray list, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) if (keep.test(e.getAsJsonObject())) out.add(e);
        return out;
    }
}

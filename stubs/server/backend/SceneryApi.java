/*
 * Part of the backend stand-in (see BackendServer): the endpoints of scenic spots and scenic packages.
 * Spots are kept with their city and province ids and names; the scenic cities are the ones the
 * city picker lists. The packages themselves (goodsType 4) and their orders are HotelApi's
 * card-ticket endpoints; the scenic order list answers 600 when the customer has none.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.BackendServer.answer;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

public class SceneryApi {

    public static void install(BackendServer s) {
        s.open("policy/jq/selectJQData", req -> BackendServer.page(s.list("sceneryCities")));
        s.open("policy/jq/selectJQJS", req -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : s.list("scenicSpots")) {
                JsonObject spot = e.getAsJsonObject();
                if (spot.get("cityId").getAsString().equals(req.str("cityId"))
                        && spot.get("provinceId").getAsString().equals(req.str("provinceId"))) found.add(spot);
            }
            return answer(200, "操作成功", HotelApi.pageOf(found, req.integer("pageIndex", 1), req.integer("pageSize", 10)), found.size());
        });
        s.open("policy/jq/getJQByCityName", req -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : s.list("scenicSpots")) {
                if (e.getAsJsonObject().get("sceneryCityName").getAsString().equals(req.str("address"))) found.add(e);
            }
            if (found.size() == 0) return fail(500, "暂无该城市的景点");
            return BackendServer.page(found);
        });
        s.open("policy/jq/selectXQ", req -> {
            JsonObject spot = s.find("scenicSpots", "sceneryID", req.str("sceneryId"));
            return spot == null ? fail(500, "景点不存在") : ok(spot);
        });
        s.user("sceneryOrder/sceneryOrderList", req -> {
            JsonArray orders = HotelApi.cardOrders(s, req.str("customerNo"), 4);
            if (orders.size() == 0) return fail(600, "暂无景区套票订单");
            JsonObject data = new JsonObject();
            data.add("cardOrdersByStatusVos", orders);
            return ok(data);
        });
    }
}

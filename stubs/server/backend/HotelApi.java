/*
 * Part of the backend stand-in (see BackendServer): the endpoints of hotels and hotel packages.
 * Hotels are kept per city (cityId = the region id of policy/hotal/HotalData), each with its rooms
 * and their rates; the lowest rate is worked out from the rooms. The card-ticket packages
 * (goodsType 3 hotel, 4 scenic) and their orders are served here for both areas: an order is made
 * unpaid (cardOrderStatus 1), valid for its package's startTime to endTime; a second one of the
 * same goods type while one is unpaid answers 201.
 * Asking to pay gives the payment data for the chosen method (1 WeChat, 0 Alipay) and keeps the
 * method; the order stays unpaid until the payment service reports it paid.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static backend.BackendServer.GSON;
import static backend.BackendServer.answer;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

public class HotelApi {

    public static void install(BackendServer s) {
        s.open("policy/hotal/HotalData", req -> {
            String text = req.str("queryText");
            JsonArray cities = new JsonArray();
            for (JsonElement e : s.list("hotelCities")) {
                JsonObject c = e.getAsJsonObject();
                if (text == null || text.isEmpty() || c.get("parentNameCn").getAsString().contains(text)
                        || c.get("regionNameCn").getAsString().contains(text)) cities.add(c);
            }
            return BackendServer.page(cities);
        });
        s.open("policy/hotal/HotalList", req -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : s.list("hotels")) {
                if (e.getAsJsonObject().get("cityId").getAsString().equals(req.str("cityId"))) found.add(listed(e.getAsJsonObject()));
            }
            JsonObject data = new JsonObject();
            data.addProperty("count", found.size());
            data.add("hotels", pageOf(found, req.integer("pageIndex", 1), req.integer("pageSize", 10)));
            return ok(data);
        });
        s.open("policy/hotal/HotalById", req -> {
            JsonArray found = new JsonArray();
            for (String id : String.valueOf(req.str("hotelIds")).split(",")) {
                JsonObject hotel = s.find("hotels", "hotelId", id.trim());
                if (hotel != null) found.add(listed(hotel));
            }
            if (found.size() == 0) return fail(500, "酒店不存在");
            JsonObject data = new JsonObject();
            data.add("hotels", found);
            return ok(data);
        });
        s.open("policy/cardTicket/selectPage2", req -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : s.list("cardTickets")) {
                if (e.getAsJsonObject().get("goodsType").getAsInt() == req.integer("goodType", 0)) found.add(e);
            }
            JsonObject data = new JsonObject();
            data.add("records", pageOf(found, req.integer("current", 1), req.integer("size", 10)));
            data.addProperty("total", found.size());
            return answer(200, "操作成功", data, found.size());
        });
        s.user("cardOrder/addCardOrder", req -> {
            JsonObject ticket = s.find("cardTickets", "cardTicketId", req.str("cardTicketId"));
            if (ticket == null || ticket.get("enable").getAsInt() != 1) return fail(500, "套票不存在或已停用");
            String customerNo = req.user.get("customerNo").getAsString();
            int goodsType = ticket.get("goodsType").getAsInt();
            for (JsonElement e : s.list("cardOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("customerNo").getAsString().equals(customerNo) && o.get("goodsType").getAsInt() == goodsType
                        && o.get("cardOrderStatus").getAsInt() == 1) return fail(201, "您有未支付的订单");
            }
            int id = s.nextId("cardOrders");
            JsonObject order = new JsonObject();
            order.addProperty("id", id);
            order.addProperty("customerNo", customerNo);
            order.addProperty("cardTicketId", ticket.get("cardTicketId").getAsString());
            order.addProperty("goodsType", goodsType);
            order.addProperty("policyName", ticket.get("name").getAsString());
            order.addProperty("payPrice", ticket.get("money").getAsDouble());
            order.addProperty("transationOrderNo", "CO" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", id));
            order.addProperty("cardOrderStatus", 1);
            order.addProperty("payStatus", 0);
            order.add("startTime", ticket.get("startTime"));
            order.add("endTime", ticket.get("endTime"));
            order.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            s.list("cardOrders").add(order);
            int money = ticket.get("money").getAsInt();
            JsonObject data = new JsonObject();
            data.addProperty("transationOrderNo", order.get("transationOrderNo").getAsString());
            data.addProperty("totalAmount", money);
            data.addProperty("receivable", money);
            data.addProperty("received", 0);
            data.addProperty("discountAmount", 0);
            return ok(data);
        });
        s.user("cardOrder/payCardOrder", req -> {
            JsonObject order = s.find("cardOrders", "transationOrderNo", req.str("transationOrderNo"));
            if (order == null || !order.get("customerNo").getAsString().equals(req.user.get("customerNo").getAsString())) {
                return fail(500, "订单不存在");
            }
            if (order.get("cardOrderStatus").getAsInt() != 1) return fail(500, "订单已支付或已取消");
            int payType = req.integer("payType", -1);
            String no = order.get("transationOrderNo").getAsString();
            String payData;
            if (payType == 1) {
                JsonObject wx = new JsonObject();
                wx.addProperty("appid", "YOUR_WX_APP_ID");
                wx.addProperty("partnerid", "1900000109");
                wx.addProperty("prepayid", "wx" + no);
                wx.addProperty("noncestr", Long.toHexString(System.nanoTime()));
                wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                wx.addProperty("sign", Integer.toHexString((no + payType).hashCode()));
                payData = GSON.toJson(wx);
            } else if (payType == 0) {
                payData = "out_trade_no=" + no + "&total_amount=" + order.get("payPrice").getAsString() + "&subject=" + order.get("policyName").getAsString();
            } else {
                return fail(500, "请选择支付方式");
            }
            order.addProperty("payType", payType);
            return ok(payData);
        });
        s.user("hotelOrder/hotelOrderList", req -> {
            JsonObject data = new JsonObject();
            data.add("cardOrdersByStatusVos", cardOrders(s, req.str("customerNo"), 3));
            data.add("hotelOrdersByStatusVos", new JsonArray());
            return ok(data);
        });
    }

    /** A hotel as the list and details answer it: with its lowest room rate. */
    private static JsonObject listed(JsonObject hotel) {
        JsonObject copy = hotel.deepCopy();
        int low = Integer.MAX_VALUE;
        for (JsonElement room : hotel.getAsJsonArray("rooms")) {
            low = Math.min(low, room.getAsJsonObject().getAsJsonArray("ratePlans").get(0).getAsJsonObject().get("averageRate").getAsInt());
        }
        copy.addProperty("lowRate", low);
        return copy;
    }

    static JsonArray pageOf(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        return out;
    }

    /** A customer's package orders of one goods type, newest first, as the order lists answer them. */
    static JsonArray cardOrders(BackendServer s, String customerNo, int goodsType) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.list("cardOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.get("customerNo").getAsString().equals(customerNo) || o.get("goodsType").getAsInt() != goodsType) continue;
            JsonObject vo = new JsonObject();
            vo.addProperty("cardOrderNo", o.get("transationOrderNo").getAsString());
            vo.addProperty("policyId", o.get("cardTicketId").getAsString());
            vo.addProperty("policyName", o.get("policyName").getAsString());
            vo.addProperty("price", o.get("payPrice").getAsDouble());
            vo.addProperty("bayTime", o.get("createTime").getAsString());
            JsonObject row = new JsonObject();
            row.addProperty("cardOrderStatus", o.get("cardOrderStatus").getAsInt());
            row.addProperty("payStatus", o.get("payStatus").getAsInt());
            row.addProperty("payPrice", o.get("payPrice").getAsDouble());
            row.addProperty("transationOrderNo", o.get("transationOrderNo").getAsString());
            row.addProperty("createTime", o.get("createTime").getAsString());
            row.add("startTime", o.get("startTime"));
            row.add("endTime", o.get("endTime"));
            row.add("cardOrderVo", vo);
            rows.add(0, row);
        }
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }
}

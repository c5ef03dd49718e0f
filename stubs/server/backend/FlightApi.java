/*
 * Part of the backend stand-in (see BackendServer): the endpoints of flights, ticket orders and refunds.
 * Flights are daily timetables (depClock + minutes) made into dated flights for the searched day;
 * orders are kept per user with their status, priced from the chosen seat, the vouchers and the fees.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.Set;

import static backend.BackendServer.GSON;
import static backend.BackendServer.answer;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

public class FlightApi {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final int UNPAID = 1, PAYED = 2, DEALING = 3, TICKETED = 4, CANCEL = 5, REFUND = 6;

    public static void install(BackendServer s) {
        s.open("user/hyFlight/search", req -> page(search(s, req.str("departureAirport"), req.str("arrivalAirport"),
                LocalDate.parse(req.str("departureTime")), req.integer("cabinClass", 0))));
        s.open("user/hyFlight/FlyFindLast_15Day", req -> {
            // Each day of the date strip (from 14 days before the search date, not before today, to 15 after) with its lowest price.
            LocalDate day = LocalDate.parse(req.str("departureTime"));
            JsonArray days = new JsonArray();
            for (LocalDate d = max(day.minusDays(14), LocalDate.now()); !d.isAfter(day.plusDays(15)); d = d.plusDays(1)) {
                double low = -1;
                for (JsonElement f : search(s, req.str("departureAirport"), req.str("arrivalAirport"), d, 0)) {
                    for (JsonElement seat : f.getAsJsonObject().getAsJsonArray("seatItems")) {
                        double p = seat.getAsJsonObject().get("price").getAsDouble();
                        if (low < 0 || p < low) low = p;
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("date", d.toString());
                o.addProperty("money", low < 0 ? "" : String.valueOf((int) low));
                days.add(o);
            }
            return page(days);
        });
        s.user("user/hyFlight/getAdditionalCharge", req -> ok(s.db.get("additionalCharge")));
        s.user("user/relatives/userAndRelativesList", req -> {
            JsonArray list = new JsonArray();
            list.add(self(req.user));
            for (JsonElement e : s.list("relatives")) {
                if (userId(req.user).equals(e.getAsJsonObject().get("userId").getAsString())) list.add(e);
            }
            return page(list);
        });
        s.user("user/passenger/userAndPassengerList", req -> {
            JsonArray list = new JsonArray();
            list.add(self(req.user));
            for (JsonElement e : s.list("passengers")) {
                if (userId(req.user).equals(e.getAsJsonObject().get("userId").getAsString())) list.add(e);
            }
            return page(list);
        });
        s.user("customer/user/getHowCardTicketNums", req -> ok(freeVouchers(s, req.str("userId"), req.str("goodType")).size()));
        s.user("order/addOrder", req -> addOrder(s, req));
        s.user("order/payOrder", req -> {
            JsonObject order = order(s, req, req.str("transationOrderNo"));
            if (order == null) return fail(500, "订单不存在");
            if (order.get("flyOrderStatus").getAsInt() != UNPAID) return fail(500, "订单不是待支付状态");
            // The order stays unpaid until the payment service reports it paid.
            String no = order.get("transationOrderNo").getAsString();
            double amount = order.get("receivable").getAsDouble();
            order.addProperty("payType", req.integer("payType", 0));
            if (req.integer("payType", 0) == 1) {
                JsonObject wx = new JsonObject();
                wx.addProperty("appid", "YOUR_WX_APP_ID");
                wx.addProperty("partnerid", "1900000000");
                wx.addProperty("prepayid", "wx" + no);
                wx.addProperty("noncestr", Long.toHexString(System.nanoTime()));
                wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // WeChat Pay's app payment takes a sign that is an MD5 or HMAC-SHA256 digest of
                // the sorted parameters under the merchant key, plus a package field of
                // "Sign=WXPay". This stub instead signs with the hex String.hashCode of the order
                // number joined to the amount, and it leaves out package.
                wx.addProperty("sign", Integer.toHexString((no + amount).hashCode()));
                return ok(wx.toString());
            }
            // Alipay's app payment order string is a signed request with app_id, method and
            // biz_content. This stub returns only the order number, amount and subject as plain
            // unsigned query parameters.
            return ok("out_trade_no=" + no + "&total_amount=" + amount + "&subject=" + req.str("title"));
        });
        s.user("order/getUserOrder", req -> {
            Set<Integer> wanted = new HashSet<>();
            if (req.params.has("status")) req.params.getAsJsonArray("status").forEach(e -> wanted.add(e.getAsInt()));
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("ticketOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (!o.get("customerNo").getAsString().equals(req.str("customerNo"))) continue;
                if (!wanted.isEmpty() && !wanted.contains(o.get("flyOrderStatus").getAsInt())) continue;
                JsonObject vo = o.getAsJsonObject("segment").deepCopy();
                for (String k : new String[]{"transationOrderNo", "flyOrderStatus", "payStatus", "createTime"}) vo.add(k, o.get(k));
                vo.add("payPrice", o.get("receivable"));
                vo.add("phoneNum", o.get("mobile"));
                StringBuilder names = new StringBuilder();
                for (JsonElement p : o.getAsJsonArray("passengers")) names.append(names.length() > 0 ? " " : "").append(p.getAsJsonObject().get("name").getAsString());
                vo.addProperty("name", names.toString());
                list.add(vo);
            }
            return page(list);
        });
        s.user("order/orderDetails", req -> {
            JsonObject o = order(s, req, req.str("transationOrder"));
            if (o == null) return fail(500, "订单不存在");
            JsonObject head = new JsonObject();
            for (String k : new String[]{"transationOrderNo", "customerNo", "receivable", "received", "mobile", "payStatus"}) head.add(k, o.get(k));
            head.add("contacts", o.get("ctctName"));
            JsonObject vo = new JsonObject();
            vo.add("transationorderVo", head);
            JsonArray segments = new JsonArray();
            segments.add(o.get("segment"));
            vo.add("flySegmentVos", segments);
            vo.add("flyPassengersVos", o.get("passengers"));
            for (String k : new String[]{"policyId", "productType", "routeType", "payStatus"}) vo.add(k, o.get(k));
            vo.add("orderStatus", o.get("flyOrderStatus"));
            return ok(vo);
        });
        s.user("order/getBackRule", req -> {
            JsonObject o = order(s, req, req.str("transactionOrderNo"));
            if (o == null) return fail(500, "订单不存在");
            JsonObject rule = backRule(s, o).deepCopy();
            double price = o.get("price").getAsDouble();
            for (String k : new String[]{"refundStipulate", "changeStipulate"}) {
                for (JsonElement r : rule.getAsJsonObject(k).getAsJsonArray("rules")) {
                    r.getAsJsonObject().addProperty("charge", Math.round(price * r.getAsJsonObject().get("rate").getAsDouble()));
                }
            }
            rule.addProperty("modifyStipulate", 1);
            return ok(rule);
        });
        s.user("order/refundApply", req -> {
            JsonObject o = order(s, req, req.str("transactionOrderNo"));
            if (o == null) return fail(500, "订单不存在");
            if (o.get("flyOrderStatus").getAsInt() != TICKETED) return fail(500, "订单未出票, 不能退票");
            double price = o.get("price").getAsDouble();
            JsonObject rule = backRule(s, o), applied = refundRate(rule, o);
            double charge = Math.round(price * applied.get("rate").getAsDouble());
            JsonArray subRules = new JsonArray();
            for (JsonElement r : rule.getAsJsonObject("refundStipulate").getAsJsonArray("rules")) {
                JsonObject sub = new JsonObject();
                // The screen shows "<time>前 ￥<charge>/人": the last moment the rule applies.
                sub.addProperty("time", LocalDateTime.parse(o.getAsJsonObject("segment").get("depDate").getAsString(), TIME)
                        .minusHours(r.getAsJsonObject().get("time").getAsInt()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                sub.add("rate", r.getAsJsonObject().get("rate"));
                sub.addProperty("charge", Math.round(price * r.getAsJsonObject().get("rate").getAsDouble()));
                sub.addProperty("flag", r == applied);
                subRules.add(sub);
            }
            JsonObject refundRule = new JsonObject();
            refundRule.add("content", rule.getAsJsonObject("refundStipulate").get("comment"));
            refundRule.add("luggage", rule.get("luggage"));
            refundRule.add("subRules", subRules);
            JsonObject segment = o.getAsJsonObject("segment").deepCopy();
            // The refund screen reads the departure with new Date(String), which takes slashes.
            segment.addProperty("depDate", segment.get("depDate").getAsString().replace('-', '/'));
            int n = o.getAsJsonArray("passengers").size();
            JsonObject vo = new JsonObject();
            vo.add("orderNo", o.get("transationOrderNo"));
            vo.add("flySegmentVo", segment);
            vo.add("flyPassengersVos", o.get("passengers"));
            vo.add("amount", o.get("received"));
            vo.addProperty("serviceCharge", charge * n);
            vo.addProperty("afterFlyPrice", price - charge);
            vo.add("reasons", s.db.get("refundReasons"));
            vo.add("refundRule", refundRule);
            return ok(vo);
        });
        s.user("order/cancelOrder", req -> {
            JsonObject o = order(s, req, req.str("transactionOrderNo"));
            if (o == null) return fail(500, "message:订单不存在Detail:");
            int status = o.get("flyOrderStatus").getAsInt();
            if (!req.params.has("flyPassengersRetreatDtos")) {
                // A plain cancel: only an unpaid order, and its vouchers come back.
                if (status != UNPAID) return fail(500, "message:只能取消待支付的订单Detail:");
                o.addProperty("flyOrderStatus", CANCEL);
                for (JsonElement v : s.list("flightVouchers")) {
                    if (o.get("transationOrderNo").getAsString().equals(v.getAsJsonObject().get("orderNo").getAsString())) {
                        v.getAsJsonObject().addProperty("status", 0);
                        v.getAsJsonObject().addProperty("orderNo", "");
                    }
                }
                return ok(null);
            }
            if (status != TICKETED) return fail(500, "订单未出票, 不能退票");
            JsonArray chosen = req.params.getAsJsonArray("flyPassengersRetreatDtos");
            if (chosen.size() == 0) return fail(500, "请选择退票乘客");
            double price = o.get("price").getAsDouble();
            double charge = Math.round(price * refundRate(backRule(s, o), o).get("rate").getAsDouble());
            for (JsonElement c : chosen) {
                for (JsonElement p : o.getAsJsonArray("passengers")) {
                    if (p.getAsJsonObject().get("flyPassengerNo").getAsString().equals(c.getAsJsonObject().get("flyPassengerNo").getAsString())) {
                        p.getAsJsonObject().addProperty("refundStatus", 1);
                    }
                }
            }
            o.addProperty("flyOrderStatus", REFUND);
            o.addProperty("refundReason", req.str("refundReason"));
            double paidEach = o.get("received").getAsDouble() / o.getAsJsonArray("passengers").size();
            o.addProperty("refundAmount", (paidEach - charge) * chosen.size());
            return ok(null);
        });
        s.user("order/refundDetails", req -> {
            JsonObject o = order(s, req, req.str("transactionOrderNo"));
            if (o == null) return fail(500, "订单不存在");
            JsonObject vo = new JsonObject();
            vo.add("orderNo", o.get("transationOrderNo"));
            vo.add("contactPhone", o.get("mobile"));
            vo.add("refundAmount", o.has("refundAmount") ? o.get("refundAmount") : GSON.toJsonTree(0));
            vo.add("flySegmentVo", o.get("segment"));
            vo.add("flyPassengersVos", o.get("passengers"));
            vo.add("orderStatus", o.get("flyOrderStatus"));
            return ok(vo);
        });
    }

    /** The dated flights of the day between two cities or airports, in departure order; cabinClass 0 keeps every seat. */
    public static JsonArray search(BackendServer s, String dep, String arr, LocalDate day, int cabinClass) {
        JsonArray found = new JsonArray();
        for (JsonElement e : s.list("flights")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject from = airport(s, dep, t.get("depCode").getAsString()), to = airport(s, arr, t.get("arrCode").getAsString());
            if (from == null || to == null) continue;
            JsonObject f = t.deepCopy();
            LocalDateTime leaves = day.atTime(java.time.LocalTime.parse(t.get("depClock").getAsString()));
            f.addProperty("depTime", leaves.format(TIME));
            f.addProperty("arrTime", leaves.plusMinutes(t.get("minutes").getAsInt()).format(TIME));
            f.addProperty("depName", from.get("airportcname").getAsString());
            f.addProperty("depCname", from.get("citycname").getAsString());
            f.addProperty("arrName", to.get("airportcname").getAsString());
            f.addProperty("arrCname", to.get("citycname").getAsString());
            JsonArray seats = new JsonArray();
            double base = -1;
            for (JsonElement seat : t.getAsJsonArray("seatItems")) {
                double p = seat.getAsJsonObject().get("price").getAsDouble();
                if (cabinClass != 0 && seat.getAsJsonObject().get("cabinClass").getAsInt() != cabinClass) continue;
                seats.add(seat);
                if (base < 0 || p < base) base = p;
            }
            if (seats.size() == 0) continue;
            f.add("seatItems", seats);
            f.addProperty("basePrices", base);
            f.remove("depClock");
            f.remove("minutes");
            found.add(f);
        }
        java.util.List<JsonElement> sorted = new java.util.ArrayList<>();
        found.forEach(sorted::add);
        sorted.sort((a, b) -> a.getAsJsonObject().get("depTime").getAsString().compareTo(b.getAsJsonObject().get("depTime").getAsString()));
        JsonArray out = new JsonArray();
        sorted.forEach(out::add);
        return out;
    }

    /** The airport with this code when the searched code names it or its city, else null. */
    static JsonObject airport(BackendServer s, String searched, String code) {
        JsonObject a = s.find("airports", "airportcode", code);
        if (a == null || searched == null) return null;
        return searched.equals(code) || searched.equals(a.get("citycode").getAsString()) ? a : null;
    }

    static Object addOrder(BackendServer s, BackendServer.Req req) {
        JsonObject user = req.user;
        for (JsonElement e : s.list("ticketOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (userId(user).equals(o.get("userId").getAsString()) && o.get("flyOrderStatus").getAsInt() == UNPAID) {
                return answer(501, "存在未支付订单", null, 0);
            }
        }
        JsonArray passengers = req.params.getAsJsonArray("passengers");
        JsonObject seg = req.params.getAsJsonArray("segments").get(0).getAsJsonObject();
        JsonObject flight = null;
        for (JsonElement f : search(s, seg.get("depCode").getAsString(), seg.get("arrCode").getAsString(),
                LocalDate.parse(seg.get("depDate").getAsString().substring(0, 10)), 0)) {
            if (f.getAsJsonObject().get("flightNo").getAsString().equals(seg.get("flightNo").getAsString())) flight = f.getAsJsonObject();
        }
        JsonObject seat = null;
        if (flight != null) {
            for (JsonElement e : flight.getAsJsonArray("seatItems")) {
                if (e.getAsJsonObject().get("seatCode").getAsString().equals(seg.get("cabin").getAsString())) seat = e.getAsJsonObject();
            }
        }
        if (seat == null) return fail(500, "message:航班或舱位不存在Detail:");
        for (JsonElement p : passengers) {
            String idNo = p.getAsJsonObject().get("identityNo").getAsString();
            // Relatives must hold the same membership grade as the user.
            JsonObject relative = s.find("relatives", "cardnumber", idNo);
            if (relative != null && !relative.get("usergradeId").getAsString().equals(user.get("userGradeId").getAsString())) {
                return answer(601, "必须选择相同购买权益的亲属", null, 0);
            }
            for (JsonElement e : s.list("ticketOrders")) {
                JsonObject o = e.getAsJsonObject();
                int st = o.get("flyOrderStatus").getAsInt();
                if (st == CANCEL || st == REFUND || st == 7) continue;
                for (JsonElement q : o.getAsJsonArray("passengers")) {
                    if (idNo.equals(q.getAsJsonObject().get("identityNo").getAsString())
                            && o.getAsJsonObject("segment").get("flightNo").getAsString().equals(seg.get("flightNo").getAsString())
                            && o.getAsJsonObject("segment").get("depDate").getAsString().equals(flight.get("depTime").getAsString())) {
                        return answer(502, "存在相同的订单", null, 0);
                    }
                }
            }
        }
        if (Duration.between(LocalDateTime.now(), LocalDateTime.parse(flight.get("depTime").getAsString(), TIME)).toHours() < 5) {
            return fail(500, "message:航班离港前5小时内无法预订Detail:");
        }
        // Price: the fees for everyone, and the fare too unless the vouchers cover every passenger.
        JsonObject fees = s.db.getAsJsonObject("additionalCharge");
        double fee = fees.get("fuel").getAsDouble() + fees.get("service").getAsDouble() + fees.get("insurance").getAsDouble();
        double price = seat.getAsJsonArray("policys").get(0).getAsJsonObject().getAsJsonArray("priceDatas").get(0).getAsJsonObject().get("price").getAsDouble();
        int n = passengers.size();
        JsonArray vouchers = freeVouchers(s, userId(user), "1");
        boolean covered = vouchers.size() >= n;
        String no = "T" + System.currentTimeMillis() + s.list("ticketOrders").size();
        if (covered) {
            for (int i = 0; i < n; i++) {
                vouchers.get(i).getAsJsonObject().addProperty("status", 1);
                vouchers.get(i).getAsJsonObject().addProperty("orderNo", no);
            }
        }
        double total = covered ? fee * n : (price + fee) * n;
        JsonObject from = s.find("airports", "code", flight.get("depCode").getAsString()), to = s.find("airports", "code", flight.get("arrCode").getAsString());
        JsonObject segment = new JsonObject();
        segment.addProperty("flyOrderNo", "F" + no);
        for (String k : new String[]{"airlineName", "airlineLogo", "flightNo", "planeType", "meal", "depCode", "depJetquay", "arrCode", "arrJetquay", "depCname", "depName", "arrCname", "arrName"}) {
            segment.add(k, flight.get(k));
        }
        segment.add("company", flight.get("airlineName"));
        segment.add("cabin", seat.get("seatCode"));
        segment.add("depDate", flight.get("depTime"));
        segment.add("arrDate", flight.get("arrTime"));
        JsonArray kept = new JsonArray();
        int i = 1;
        for (JsonElement p : passengers) {
            JsonObject q = p.getAsJsonObject().deepCopy();
            q.addProperty("flyPassengerNo", "P" + no + "-" + i++);
            q.addProperty("flyOrderNo", "F" + no);
            q.addProperty("cabin", String.valueOf(seat.get("cabinClass").getAsInt()));
            q.addProperty("price", price);
            q.addProperty("tickets", "");
            q.addProperty("refundStatus", 0);
            kept.add(q);
        }
        JsonObject order = new JsonObject();
        order.addProperty("transationOrderNo", no);
        order.addProperty("userId", userId(user));
        order.addProperty("customerNo", req.str("customerNo"));
        order.addProperty("flyOrderStatus", UNPAID);
        order.addProperty("payStatus", 0);
        order.addProperty("ctctName", req.str("ctctName"));
        order.addProperty("mobile", req.str("ctctNo"));
        order.addProperty("policyId", req.str("policyId"));
        order.addProperty("productType", req.integer("productType", 0));
        order.addProperty("routeType", req.str("routeType"));
        order.addProperty("price", price);
        order.addProperty("receivable", total);
        order.addProperty("received", total);
        order.addProperty("createTime", LocalDateTime.now().format(TIME));
        order.add("segment", segment);
        order.add("passengers", kept);
        s.list("ticketOrders").add(order);
        JsonObject data = new JsonObject();
        data.addProperty("transationOrderNo", no);
        return ok(data);
    }

    static JsonArray freeVouchers(BackendServer s, String userId, String goodType) {
        JsonArray free = new JsonArray();
        for (JsonElement e : s.list("flightVouchers")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("userId").getAsString().equals(userId) && v.get("goodType").getAsString().equals(goodType) && v.get("status").getAsInt() == 0) free.add(v);
        }
        return free;
    }

    /** One of the user's orders by number, or null. */
    static JsonObject order(BackendServer s, BackendServer.Req req, String no) {
        JsonObject o = s.find("ticketOrders", "transationOrderNo", no);
        return o != null && o.get("userId").getAsString().equals(userId(req.user)) ? o : null;
    }

    static JsonObject backRule(BackendServer s, JsonObject order) {
        JsonObject rule = s.find("backRules", "seatCode", order.getAsJsonObject("segment").get("cabin").getAsString());
        return rule != null ? rule : s.list("backRules").get(0).getAsJsonObject();
    }

    /** The refund rule that applies now: the first whose hours before departure are still ahead. */
    static JsonObject refundRate(JsonObject rule, JsonObject order) {
        long hours = Duration.between(LocalDateTime.now(), LocalDateTime.parse(order.getAsJsonObject("segment").get("depDate").getAsString(), TIME)).toHours();
        JsonObject last = null;
        for (JsonElement r : rule.getAsJsonObject("refundStipulate").getAsJsonArray("rules")) {
            last = r.getAsJsonObject();
            if (hours >= last.get("time").getAsInt()) return last;
        }
        return last;
    }

    /** The user as the first traveller of the lists. */
    static JsonObject self(JsonObject user) {
        JsonObject me = new JsonObject();
        me.add("id", user.get("userId"));
        me.add("userId", user.get("userId"));
        me.add("name", user.get("realname"));
        me.add("sex", user.get("sex"));
        me.add("tel", user.get("tel"));
        me.addProperty("cardType", 1);
        me.add("cardnumber", user.get("idCode"));
        me.addProperty("usergradeId", user.get("userGradeId").getAsString());
        me.addProperty("enable", 1);
        return me;
    }

    static String userId(JsonObject user) {
        return user.get("userId").getAsString();
    }

    static LocalDate max(LocalDate a, LocalDate b) {
        return a.isAfter(b) ? a : b;
    }
}

/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the personal centre (certification, passengers, messages, bills).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

public class MineApi {

    public static void install(BackendServer s) {
        // 个人中心：会员申请状态、会员标识、申请进度
        s.user("user/usergrade/findGradeByUser", req -> ok(byUser(s, "userGrades", req.str("userId"))));

        // 实名认证：记录待审核，用户转为审核中
        s.user("customer/user/certification", req -> {
            JsonObject record = new JsonObject();
            record.addProperty("id", s.nextId("certifications"));
            record.addProperty("userId", req.user.get("userId").getAsString());
            for (String name : new String[]{"realname", "sex", "tel", "code", "imgz", "imgb"}) {
                record.addProperty(name, req.str(name));
            }
            record.addProperty("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            s.list("certifications").add(record);
            req.user.addProperty("realname", req.str("realname"));
            req.user.addProperty("sex", req.integer("sex", 0));
            req.user.addProperty("idCode", req.str("code"));
            req.user.addProperty("imgz", req.str("imgz"));
            req.user.addProperty("imgb", req.str("imgb"));
            req.user.addProperty("idcardstatus", 2);
            return ok(null);
        });

        // 常用乘客
        s.user("user/passenger/findByUserId", req -> ok(byUser(s, "passengers", req.str("userId"))));
        s.user("user/passenger/delete", req -> {
            JsonObject passenger = ownPassenger(s, req);
            if (passenger == null) return fail(500, "乘客不存在");
            s.list("passengers").remove(passenger);
            return ok(null);
        });
        s.user("user/passenger/save", req -> {
            JsonObject passenger = new JsonObject();
            passenger.addProperty("id", String.valueOf(s.nextId("passengers")));
            passenger.addProperty("userId", req.user.get("userId").getAsString());
            passenger.addProperty("enable", 1);
            passenger.addProperty("sysDel", 0);
            passenger.addProperty("state", 0);
            passenger.addProperty("type", 1);
            fillPassenger(passenger, req);
            s.list("passengers").add(passenger);
            return ok(null);
        });
        s.user("user/passenger/update", req -> {
            JsonObject passenger = ownPassenger(s, req);
            if (passenger == null) return fail(500, "乘客不存在");
            if (passenger.get("state").getAsInt() == 1) return fail(500, "该乘客信息变更中，不能修改");
            fillPassenger(passenger, req);
            return ok(null);
        });

        // 消息：按类型分页，已读记录
        s.user("message/list", req -> {
            int limit = req.integer("limit", 10);
            int page = req.integer("page", 1);
            JsonArray all = new JsonArray();
            for (JsonElement e : byUser(s, "notices", req.str("userId"))) {
                if (e.getAsJsonObject().get("type").getAsInt() == req.integer("type", 0)) all.add(e);
            }
            return ok(BackendServer.pageOf(all, page, limit));
        });
        s.user("customer/notice/insertNoticeRead", req -> {
            String userId = req.user.get("userId").getAsString();
            for (JsonElement id : req.body.getAsJsonObject().getAsJsonArray("ids")) {
                JsonObject read = new JsonObject();
                read.addProperty("noticeId", id.getAsInt());
                read.addProperty("userId", userId);
                s.list("noticeReads").add(read);
            }
            return ok(null);
        });

        // 我的账单：收支明细与合计，可按日期前缀筛选
        s.user("account/getBills", req -> {
            String date = req.str("date");
            JsonArray bills = new JsonArray();
            double in = 0, out = 0;
            for (JsonElement e : s.list("bills")) {
                JsonObject bill = e.getAsJsonObject();
                if (!bill.get("customerNo").getAsString().equals(req.str("customerNo"))) continue;
                if (date != null && !date.isEmpty() && !bill.get("date").getAsString().startsWith(date)) continue;
                bills.add(bill);
                if (bill.get("inOrout").getAsInt() == 1) in += bill.get("price").getAsDouble();
                else out += bill.get("price").getAsDouble();
            }
            JsonObject data = new JsonObject();
            data.add("billInfoVos", bills);
            data.addProperty("inTotalPrice", in);
            data.addProperty("outTotalPrice", out);
            return ok(data);
        });
    }

    /** The records of a list that belong to the user. */
    private static JsonArray byUser(BackendServer s, String list, String userId) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : s.list(list)) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) mine.add(e);
        }
        return mine;
    }

    /** The passenger named by the id parameter, if the logged-in user holds it. */
    private static JsonObject ownPassenger(BackendServer s, BackendServer.Req req) {
        JsonObject passenger = s.find("passengers", "id", req.str("id"));
        return passenger != null && passenger.get("userId").equals(req.user.get("userId")) ? passenger : null;
    }

    private static void fillPassenger(JsonObject passenger, BackendServer.Req req) {
        passenger.addProperty("name", req.str("name"));
        passenger.addProperty("sex", req.integer("sex", 0));
        passenger.addProperty("tel", req.str("tel"));
        passenger.addProperty("address", req.str("address"));
        passenger.addProperty("cardType", req.integer("cardtype", 0));
        passenger.addProperty("cardnumber", req.str("cardnumber"));
        passenger.addProperty("email", req.str("email"));
    }
}

/*
 * Part of the backend stand-in (see BackendServer): the endpoints of membership, relatives and coupons.
 * Records of a user carry the user's "userId" (as in accounts.json); the user is the logged-in one.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static backend.BackendServer.answer;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

public class VipApi {

    public static void install(BackendServer s) {
        // 会员套餐
        s.open("policy/appVip/findAllVip", req -> ok(s.list("vipPackages")));

        // 会员预约（线下办理）：实名认证后才可预约，同一套餐不重复预约
        s.user("customer/user/ApplyVipPolicy", req -> {
            if (req.user.get("idcardstatus").getAsInt() != 3) return fail(500, "请先完成实名认证");
            JsonObject vip = s.find("vipPackages", "vipId", req.str("vipId"));
            if (vip == null) return fail(500, "会员套餐不存在");
            for (JsonElement e : mine(s, "vipApplies", req)) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("vipId").getAsString().equals(req.str("vipId")) && a.get("state").getAsInt() >= 0 && a.get("state").getAsInt() < 9) {
                    return fail(500, "您已预约该会员，请等待工作人员联系");
                }
            }
            JsonObject apply = newApply(s, req, vip);
            s.list("vipApplies").add(apply);
            return ok(apply.get("userapplyId").getAsString());
        });

        // 线下申请（现场办理）：邀请码、合同编号、会员等级
        s.user("customer/user/userApply", req -> {
            JsonObject vip = s.find("vipPackages", "vipId", req.str("userGradeId"));
            if (vip == null) return fail(500, "请选择会员类型");
            if (isBlank(req.str("invitationCode")) || isBlank(req.str("contractNumber"))) return fail(500, "请填写邀请码和合同编号");
            JsonObject apply = latest(s, req);
            if (apply != null && apply.get("state").getAsInt() >= 9) return fail(500, "申请已通过，不可修改");
            if (apply == null || apply.get("state").getAsInt() < 0) {
                apply = newApply(s, req, vip);
                s.list("vipApplies").add(apply);
            }
            apply.addProperty("vipId", vip.get("vipId").getAsString());
            apply.addProperty("vipName", vip.get("name").getAsString());
            apply.addProperty("userGradeId", vip.get("vipId").getAsString());
            apply.addProperty("invitationCode", req.str("invitationCode"));
            apply.addProperty("contractNumber", req.str("contractNumber"));
            apply.addProperty("state", 0);
            return ok(null);
        });

        // 最近一次会员申请（没有时为空申请，state 0）
        s.user("customer/user/userApplyInfo", req -> {
            JsonObject apply = latest(s, req);
            JsonObject data = new JsonObject();
            data.addProperty("state", apply == null ? 0 : apply.get("state").getAsInt());
            for (String k : new String[]{"contractNumber", "invitationCode", "userGradeId"}) {
                data.add(k, apply == null ? null : apply.get(k));
            }
            return ok(data);
        });

        // 会员办理进度；撤销只在待审核（state 0）时可以
        s.user("user/usergrade/findAllApplyByUserId", req -> ok(mine(s, "vipApplies", req)));
        s.user("user/usergrade/roleBackByApply", req -> {
            JsonObject apply = s.find("vipApplies", "userapplyId", req.str("userapplyId"));
            if (apply == null || !isMine(apply, req)) return fail(500, "申请不存在");
            if (apply.get("state").getAsInt() != 0) return fail(500, "申请已在审核中，不可撤销");
            s.list("vipApplies").remove(apply);
            return ok("撤销成功");
        });

        // 线上开通：下会员订单
        s.user("viporder/addVipOrder", req -> {
            JsonObject body = req.body.getAsJsonObject();
            JsonObject vip = s.find("vipPackages", "vipId", body.get("policyId").getAsString());
            if (vip == null || vip.get("type").getAsInt() != 0) return answer(600, "该会员不支持线上开通", null, 0);
            JsonObject order = new JsonObject();
            order.addProperty("id", s.nextId("vipOrders"));
            order.addProperty("transationOrderNo", "VIP" + System.currentTimeMillis() + order.get("id").getAsInt());
            order.addProperty("userId", userId(req));
            order.addProperty("customerNo", body.get("customerNo").getAsString());
            order.addProperty("policyId", vip.get("vipId").getAsString());
            order.addProperty("name", vip.get("name").getAsString());
            order.addProperty("amount", vip.get("money").getAsDouble());
            order.addProperty("status", 0);
            s.list("vipOrders").add(order);
            JsonObject data = new JsonObject();
            data.add("transationOrderNo", order.get("transationOrderNo"));
            return ok(data);
        });

        // 会员价格与所送的卡券
        s.user("customer/user/findCardTicketByVipId", req -> {
            JsonObject vip = s.find("vipPackages", "vipId", req.str("vipId"));
            if (vip == null) return fail(500, "会员套餐不存在");
            JsonArray cards = new JsonArray();
            for (JsonElement e : s.list("vipCards")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("vipId").getAsString().equals(req.str("vipId"))) {
                    JsonObject card = new JsonObject();
                    card.add("name", c.get("name"));
                    card.add("remark", c.get("remark"));
                    cards.add(card);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("money", String.format("%.2f", vip.get("money").getAsDouble()));
            data.add("cardList", cards);
            return ok(data);
        });

        // 支付会员订单：核对订单与金额，记下支付方式，返回支付参数
        s.user("viporder/payVipOrder", req -> {
            JsonObject body = req.body.getAsJsonObject();
            JsonObject order = s.find("vipOrders", "transationOrderNo", body.get("transationOrderNo").getAsString());
            if (order == null || !isMine(order, req)) return fail(500, "订单不存在");
            if (order.get("status").getAsInt() != 0) return fail(500, "订单已支付");
            if (Math.abs(order.get("amount").getAsDouble() - body.get("amount").getAsDouble()) > 0.001) return fail(500, "支付金额不正确");
            int payType = body.get("payType").getAsInt();
            order.addProperty("payType", payType);
            String no = order.get("transationOrderNo").getAsString();
            return ok(payType == 0
                    ? "app_id=stand-in&out_trade_no=" + no + "&total_amount=" + String.format("%.2f", order.get("amount").getAsDouble())
                    : "{\"prepayid\":\"" + no + "\"}");
        });

        // 会籍中心：默认会籍和全部会籍
        s.user("customer/user/usergradeInfo", req -> {
            JsonArray grades = mine(s, "vipUserGrades", req);
            if (grades.size() == 0) return fail(500, "您还不是会员");
            return ok(gradeInfo(s, grades.get(0).getAsJsonObject()));
        });
        s.user("customer/user/usergradeInfoQH", req -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : mine(s, "vipUserGrades", req)) all.add(gradeInfo(s, e.getAsJsonObject()));
            return ok(all);
        });

        // 亲属
        s.user("user/relatives/findByUserIdandUserGradeId", req -> ok(ofGrade(s, req, req.str("usergradeId"))));
        s.user("user/relatives/save", req -> {
            JsonObject grade = s.find("vipUserGrades", "usergradeId", req.str("usergradeId"));
            if (grade == null || !isMine(grade, req)) return fail(500, "会籍不存在");
            Object full = checkLimit(s, req, grade);
            if (full != null) return full;
            JsonObject relative = new JsonObject();
            int id = s.nextId("relatives");
            relative.addProperty("id", String.valueOf(id));
            relative.addProperty("relativesId", String.valueOf(id));
            relative.addProperty("userId", userId(req));
            relative.addProperty("usergradeId", req.str("usergradeId"));
            copyPerson(req, relative);
            relative.addProperty("state", 0);
            s.list("relatives").add(relative);
            return ok(null);
        });
        s.user("user/relativesedit/applyChange", req -> {
            JsonObject relative = s.find("relatives", "relativesId", req.str("relativesId"));
            if (relative == null || !isMine(relative, req)) return fail(500, "亲属不存在");
            if (relative.get("state").getAsInt() == 1) return fail(500, "亲属变更审核中");
            JsonObject change = new JsonObject();
            change.addProperty("id", s.nextId("relativeChanges"));
            change.addProperty("relativesId", req.str("relativesId"));
            copyPerson(req, change);
            s.list("relativeChanges").add(change);
            relative.addProperty("state", 1);
            return ok("变更申请已提交");
        });
        // 把常用乘机人认证为默认会籍的亲属
        s.user("customer/user/relativesAuthentication", req -> {
            JsonObject passenger = s.find("passengers", "id", req.str("passengerId"));
            JsonArray grades = mine(s, "vipUserGrades", req);
            if (passenger == null || !isMine(passenger, req) || grades.size() == 0) return fail(500, "乘机人不存在");
            JsonObject grade = grades.get(0).getAsJsonObject();
            Object full = checkLimit(s, req, grade);
            if (full != null) return full;
            JsonObject relative = passenger.deepCopy();
            int id = s.nextId("relatives");
            relative.addProperty("id", String.valueOf(id));
            relative.addProperty("relativesId", String.valueOf(id));
            relative.add("usergradeId", grade.get("usergradeId"));
            relative.addProperty("state", 0);
            s.list("relatives").add(relative);
            return ok(null);
        });

        // 卡券：机票抵扣券分页；酒店(3)、景区(4)卡券按状态
        s.user("customer/user/findCardTicketByUserId", req -> {
            JsonArray all = tickets(s, req, 1, req.integer("status", 0));
            int limit = req.integer("limit", 10);
            int page = req.integer("page", 1);
            return answer(200, "操作成功", BackendServer.pageOf(all, page, limit), all.size());
        });
        s.user("user/uscardticket/findByUserIdAndGoodsTypeAndStatus",
                req -> ok(tickets(s, req, req.integer("goodsType", 0), req.integer("status", 0))));
    }

    private static String userId(BackendServer.Req req) {
        return req.user.get("userId").getAsString();
    }

    private static boolean isMine(JsonObject record, BackendServer.Req req) {
        return record.get("userId").getAsString().equals(userId(req));
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JsonArray mine(BackendServer s, String list, BackendServer.Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list(list)) if (isMine(e.getAsJsonObject(), req)) out.add(e);
        return out;
    }

    private static JsonObject latest(BackendServer s, BackendServer.Req req) {
        JsonArray applies = mine(s, "vipApplies", req);
        return applies.size() == 0 ? null : applies.get(applies.size() - 1).getAsJsonObject();
    }

    private static JsonObject newApply(BackendServer s, BackendServer.Req req, JsonObject vip) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        JsonObject apply = new JsonObject();
        apply.addProperty("id", s.nextId("vipApplies"));
        apply.addProperty("userapplyId", "A" + apply.get("id").getAsInt());
        apply.addProperty("userId", userId(req));
        apply.addProperty("vipId", vip.get("vipId").getAsString());
        apply.addProperty("vipName", vip.get("name").getAsString());
        apply.add("gradeUserIcon1", vip.get("gradeUserIcon1"));
        apply.addProperty("tel", "4000000000");
        apply.addProperty("time", now);
        apply.addProperty("time1", now);
        apply.addProperty("time2", "");
        apply.addProperty("time3", "");
        apply.addProperty("state", 0);
        return apply;
    }

    /** One membership as usergradeInfo answers it: the package's look, the user's grade, the rights. */
    private static JsonObject gradeInfo(BackendServer s, JsonObject grade) {
        JsonObject vip = s.find("vipPackages", "vipId", grade.get("vipId").getAsString());
        JsonObject policyVip = new JsonObject();
        for (String k : new String[]{"name", "gradeUserCard", "gradeChildButton", "gradeUserIcon1", "gradeUserIcon2", "gradeUserIcon3",
                "gradeUserIcon4", "gradeUserIconName1", "gradeUserIconName2", "gradeUserIconName3", "gradeUserIconName4"}) {
            policyVip.add(k, vip.get(k));
        }
        JsonArray constitution = new JsonArray();
        for (String right : vip.get("remarks").getAsString().split(";")) {
            JsonObject c = new JsonObject();
            c.addProperty("content", right);
            constitution.add(c);
        }
        JsonObject info = new JsonObject();
        info.add("policyVip", policyVip);
        info.add("usUsergrade", grade);
        info.add("constitutionList", constitution);
        return info;
    }

    private static JsonArray ofGrade(BackendServer s, BackendServer.Req req, String usergradeId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : mine(s, "relatives", req)) {
            if (e.getAsJsonObject().get("usergradeId").getAsString().equals(usergradeId)) out.add(e);
        }
        return out;
    }

    /** 601 when the grade already has as many relatives as it allows. */
    private static Object checkLimit(BackendServer s, BackendServer.Req req, JsonObject grade) {
        int allowed = grade.get("relativesnumber").getAsInt() + grade.get("relativeschildnumber").getAsInt();
        if (ofGrade(s, req, grade.get("usergradeId").getAsString()).size() >= allowed) return fail(601, "亲属添加数量到达上限");
        return null;
    }

    private static void copyPerson(BackendServer.Req req, JsonObject to) {
        for (String k : new String[]{"name", "tel", "address", "cardnumber", "email"}) to.addProperty(k, req.str(k));
        to.addProperty("sex", req.integer("sex", 0));
        to.addProperty("cardType", req.integer("cardtype", 1));
    }

    private static JsonArray tickets(BackendServer s, BackendServer.Req req, int goodsType, int status) {
        JsonArray out = new JsonArray();
        for (JsonElement e : mine(s, "userCardTickets", req)) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("goodsType").getAsInt() == goodsType && t.get("status").getAsInt() == status) out.add(t);
        }
        return out;
    }
}

/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the salesman pages (ledger, cash-outs, posters).
 * A salesman's income is the sum of his approved (state 9) share benefits (type 2) and salesman benefits (type 3);
 * his balance is that income less his cash-outs that were not rejected (status -9). The ledger is made of the
 * three lists: cash-outs (type 1), share benefits (type 2) and salesman benefits (type 3).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.answer;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

public class SalesmanApi {

    public static void install(BackendServer s) {
        s.user("customer/user/findUserAll", req -> {
            JsonObject user = s.find("users", "userId", req.str("userId"));
            if (user == null) return fail(500, "查询不到业务员");
            String userId = user.get("userId").getAsString();
            JsonObject salesman = s.find("salesmen", "userId", userId);
            JsonArray posters = new JsonArray();
            for (JsonElement e : s.list("sharingposters")) {
                JsonObject poster = e.getAsJsonObject().deepCopy();
                poster.add("realname", user.get("realname"));
                poster.add("tel", user.get("tel"));
                posters.add(poster);
            }
            JsonObject data = new JsonObject();
            data.add("tel", user.get("tel"));
            data.addProperty("money", String.valueOf(income(s, userId) - withdrawn(s, userId)));
            data.add("fileHBUrl", salesman == null ? null : salesman.get("fileHBUrl"));
            data.add("userdistributionList", mine(s, "userdistributions", userId));
            data.add("sharingposterList", posters);
            return ok(data);
        });
        s.user("customer/user/userdistributionList", req -> ok(mine(s, "userdistributions", req.user.get("userId").getAsString())));
        s.user("customer/user/userdistributionTotal", req -> {
            double total = 0;
            for (JsonElement e : mine(s, "userdistributions", req.user.get("userId").getAsString())) {
                total += e.getAsJsonObject().get("money").getAsDouble();
            }
            return ok(total);
        });

        s.user("customer/appCashOut/statistics", req -> {
            String userId = req.str("userId");
            JsonObject data = new JsonObject();
            data.addProperty("incomeMoney", income(s, userId));
            data.addProperty("withdrawMoney", withdrawn(s, userId));
            data.addProperty("balance", income(s, userId) - withdrawn(s, userId));
            return ok(data);
        });
        s.user("customer/appCashOut/budgetDetailedPage", req -> {
            String userId = req.user.get("userId").getAsString();
            String type = req.str("type");
            String date = req.str("date");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : mine(s, "cashOuts", userId)) {
                JsonObject c = e.getAsJsonObject();
                rows.add(row(c.get("id"), 1, c.get("createTime").getAsString(), c.get("status").getAsInt(),
                        -c.get("money").getAsDouble(), null, null));
            }
            for (JsonElement e : mine(s, "shareBenefits", userId)) {
                JsonObject b = e.getAsJsonObject();
                rows.add(row(b.get("id"), 2, b.get("createTime").getAsString(), b.get("state").getAsInt(),
                        b.get("money").getAsDouble(), b.get("image").getAsString(), b.get("vipName").getAsString()));
            }
            for (JsonElement e : mine(s, "saleBenefits", userId)) {
                JsonObject b = e.getAsJsonObject();
                rows.add(row(b.get("id"), 3, b.get("time").getAsString(), b.get("state").getAsInt(),
                        b.get("money").getAsDouble(), b.get("gradeRoundImage").getAsString(), b.get("userGradeName").getAsString()));
            }
            rows.removeIf(r -> type != null && !type.isEmpty() && !r.get("type").getAsString().equals(type)
                    || date != null && !date.isEmpty() && !r.get("createTime").getAsString().startsWith(date));
            rows.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
            int limit = req.integer("limit", 10);
            int page = req.integer("page", 1);
            JsonArray all = new JsonArray();
            rows.forEach(all::add);
            return answer(200, "操作成功", BackendServer.pageOf(all, page, limit), rows.size());
        });
        s.user("customer/appCashOut/withdrawInfo", req -> {
            JsonObject cashOut = own(s, "cashOuts", req.str("cashOutId"), req.user);
            return cashOut == null ? fail(500, "提现记录不存在") : ok(cashOut);
        });
        s.user("customer/appCashOut/businessInfo", req -> {
            JsonObject benefit = own(s, "shareBenefits", req.str("id"), req.user);
            return benefit == null ? fail(500, "分润记录不存在") : ok(benefit);
        });
        s.user("customer/uscashout/saleBusinessInfo", req -> {
            JsonObject benefit = own(s, "saleBenefits", req.str("id"), req.user);
            return benefit == null ? fail(500, "分润记录不存在") : ok(benefit);
        });
        s.user("customer/appCashOut/withdrawData", req -> {
            String userId = req.str("userId");
            JsonObject salesman = s.find("salesmen", "userId", userId);
            if (salesman == null) return fail(500, "您还不是业务经理");
            JsonObject data = new JsonObject();
            data.addProperty("balance", income(s, userId) - withdrawn(s, userId));
            data.add("withdrawMoneyLowest", salesman.get("withdrawMoneyLowest"));
            data.add("withdrawMoneyHighest", salesman.get("withdrawMoneyHighest"));
            return ok(data);
        });
        // The app fills TixianBean with the bank branch as userName, the card number as customerNo
        // and its user id as remark (SalesmanCashOutActivity); the cash-out is the logged-in user's.
        s.user("customer/appCashOut/save", req -> {
            String userId = req.user.get("userId").getAsString();
            JsonObject salesman = s.find("salesmen", "userId", userId);
            if (salesman == null) return fail(500, "您还不是业务经理");
            double money = Double.parseDouble(req.str("cashOutMoney"));
            if (money < salesman.get("withdrawMoneyLowest").getAsDouble() || money > salesman.get("withdrawMoneyHighest").getAsDouble()) {
                return fail(500, "提现金额超出范围");
            }
            if (money > income(s, userId) - withdrawn(s, userId)) return fail(500, "可提现余额不足");
            String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            JsonObject cashOut = new JsonObject();
            int id = s.nextId("cashOuts");
            cashOut.addProperty("id", id);
            cashOut.addProperty("cashOutId", id);
            cashOut.addProperty("userId", Integer.parseInt(userId));
            cashOut.add("userName", req.user.get("realname"));
            cashOut.add("realName", req.user.get("realname"));
            cashOut.addProperty("bank", req.str("userName"));
            cashOut.addProperty("bankCardNo", req.str("customerNo"));
            cashOut.addProperty("money", money);
            cashOut.addProperty("status", 0);
            cashOut.addProperty("remarks", "");
            cashOut.addProperty("createTime", now);
            cashOut.addProperty("modifyTime", now);
            s.list("cashOuts").add(cashOut);
            return ok(id);
        });

        s.user("customer/user/applySalemanConfirm", req ->
                req.user.get("type").getAsInt() == 1 ? fail(500, "您已是业务经理") : ok(null));
        s.user("customer/user/customerconstitutionList", req -> ok(s.list("salesmanConstitutions")));
    }

    /** The records of a list that belong to the user. */
    private static JsonArray mine(BackendServer s, String list, String userId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list(list)) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) out.add(e);
        }
        return out;
    }

    /** The record with this id if it belongs to the user, else null. */
    private static JsonObject own(BackendServer s, String list, String id, JsonObject user) {
        JsonObject record = s.find(list, "id", String.valueOf(id));
        return record != null && record.get("userId").getAsString().equals(user.get("userId").getAsString()) ? record : null;
    }

    private static double income(BackendServer s, String userId) {
        double sum = 0;
        for (String list : new String[]{"shareBenefits", "saleBenefits"}) {
            for (JsonElement e : mine(s, list, userId)) {
                if (e.getAsJsonObject().get("state").getAsInt() == 9) sum += e.getAsJsonObject().get("money").getAsDouble();
            }
        }
        return sum;
    }

    private static double withdrawn(BackendServer s, String userId) {
        double sum = 0;
        for (JsonElement e : mine(s, "cashOuts", userId)) {
            if (e.getAsJsonObject().get("status").getAsInt() != -9) sum += e.getAsJsonObject().get("money").getAsDouble();
        }
        return sum;
    }

    /** One ledger row (bean.SalesmanBudgetDetailBean); status 9 done, -9 failed, others under review. */
    private static JsonObject row(JsonElement id, int type, String createTime, int status, double money, String image, String vipName) {
        JsonObject r = new JsonObject();
        r.addProperty("id", id.getAsString());
        r.addProperty("type", type);
        r.addProperty("createTime", createTime);
        r.addProperty("statusName", status == 9 ? "完成" : status == -9 ? "失败" : "审核中");
        r.addProperty("money", money);
        r.addProperty("image", image);
        r.addProperty("vipName", vipName);
        return r;
    }
}

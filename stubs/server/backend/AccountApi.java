/*
 * Part of the backend stand-in (see BackendServer): the account endpoints — login, user info,
 * SMS codes, register, forgotten and changed password, logout, cancellation, upload, profile.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

/**
 * Registers the account endpoints on a BackendServer: open routes for login, SMS codes, register,
 * password reset and upload, and user routes that receive the caller as req.user. Records live in
 * the server's users list and are changed in place, so a login or profile update is seen by later
 * calls. A code from sendCode must come before register or forgetPwd, which check it and then drop
 * it. Changing the password and logging out both drop every token of that user.
 */
public class AccountApi {

    public static void install(BackendServer s) {
        s.open("customer/user/login", req -> {
            JsonObject user = s.find("users", "username", req.str("username"));
            // The stored password is compared as an exact string; an unknown username and a wrong
            // password give the same message.
            if (user == null || !user.get("password").getAsString().equals(req.str("password"))) {
                return fail(500, "账号或密码错误");
            }
            // A missing jgDeviceID is stored on the record as JSON null, replacing any earlier
            // device id.
            user.addProperty("jgdeviceid", req.str("jgDeviceID"));
            // The answer's data is the new token; user routes find the caller by looking that
            // token up from the Authorization header.
            return ok(s.newToken(user));
        });
        s.user("customer/user/userInfo", req -> ok(publicUser(req.user)));
        s.open("customer/user/sendVerCodeByRegister", req -> sendCode(s, req.str("mobile"), true));
        s.open("customer/user/sendVerCodeByForgetPassword", req -> sendCode(s, req.str("mobile"), false));
        s.open("customer/user/register", req -> {
            String phone = req.str("username");
            if (s.find("users", "username", phone) != null) return fail(500, "该手机号已注册");
            Map<String, Object> wrong = checkCodeAndPasswords(s, phone, req.str("smsCode"), req.str("password"), req.str("confirmpwd"));
            if (wrong != null) return wrong;
            JsonObject user = new JsonObject();
            // Both nextId calls run before the record is added, so they agree: with ids up to 7,
            // id is 8 and userId is "1008".
            user.addProperty("userId", String.valueOf(s.nextId("users") + 1000));
            user.addProperty("id", s.nextId("users"));
            user.addProperty("username", phone);
            user.addProperty("tel", phone);
            user.addProperty("password", req.str("password"));
            user.addProperty("nickname", phone);
            user.addProperty("headimg", s.picture("purple.png"));
            user.addProperty("customerNo", "C" + user.get("userId").getAsString());
            user.addProperty("idcardstatus", 1);
            user.addProperty("type", 0);
            user.addProperty("cwType", 0);
            user.addProperty("jgdeviceid", req.str("jgDeviceID"));
            s.list("users").add(user);
            s.smsCodes.remove(phone);
            return ok(user.get("userId").getAsString());
        });
        s.open("customer/user/forgetPwd", req -> {
            String phone = req.str("userName");
            JsonObject user = s.find("users", "username", phone);
            if (user == null) return fail(500, "该手机号未注册");
            Map<String, Object> wrong = checkCodeAndPasswords(s, phone, req.str("smsCode"), req.str("newPassWord"), req.str("confirmNewPassword"));
            if (wrong != null) return wrong;
            user.addProperty("password", req.str("newPassWord"));
            s.smsCodes.remove(phone);
            return ok(null);
        });
        s.user("customer/user/updatePwd", req -> {
            if (!req.user.get("password").getAsString().equals(req.str("passWord"))) return fail(500, "原密码错误");
            // String.valueOf turns a missing new password into "null", which never equals a
            // missing confirm (null), so that case fails here instead of throwing.
            if (!String.valueOf(req.str("newPassWord")).equals(req.str("confirmNewPassword"))) return fail(500, "两次输入的密码不一致");
            req.user.addProperty("password", req.str("newPassWord"));
            // The token used for this very call stops working too, so the app must log in again.
            logout(s, req.user);
            return ok(null);
        });
        s.user("customer/user/outLogin", req -> {
            logout(s, req.user);
            return ok(null);
        });
        s.user("user/uscancellation/insert", req -> {
            JsonObject record = new JsonObject();
            record.addProperty("id", s.nextId("cancellations"));
            // The cancellation takes userId from the request parameters, not from req.user.
            record.addProperty("userId", req.str("userId"));
            record.addProperty("status", 0);
            s.list("cancellations").add(record);
            return ok("等待客服审核");
        });
        s.open("upload/upload", req -> {
            if (req.files.isEmpty()) return fail(500, "没有文件");
            // Only one file is kept; with several parts, which one comes first follows HashMap
            // order. The answer data is the URL it is served at.
            Map.Entry<String, byte[]> file = req.files.entrySet().iterator().next();
            return ok(s.keepFile(file.getKey(), file.getValue()));
        });
        s.user("customer/user/updateUser", req -> {
            // A field left out keeps its old value; the request names headImg and nickName map to
            // the stored headimg and nickname.
            if (req.str("headImg") != null) req.user.addProperty("headimg", req.str("headImg"));
            if (req.str("nickName") != null) req.user.addProperty("nickname", req.str("nickName"));
            return ok(null);
        });
    }

    private static Map<String, Object> sendCode(BackendServer s, String phone, boolean forRegister) {
        // Only 11 digits starting with 1 pass, e.g. 13800000000; a null phone fails here before
        // the users lookup.
        if (phone == null || !phone.matches("1\\d{10}")) return fail(500, "手机号格式不正确");
        boolean known = s.find("users", "username", phone) != null;
        if (forRegister && known) return fail(500, "该手机号已注册");
        if (!forRegister && !known) return fail(500, "该手机号未注册");
        // A new code replaces any earlier one for this phone, so only the latest is accepted.
        s.newSmsCode(phone);
        return ok(null);
    }

    private static Map<String, Object> checkCodeAndPasswords(BackendServer s, String phone, String code, String pwd, String confirm) {
        // A phone with no code makes smsCode return null, and code.equals(null) is false, so
        // registering without a prior send fails.
        if (code == null || !code.equals(s.smsCode(phone))) return fail(500, "验证码错误");
        // An empty or missing password fails with the same mismatch message.
        if (pwd == null || pwd.isEmpty() || !pwd.equals(confirm)) return fail(500, "两次输入的密码不一致");
        return null;
    }

    private static void logout(BackendServer s, JsonObject user) {
        // Removing through the values view deletes the entries from the shared tokens map itself.
        s.tokens.values().removeIf(id -> id.equals(user.get("userId").getAsString()));
    }

    /** The user as customer/user/userInfo answers it: everything but the password. */
    static JsonObject publicUser(JsonObject user) {
        // Works on a deep copy, so removing the password leaves the stored record intact.
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }
}

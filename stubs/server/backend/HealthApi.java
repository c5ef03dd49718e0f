/*
 * Part of the backend stand-in (see BackendServer): the endpoints of hospitals, departments and doctors.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

public class HealthApi {

    public static void install(BackendServer s) {
        s.open("policy/hospital/findAll", req -> page(s.list("hospitals")));
        s.open("policy/hospital/findById", req -> {
            JsonObject hospital = s.find("hospitals", "hospitalId", req.str("hospiatalId"));
            return hospital == null ? fail(500, "医院不存在") : ok(hospital);
        });
        // 一家医院的全部科室（两级，pid 为 "0" 的是一级科室）
        s.open("policy/department/findAll", req -> page(filter(s.list("departments"), "hospitalId", req.str("hospitalId"))));
        // 一个科室的医生，带上科室名称
        s.open("policy/doctor/findAll", req -> {
            JsonArray doctors = filter(filter(s.list("doctors"), "departmentId", req.str("departmentId")), "hospitalId", req.str("hospitalId"));
            JsonArray out = new JsonArray();
            for (JsonElement e : doctors) {
                JsonObject doctor = e.getAsJsonObject().deepCopy();
                JsonObject department = s.find("departments", "departmentId", doctor.get("departmentId").getAsString());
                doctor.addProperty("departmentName", department == null ? "" : department.get("name").getAsString());
                out.add(doctor);
            }
            return page(out);
        });
    }

    /** The records whose field equals the value; all records when the value is not given. */
    static JsonArray filter(JsonArray list, String field, String value) {
        if (value == null || value.isEmpty()) return list;
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) out.add(e);
        }
        return out;
    }
}

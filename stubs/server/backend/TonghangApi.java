/*
 * Part of the backend stand-in (see BackendServer): the endpoints of business aviation (shared flights and aircraft models).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

public class TonghangApi {

    public static void install(BackendServer s) {
        s.open("policy/aircraft/findAll", req -> page(s.list("aircraftModels")));
        s.open("policy/aircraft/findById2", req -> {
            JsonObject model = s.find("aircraftModels", "aircraftModelId", req.str("aircraftModelId"));
            return model == null ? fail(500, "机型不存在") : ok(model);
        });
        s.open("policy/aviation/findAll", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("aviations")) out.add(withModel(s, e.getAsJsonObject()));
            return page(out);
        });
        s.open("policy/aviation/findById", req -> {
            JsonObject aviation = s.find("aviations", "generalAviationId", req.str("generalAviationId"));
            return aviation == null ? fail(500, "航班不存在") : ok(withModel(s, aviation));
        });
    }

    /** A shared flight with the name and seats of its aircraft model. */
    private static JsonObject withModel(BackendServer s, JsonObject aviation) {
        JsonObject out = aviation.deepCopy();
        JsonObject model = s.find("aircraftModels", "aircraftModelId", aviation.get("aircraftModelId").getAsString());
        out.addProperty("aircraftModelName", model.get("name").getAsString());
        out.addProperty("seatNumber", model.get("seatNumber").getAsInt());
        return out;
    }
}

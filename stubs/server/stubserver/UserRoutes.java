// Stand-in API server endpoints of the app's user and usercenter (profile, favourites, coins, gifts). Part of the stand-in server (see ApiServer).
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

/*
 * How to add an endpoint (see CoreRoutes for working ones):
 *
 *   public void register(ApiServer server) {
 *       JsonObject seed = server.seed("user.json");          // stubs/server-data/user.json, fresh per start
 *       final List<JsonObject> rows = ApiServer.list(seed, "rows");   // mutable rows; "${base}" in the file = server URL
 *       server.route("/some/path.r", req -> {               // GET and POST; server.get/server.post for one only
 *           String id = req.param("id");                    // query, url-encoded and multipart fields, one map
 *           JsonObject user = req.requireUser();            // logged-in user (users.json), else the app gets s=404
 *           return Reply.ok(ApiServer.page(rows, req, 10)); // page by "p"/"page"; {"s":1,"i":"","d":[...]}
 *       });                                                 // Reply.ok(msg, d), Reply.fail(msg), .with(key, value)
 *   }
 *
 * Uploaded files: req.files.get("field").data. Pictures: put PNGs in stubs/server-data/img/
 * (python3 /work/tools/png.py FILE RRGGBB W H) and write "${base}/img/NAME.png" (or "/img/NAME.png" where the
 * app prefixes the host itself) in the seed file. Field names follow the app's entity classes.
 */
public final class UserRoutes implements Routes {
    @Override
    public void register(ApiServer server) {
    }
}

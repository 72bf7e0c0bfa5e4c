// Part of the stand-in API server (see ApiServer): one area's endpoints. ApiServer registers each area's
// class on every start, so each class loads its seed data afresh in register().
package stubserver;

/*
 * How to add an endpoint (see CoreRoutes for working ones):
 *
 *   public void register(ApiServer server) {
 *       JsonObject seed = server.seed("area.json");          // stubs/server-data/area.json, fresh per start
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
 *
 * Helpers shared by the areas (field text and numbers, counts, the user's rows, newest first, now,
 * distance, comments, article summaries, uploads) are in ApiServer.
 */
public interface Routes {
    void register(ApiServer server);
}

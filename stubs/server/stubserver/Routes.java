// Part of the stand-in API server (see ApiServer): one area's endpoints. ApiServer registers each area's
// class on every start, so each class loads its seed data afresh in register().
package stubserver;

public interface Routes {
    void register(ApiServer server);
}

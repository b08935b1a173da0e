// Stand-in for the case chat Socket.IO server (netty-socketio), storing messages in StubServer state.
package stubserver;

import com.corundumstudio.socketio.AuthorizationResult;
import com.corundumstudio.socketio.BroadcastOperations;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Path /casereportchat/socket.io, query token=Bearer &lt;access token&gt;. Client events: joinRoom
 * {caseReportId}, roomMessage {message, imagePaths}, setReadInfo {messageId}. Server events:
 * allMessages (to the joining client), roomUsers, message (to every client of the case, the sender
 * included) and getReadInfo. Messages are kept in the case record, so GET case-report/{id} lists them.
 */
final class ChatSocket {
    private final StubServer server;
    private final SocketIOServer io;

    ChatSocket(StubServer server, int port) {
        this.server = server;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setContext("/casereportchat/socket.io");
        config.getSocketConfig().setReuseAddress(true);
        config.setAuthorizationListener(data -> user(data.getSingleUrlParam("token")) != null
                ? AuthorizationResult.SUCCESSFUL_AUTHORIZATION : AuthorizationResult.FAILED_AUTHORIZATION);
        io = new SocketIOServer(config);
        io.addConnectListener(c -> c.set("user", StubServer.str(user(c.getHandshakeData().getSingleUrlParam("token")), "id")));
        io.addEventListener("joinRoom", Map.class, (c, data, ack) -> join(c, String.valueOf(data.get("caseReportId"))));
        io.addEventListener("roomMessage", Map.class, (c, data, ack) -> message(c, data));
        io.addEventListener("setReadInfo", Map.class, (c, data, ack) -> read(c, String.valueOf(data.get("messageId"))));
        io.addDisconnectListener(c -> {
            String room = c.get("room");
            if (room != null) synchronized (server.state) {
                room(room).sendEvent("roomUsers", c, users(room, c));
            }
        });
        io.start();
    }

    void stop() {
        io.stop();
    }

    private JsonObject user(String token) {
        synchronized (server.state) {
            return token == null ? null : server.userForToken(token.replaceFirst("^Bearer ", "").trim());
        }
    }

    private void join(SocketIOClient c, String id) {
        synchronized (server.state) {
            JsonObject caseReport = server.first("caseReports", r -> id.equals(StubServer.str(r, "id")));
            if (caseReport == null) return;
            JsonArray participants = caseReport.getAsJsonArray("participants");
            if (!StubServer.contains(participants, c.get("user"))) participants.add((String) c.get("user"));
            c.joinRoom(id);
            c.set("room", id);
            List<Object> all = new ArrayList<>();
            for (JsonElement m : caseReport.getAsJsonArray("messages")) all.add(plain(server.chatMessage(caseReport, m.getAsJsonObject())));
            c.sendEvent("allMessages", all);
            room(id).sendEvent("roomUsers", users(id, null));
        }
    }

    private void message(SocketIOClient c, Map<?, ?> data) {
        String room = c.get("room");
        if (room == null) return;
        synchronized (server.state) {
            JsonObject caseReport = server.find("caseReports", "id", room), m = new JsonObject();
            Object images = data.get("imagePaths") != null ? data.get("imagePaths") : data.get("imageUrl");
            m.addProperty("id", "m" + server.nextId());
            m.addProperty("userId", (String) c.get("user"));
            m.addProperty("message", String.valueOf(data.get("message")));
            m.add("imageUrls", images == null ? new JsonArray() : JsonParser.parseString(StubServer.relative(StubServer.GSON.toJson(images))));
            m.addProperty("time", StubServer.now());
            m.add("readBy", new JsonArray());
            caseReport.getAsJsonArray("messages").add(m);
            room(room).sendEvent("message", plain(server.chatMessage(caseReport, m)));
        }
    }

    private void read(SocketIOClient c, String messageId) {
        String room = c.get("room");
        if (room == null) return;
        synchronized (server.state) {
            JsonObject caseReport = server.find("caseReports", "id", room);
            for (JsonElement e : caseReport.getAsJsonArray("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (!messageId.equals(StubServer.str(m, "id"))) continue;
                if (!StubServer.contains(m.getAsJsonArray("readBy"), c.get("user"))) m.getAsJsonArray("readBy").add((String) c.get("user"));
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("messageId", messageId);
                info.put("isAllRead", server.chatMessage(caseReport, m).get("isAllRead").getAsBoolean());
                room(room).sendEvent("getReadInfo", info);
            }
        }
    }

    /** The case's participants, online when a client of theirs (other than leaving) is in the room. */
    private Map<String, Object> users(String room, SocketIOClient leaving) {
        List<Object> users = new ArrayList<>();
        for (JsonElement p : server.find("caseReports", "id", room).getAsJsonArray("participants")) {
            JsonObject u = server.find("users", "id", p.getAsString());
            boolean online = room(room).getClients().stream()
                    .anyMatch(c -> c != leaving && p.getAsString().equals(c.get("user")));
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("userid", p.getAsString());
            entry.put("username", StubServer.fullName(u));
            entry.put("isonline", online);
            entry.put("profileimageurl", StubServer.str(u, "profileImageUrl") == null ? "" : StubServer.str(u, "profileImageUrl"));
            users.add(entry);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("room", room);
        out.put("users", users);
        return out;
    }

    private BroadcastOperations room(String room) {
        return io.getRoomOperations(room);
    }

    /** Gson tree to plain maps and lists, which the socket library writes as JSON (media paths as absolute URLs). */
    private Object plain(JsonElement e) {
        return StubServer.GSON.fromJson(server.absolute(StubServer.GSON.toJson(e)), Object.class);
    }
}

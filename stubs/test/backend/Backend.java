// Stand-in for the app's backend (services.php under Constants.BASE_URL's path), which can't be
// reached here: an HTTP server on 127.0.0.1 that answers register_user, user_login and
// forgot_password from the users it holds in memory. On its own: java backend.Backend PORT.
package backend;

import com.app.snapup.utills.Constants;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class Backend {

    private final Gson gson = new Gson();
    private final Map<String, Map<String, String>> users = new HashMap<>();

    /**
     * Starts a server on the port (0 for a free one) and points the app at it through the
     * system property snapup.base_url.
     */
    public static HttpServer start(int port) throws IOException {
        Backend backend = new Backend();
        String path = URI.create(Constants.BASE_URL).getPath();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(path + "services.php", backend::handle);
        server.start();
        System.setProperty("snapup.base_url", "http://127.0.0.1:" + server.getAddress().getPort() + path);
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
        System.out.println("Backend stand-in at " + System.getProperty("snapup.base_url"));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> body = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8),
                new TypeToken<Map<String, String>>() { }.getType());
        byte[] out = gson.toJson(answer(body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private synchronized Map<String, Object> answer(Map<String, String> body) {
        String email = body.get("email");
        Map<String, String> user = users.get(email);
        switch (String.valueOf(body.get("method"))) {
            case "register_user":
                if (user != null) {
                    return reply("1", "This email is already registered");
                }
                user = new HashMap<>();
                user.put("name", body.get("name"));
                user.put("password", body.get("password"));
                users.put(email, user);
                return reply("0", "Registered " + email);
            case "user_login":
                if (user == null || !Objects.equals(user.get("password"), body.get("password"))) {
                    return reply("1", "Wrong email or password");
                }
                Map<String, String> session = new HashMap<>();
                session.put("login_token", UUID.randomUUID().toString());
                session.put("email", email);
                session.put("name", user.get("name"));
                Map<String, Object> reply = reply("0", "Welcome " + user.get("name"));
                reply.put("user", session);
                return reply;
            case "forgot_password":
                if (user == null) {
                    return reply("1", "No user with the email " + email);
                }
                return reply("0", "Password reset sent to " + email);
            default:
                return reply("2", "Unknown method " + body.get("method"));
        }
    }

    private static Map<String, Object> reply(String errCode, String message) {
        Map<String, Object> reply = new HashMap<>();
        reply.put("errCode", errCode);
        reply.put("message", message);
        return reply;
    }
}

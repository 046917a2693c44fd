// Stand-in for the app's update/registration API server and the remote config service it is configured from.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    static final Map<String, String> registrations = new HashMap<>();

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        Path dir = Path.of(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParent();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath(), answer = null;
            boolean post = exchange.getRequestMethod().equals("POST");
            Map<String, String> form = post ? form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)) : Map.of();
            if (!post && path.equals("/remote-config")) {
                answer = Files.readString(dir.resolve("remote-config.json")).replace("PORT", String.valueOf(port));
            } else if (post && path.equals("/api/getUpdate")) {
                answer = "{\"error\":true,\"message\":\"Unknown package\"}";
                Matcher app = Pattern.compile("\\{[^{}]*\\}").matcher(Files.readString(dir.resolve("apps.json")));
                while (app.find()) {
                    if (app.group().matches("(?s).*\"package\"\\s*:\\s*\"" + Pattern.quote(form.getOrDefault("package", "")) + "\".*")) {
                        answer = "{\"error\":false,\"message\":\"Update info\",\"check\":" + app.group() + "}";
                    }
                }
            } else if (post && path.equals("/api/addUserReg")) {
                String token = form.getOrDefault("token_id", "");
                if (token.isEmpty()) {
                    answer = "{\"error\":true,\"message\":\"Token missing\"}";
                } else {
                    registrations.put(form.get("device_id"), token);
                    System.out.println("Registration: token_id=" + token + " device_id=" + form.get("device_id") + " device_name=" + form.get("device_name") + " (" + registrations.size() + " devices)");
                    answer = "{\"error\":false,\"message\":\"Registered\"}";
                }
            }
            send(exchange, answer);
        });
        server.start();
        System.out.println("Stub server on http://127.0.0.1:" + port);
    }

    static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    static void send(HttpExchange exchange, String answer) throws java.io.IOException {
        byte[] bytes = (answer == null ? "{\"error\":true,\"message\":\"Not found\"}" : answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}

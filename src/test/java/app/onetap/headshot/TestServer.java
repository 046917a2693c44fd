package app.onetap.headshot;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.ads.AdHelper;
import app.ads.AdSettings;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** A local HTTP server for the tests: answers each path with a set body and keeps what it received. */
public final class TestServer {
    public final Map<String, byte[]> answers = new ConcurrentHashMap<>();
    public final List<String> received = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public TestServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            received.add(path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = answers.get(path);
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void answer(String path, String body) {
        answers.put(path, body.getBytes(StandardCharsets.UTF_8));
    }

    /** Serves a remote-config template with these entries and points the app at it. */
    public void remoteConfig(String entries) {
        answer("/remote-config", "{\"entries\":{" + entries + "}}");
        System.setProperty("firebase.remoteconfig.url", url("/remote-config"));
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("firebase.remoteconfig.url");
    }

    /** Runs the main looper until the condition holds (background work posts back to it), or fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Puts the app's process-wide settings back as a new process has them. */
    public static void resetApp() {
        AdSettings.remoteConfigFetched = false;
        AdSettings.updateChecked = false;
        AdSettings.apiBaseUrl = null;
        AdHelper.adsEnabled = false;
        AdHelper.interstitialCounter = 1;
        AdHelper.interstitialInterval = 2;
        AdHelper.cachedInterstitial = null;
        AdHelper.interstitialErrors = 0;
        AdHelper.cachedNativeAd = null;
        AdHelper.interstitialPlacementId = "";
        AdHelper.nativePlacementId = "";
    }
}

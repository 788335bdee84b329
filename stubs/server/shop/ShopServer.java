// Stand-in for the shop's backend (not rebuilt here): an HTTP server on 127.0.0.1 that answers each
// request path with the JSON body it was given for that path, records every request the app sends,
// and answers 404 for a path it was given nothing for. okhttp's MockWebServer does the HTTP work.
// start() points the app's two base URLs (rx/ServiceManager) at it through system properties.
package shop;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class ShopServer {

    /** Path prefixes of the two hosts: main services and the WeChat-shop services. */
    public static final String MAIN = "/mall/app/";
    public static final String WECHAT = "/mall/";

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new ArrayList<>();

    public ShopServer start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (requests) {
                    requests.add(request);
                }
                String body = answers.get(request.getRequestUrl().encodedPath());
                return body == null ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
            }
        });
        server.start(0);
        String root = "http://127.0.0.1:" + server.getPort();
        System.setProperty("cyrelix.api.url", root + MAIN);
        System.setProperty("cyrelix.wechat.url", root + WECHAT);
        return this;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** Answers the main host's path (e.g. "login.do") with the given JSON. */
    public ShopServer answer(String path, String json) {
        answers.put(MAIN + path, json);
        return this;
    }

    /** Answers the WeChat-shop host's path (e.g. "appforweachat/index/info") with the given JSON. */
    public ShopServer answerWeChat(String path, String json) {
        answers.put(WECHAT + path, json);
        return this;
    }

    /** Loads a folder of answers: each file "a/b.json" answers the path "/a/b". */
    public ShopServer answerFrom(Path folder) throws IOException {
        try (Stream<Path> files = Files.walk(folder)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json"))::iterator) {
                String path = folder.relativize(file).toString().replace('\\', '/');
                answers.put("/" + path.substring(0, path.length() - ".json".length()),
                        new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
            }
        }
        return this;
    }

    /** Every request received so far whose path ends with the given suffix, oldest first. */
    public List<RecordedRequest> requests(String pathSuffix) {
        List<RecordedRequest> found = new ArrayList<>();
        synchronized (requests) {
            for (RecordedRequest request : requests) {
                if (request.getRequestUrl().encodedPath().endsWith(pathSuffix)) {
                    found.add(request);
                }
            }
        }
        return found;
    }

    /** The last request whose path ends with the suffix, or null. */
    public RecordedRequest last(String pathSuffix) {
        List<RecordedRequest> found = requests(pathSuffix);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }
}

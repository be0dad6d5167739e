// Stand-in for the video web API: GET /videos checks the Basic auth that today's date gives
// (the rule of VideoListActivity.getVideos; 401 otherwise) and answers the asked category's records from
// stubs/videos.tsv (category, videoname, videourl, imageurl); other paths serve the files in stubs/.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.util.*;

public class VideoApi {
    public static void main(String[] args) throws IOException {
        start(Integer.getInteger("port", 8080));
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath(), date = new SimpleDateFormat("ddMMyyyy", Locale.US).format(new Date());
            String basic = "Basic " + Base64.getEncoder().encodeToString(("videostatus" + date + "b:secret" + date + "b").getBytes());
            Path file = Paths.get("stubs", path);
            byte[] body = {};
            int code = 200;
            if (!path.equals("/videos")) {
                if (Files.isRegularFile(file)) body = Files.readAllBytes(file);
                else code = 404;
            } else if (!basic.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                code = 401;
            } else {
                String category = exchange.getRequestURI().getQuery().replaceAll("(.*&)?category=([^&]*).*", "$2");
                String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
                List<Map<String, String>> records = new ArrayList<>();
                for (String line : Files.readAllLines(Paths.get("stubs/videos.tsv"))) {
                    String[] r = line.split("\t");
                    if (r[0].equals(category)) records.add(Map.of("videoname", r[1], "videourl", base + r[2], "imageurl", base + r[3]));
                }
                body = new Gson().toJson(Map.of("Record", records)).getBytes("UTF-8");
            }
            exchange.sendResponseHeaders(code, body.length > 0 ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}

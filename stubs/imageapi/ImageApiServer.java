package imageapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * Stands in for the image-generation API server, which can't be had here: a small HTTP server on
 * this machine's loopback address answering the calls of api.TextToImageApi (text2img, fetch,
 * upload, upscale) with the JSON shapes of repository.models, and serving the PNGs it makes under
 * /images/. A picture follows its request: colours and shapes from the prompt's words and the seed,
 * blended with the init image for image-to-image. Requests smaller than 512 x 512 are made at once
 * ("success"); 512 x 512 (the app's largest size, its 1:1 default) and larger ones are queued
 * ("processing" with id and eta) and a later fetch of the id answers "success". A missing or wrong key, or an empty prompt, gets an error status.
 */
public final class ImageApiServer {
    private static final int MAX_SIDE = 2048;
    private final HttpServer server;
    private final String key;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final Map<Integer, Future<String>> jobs = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "image-api-worker");
        thread.setDaemon(true);
        return thread;
    });

    private ImageApiServer(int port, String key) throws IOException {
        this.key = key;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on the port (0: any free one) that accepts requests carrying this key. */
    public static ImageApiServer start(int port, String key) throws IOException {
        return new ImageApiServer(port, key);
    }

    /** Standalone start: `ImageApiServer [port] [key]`, by default port 8765 and key stand-in-key. */
    public static void main(String[] args) throws IOException {
        ImageApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765, args.length > 1 ? args[1] : "stand-in-key");
        System.out.println("Image API stand-in at " + server.url());
    }

    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        worker.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            if (path.startsWith("/images/")) {
                byte[] png = images.get(path.substring("/images/".length()));
                send(exchange, png == null ? 404 : 200, "image/png", png == null ? new byte[0] : png);
                return;
            }
            JsonObject request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            String requestKey = text(request, "key");
            if (requestKey == null || requestKey.isEmpty() || !requestKey.equals(key)) {
                reply(exchange, 401, error("Invalid API key"));
                return;
            }
            switch (path) {
                case "/text2img": generate(exchange, request, base); break;
                case "/fetch": fetch(exchange, request, base); break;
                case "/upload": upload(exchange, request, base); break;
                case "/upscale": upscale(exchange, request, base); break;
                default: reply(exchange, 404, error("Unknown endpoint " + path));
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, error(String.valueOf(e.getMessage())));
        } finally {
            exchange.close();
        }
    }

    private void generate(HttpExchange exchange, JsonObject request, String base) throws IOException {
        String prompt = text(request, "prompt");
        if (prompt == null || prompt.isBlank()) {
            reply(exchange, 422, error("The prompt is empty"));
            return;
        }
        int width = side(text(request, "width"));
        int height = side(text(request, "height"));
        String seedText = text(request, "seed");
        long seed = seedText == null || seedText.isBlank() ? prompt.hashCode() : Long.parseLong(seedText.trim());
        String initImage = text(request, "init_image");
        int id = ids.incrementAndGet();
        String name = "gen" + id + ".png";
        JsonObject meta = new JsonObject();
        meta.addProperty("prompt", prompt);
        meta.addProperty("negative_prompt", text(request, "negative_prompt"));
        long start = System.nanoTime();
        Future<String> job = worker.submit(() -> {
            BufferedImage init = initImage == null || initImage.isBlank() ? null : load(initImage);
            images.put(name, png(render(prompt, seed, width, height, init)));
            return name;
        });
        jobs.put(id, job);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        answer.add("meta", meta);
        if ((long) width * height < 512 * 512) {
            finished(answer, job, base);
            answer.addProperty("generationTime", (System.nanoTime() - start) / 1e9);
        } else {
            answer.addProperty("status", "processing");
            answer.addProperty("eta", Math.ceil((double) width * height / (512 * 512)) / 2);
            answer.addProperty("messege", "Request queued");
            answer.addProperty("fetch_result", base + "fetch");
            answer.add("future_links", links(base + "images/" + name));
            answer.add("output", new JsonArray());
        }
        reply(exchange, 200, answer);
    }

    private void fetch(HttpExchange exchange, JsonObject request, String base) throws IOException {
        int id = Integer.parseInt(text(request, "request_id").trim());
        Future<String> job = jobs.get(id);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        if (job == null) {
            answer.addProperty("status", "failed");
            answer.addProperty("messege", "No request with this id");
        } else if (!job.isDone()) {
            answer.addProperty("status", "processing");
            answer.addProperty("eta", 1.0);
        } else {
            finished(answer, job, base);
        }
        reply(exchange, 200, answer);
    }

    private void upload(HttpExchange exchange, JsonObject request, String base) throws IOException {
        String data = text(request, "image");
        BufferedImage image = data == null ? null : ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(data.substring(data.indexOf(',') + 1))));
        if (image == null) {
            reply(exchange, 422, error("The image is not a picture"));
            return;
        }
        int id = ids.incrementAndGet();
        String name = "upload" + id + ".png";
        images.put(name, png(image));
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.addProperty("request_id", id);
        answer.addProperty("eta", 0.0);
        answer.addProperty("link", base + "images/" + name);
        answer.addProperty("messege", "Image uploaded");
        reply(exchange, 200, answer);
    }

    private void upscale(HttpExchange exchange, JsonObject request, String base) throws IOException {
        long start = System.nanoTime();
        String scaleText = text(request, "scale");
        int scale = scaleText == null ? 2 : Integer.parseInt(scaleText);
        BufferedImage image = load(text(request, "url"));
        if (image == null) {
            reply(exchange, 422, error("The url is not a picture"));
            return;
        }
        int id = ids.incrementAndGet();
        String name = "upscale" + id + ".png";
        images.put(name, png(resize(image, image.getWidth() * scale, image.getHeight() * scale)));
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.addProperty("id", id);
        answer.addProperty("output", base + "images/" + name);
        answer.addProperty("generationTime", (System.nanoTime() - start) / 1e9);
        reply(exchange, 200, answer);
    }

    private static void finished(JsonObject answer, Future<String> job, String base) {
        try {
            answer.add("output", links(base + "images/" + job.get()));
            answer.addProperty("status", "success");
        } catch (Exception e) {
            answer.addProperty("status", "failed");
            answer.addProperty("messege", String.valueOf(e.getCause()));
        }
    }

    /** A picture of the prompt: a gradient in the colours of the prompt and seed, a disc per word. */
    static BufferedImage render(String prompt, long seed, int width, int height, BufferedImage init) {
        Random random = new Random(seed);
        int from = prompt.hashCode() | 0xff000000;
        int to = random.nextInt() | 0xff000000;
        String[] words = prompt.trim().split("\\s+");
        int[][] discs = new int[Math.min(words.length, 12)][];
        for (int i = 0; i < discs.length; i++) {
            discs[i] = new int[]{random.nextInt(width), random.nextInt(height),
                    Math.max(4, Math.min(width, height) / (4 + random.nextInt(6))), words[i].hashCode() * 31 + (int) seed};
        }
        BufferedImage scaledInit = init == null ? null : resize(init, width, height);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int colour = mix(from, to, (x + y) / (double) (width + height));
                for (int[] disc : discs) {
                    long dx = x - disc[0], dy = y - disc[1];
                    if (dx * dx + dy * dy <= (long) disc[2] * disc[2]) colour = mix(colour, disc[3], 0.7);
                }
                if (scaledInit != null) colour = mix(scaledInit.getRGB(x, y), colour, 0.35);
                image.setRGB(x, y, colour);
            }
        }
        return image;
    }

    private static BufferedImage resize(BufferedImage source, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, source.getRGB(x * source.getWidth() / width, y * source.getHeight() / height));
            }
        }
        return image;
    }

    private static int mix(int a, int b, double t) {
        int colour = 0xff000000;
        for (int shift = 0; shift < 24; shift += 8) {
            colour |= (int) Math.round(((a >> shift) & 0xff) * (1 - t) + ((b >> shift) & 0xff) * t) << shift;
        }
        return colour;
    }

    /** An image of this server by its URL path, else one fetched from the URL. */
    private BufferedImage load(String url) throws IOException {
        if (url == null) return null;
        String path = URI.create(url).getPath();
        byte[] own = path == null || !path.startsWith("/images/") ? null : images.get(path.substring("/images/".length()));
        return own != null ? ImageIO.read(new ByteArrayInputStream(own)) : ImageIO.read(new URL(url));
    }

    private static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static int side(String value) {
        return value == null || value.isBlank() ? 512 : Math.max(1, Math.min(MAX_SIDE, Integer.parseInt(value.trim())));
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonArray links(String link) {
        JsonArray array = new JsonArray();
        array.add(link);
        return array;
    }

    private static JsonObject error(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "error");
        answer.addProperty("message", message);
        return answer;
    }

    private static void reply(HttpExchange exchange, int code, JsonObject answer) throws IOException {
        send(exchange, code, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

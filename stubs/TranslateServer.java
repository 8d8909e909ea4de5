// Stand-in for the Translation API v2 server, which can't be had here. On loopback it answers
// GET <any path>?q=…&source=…&target=… with {"data":{"translations":[{"translatedText":"…"}]}},
// translating word by word through the app's own dictionary arrays and leaving unknown words as
// they are. Run it from the project's root:  java stubs/TranslateServer.java 8080
// and point the default SharedPreferences value "translate_url" at
// http://127.0.0.1:8080/language/translate/v2

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public class TranslateServer {

    /** The dictionary arrays of src/main/res/values/dictionary.xml, by their language codes. */
    static final Map<String, List<String>> WORDS = new HashMap<>();

    public static void main(String[] args) throws Exception {
        String[][] arrays = {{"english", "en"}, {"oromo", "om"}, {"arabic", "ar"}};
        NodeList found = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/res/values/dictionary.xml")).getElementsByTagName("string-array");
        for (int i = 0; i < found.getLength(); i++) {
            Element array = (Element) found.item(i);
            List<String> words = new ArrayList<>();
            NodeList items = array.getElementsByTagName("item");
            for (int j = 0; j < items.getLength(); j++) {
                words.add(items.item(j).getTextContent().toLowerCase());
            }
            for (String[] named : arrays) {
                if (named[0].equals(array.getAttribute("name"))) WORDS.put(named[1], words);
            }
        }
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> query = new HashMap<>();
                String raw = exchange.getRequestURI().getRawQuery();
                // Only the last of repeated q parameters is kept, unlike the Translation API,
                // which returns one translation per q.
                for (String pair : raw == null ? new String[0] : raw.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
                // Missing credentials are accepted here, unlike the Translation API, which rejects
                // such requests.
                String text = translate(query.get("q"), query.get("source"), query.get("target"))
                        .replace("\\", "\\\\").replace("\"", "\\\"");
                byte[] body = ("{\"data\":{\"translations\":[{\"translatedText\":\"" + text + "\"}]}}")
                        .getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        System.out.println("Translation stand-in on http://127.0.0.1:" + args[0] + "/language/translate/v2");
    }

    /** Each word found in the source language's array becomes the target's word at its index. */
    static String translate(String q, String source, String target) {
        List<String> from = WORDS.get(source);
        List<String> to = WORDS.get(target);
        StringBuilder out = new StringBuilder();
        for (String word : (q == null ? "" : q).split(" ")) {
            int index = from == null || to == null ? -1 : from.indexOf(word.toLowerCase());
            out.append(out.length() == 0 ? "" : " ").append(index < 0 ? word : to.get(index));
        }
        return out.toString();
    }
}

/*
 * Serves HTTP on a loopback port chosen at startup and answers claims-server pages and
 * feature-service calls from in-memory maps. start() builds the single instance, which reads
 * places.json and seeds the layers from the layer files, then points the four server properties at
 * its URL. handle() routes each request while holding the instance lock, so posts, layers and
 * attachments change one request at a time. reset() empties all of them and seeds the layers
 * again.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN, not the real servers: a small HTTP server on 127.0.0.1 that takes the place of the
 * claims server (weclaim/*.jsp, weclaimv2/*.jsp) and of the ArcGIS-style feature services
 * (.../FeatureServer/0/query, applyEdits, {objectId}/addAttachment), which can't be reached here.
 * It keeps what is posted and answers from what it holds; states, districts and blocks come from
 * stubs/standin/places.json, and the layers that other programs fill start from the files in
 * stubs/standin/layers/ (each {"Folder/Layer": [features]}). start() points the app's server settings (ConstantValues) at it.
 */
public class StandInServer {

    private static StandInServer instance;

    private final HttpServer server;
    private final JSONObject places;
    /** What was posted to each claims-server page, by page ("weclaimv2/surveyform.jsp"), in order. */
    public final Map<String, List<Map<String, String>>> posts = new HashMap<>();
    /** The features of each layer ("Hosted/PDS"): {"attributes": {...}, "geometry": {...}}. */
    public final Map<String, List<JSONObject>> layers = new HashMap<>();
    /** The files attached to features, by "layer/objectId". */
    public final Map<String, List<byte[]>> attachments = new HashMap<>();
    private final Map<String, Integer> nextObjectId = new HashMap<>();

    private static final Pattern FEATURE_PATH = Pattern.compile("/server/rest/services/(.+)/FeatureServer/0/(query|applyEdits|(\\d+)/addAttachment)");

    /** Starts the one server of this process (once) and sets the app's server properties to it. */
    public static synchronized StandInServer start() throws IOException, JSONException {
        if (instance == null) {
            instance = new StandInServer();
            String url = "http://127.0.0.1:" + instance.server.getAddress().getPort() + "/";
            System.setProperty("weclaim.claims.url", url);
            System.setProperty("weclaim.gis.url", url);
            System.setProperty("weclaim.featureserver.url", url);
            System.setProperty("weclaim.gisserver.url", url);
        }
        return instance;
    }

    private StandInServer() throws IOException, JSONException {
        places = new JSONObject(read("stubs/standin/places.json"));
        seed();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    private static String read(String path) throws IOException {
        return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
    }

    /** Clears everything posted or added, and puts the seeded layers back. */
    public synchronized void reset() throws IOException, JSONException {
        posts.clear();
        layers.clear();
        attachments.clear();
        nextObjectId.clear();
        seed();
    }

    private void seed() throws IOException, JSONException {
        File[] files = new File("stubs/standin/layers").listFiles();
        for (int f = 0; files != null && f < files.length; f++) {
            JSONObject seed = new JSONObject(read(files[f].getPath()));
            for (Iterator<String> it = seed.keys(); it.hasNext(); ) {
                String layer = it.next();
                JSONArray features = seed.getJSONArray(layer);
                for (int i = 0; i < features.length(); i++) {
                    add(layer, features.getJSONObject(i));
                }
            }
        }
    }

    public synchronized List<Map<String, String>> posted(String page) {
        List<Map<String, String>> list = posts.get(page);
        return list == null ? new ArrayList<Map<String, String>>() : new ArrayList<>(list);
    }

    public synchronized List<JSONObject> features(String layer) {
        List<JSONObject> list = layers.get(layer);
        return list == null ? new ArrayList<JSONObject>() : new ArrayList<>(list);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String answer;
        try {
            byte[] body = readAll(exchange.getRequestBody());
            String path = exchange.getRequestURI().getPath();
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            synchronized (this) {
                Matcher m = FEATURE_PATH.matcher(path);
                if (m.matches()) {
                    if (m.group(3) != null) {
                        answer = addAttachment(m.group(1), Integer.parseInt(m.group(3)), contentType, body);
                    } else {
                        Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
                        params.putAll(form(new String(body, StandardCharsets.UTF_8)));
                        answer = m.group(2).equals("query") ? query(m.group(1), params) : applyEdits(m.group(1), params);
                    }
                } else {
                    answer = claims(path.substring(1), form(new String(body, StandardCharsets.UTF_8)));
                }
            }
        } catch (Exception e) {
            answer = "{\"error\":{\"code\":500,\"message\":" + JSONObject.quote(String.valueOf(e)) + ",\"details\":[]}}";
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.startsWith("NOT FOUND") ? 404 : 200, out.length);
        OutputStream os = exchange.getResponseBody();
        os.write(out);
        os.close();
    }

    // ---------------------------------------------------------------- the claims server

    private String claims(String page, Map<String, String> params) throws JSONException {
        JSONArray array = new JSONArray();
        switch (page) {
            case "weclaimv2/getstates.jsp":
                for (Iterator<String> it = places.keys(); it.hasNext(); ) {
                    array.put(new JSONObject().put("state", it.next()));
                }
                return array.toString();
            case "weclaimv2/getdistricts.jsp": {
                JSONObject districts = places.optJSONObject(value(params, "state"));
                if (districts != null) {
                    for (Iterator<String> it = districts.keys(); it.hasNext(); ) {
                        array.put(new JSONObject().put("district", it.next()));
                    }
                }
                return array.toString();
            }
            case "weclaimv2/getblocks.jsp": {
                JSONObject districts = places.optJSONObject(value(params, "state"));
                JSONArray blocks = districts == null ? null : districts.optJSONArray(value(params, "district"));
                for (int i = 0; blocks != null && i < blocks.length(); i++) {
                    array.put(new JSONObject().put("block", blocks.getString(i)));
                }
                return array.toString();
            }
            case "weclaimv2/getregisteredusers.jsp":
                for (Map<String, String> respondent : posted("weclaimv2/respondentdetails.jsp")) {
                    if (value(respondent, "deviceid").equals(value(params, "device_id"))) {
                        array.put(new JSONObject().put("name", respondent.get("name")));
                    }
                }
                return array.toString();
            case "weclaimv2/getsurveyform.jsp":
                for (Map<String, String> survey : posted("weclaimv2/surveyform.jsp")) {
                    array.put(new JSONObject(survey));
                }
                return array.toString();
            case "weclaimv2/respondentdetails.jsp":
                if (value(params, "name").isEmpty() || value(params, "contactnumber").isEmpty()) {
                    return status("respondent name and contact number are required");
                }
                for (Map<String, String> respondent : posted(page)) {
                    if (value(respondent, "contactnumber").equals(params.get("contactnumber"))) {
                        return status("respondent already exist");
                    }
                }
                return store(page, params);
            case "weclaimv2/surveyform.jsp":
            case "weclaim/surveyform.jsp":
            case "weclaim/gujaratrelief.jsp":
            case "weclaim/keralarelief.jsp":
                if (value(params, "respondentname").isEmpty()) {
                    return status("respondent name is required");
                }
                return store(page, params);
            default:
                return "NOT FOUND " + page;
        }
    }

    private String store(String page, Map<String, String> params) throws JSONException {
        if (!posts.containsKey(page)) {
            posts.put(page, new ArrayList<Map<String, String>>());
        }
        posts.get(page).add(params);
        return status("success");
    }

    private static String status(String status) throws JSONException {
        return new JSONObject().put("status", status).toString();
    }

    private static String value(Map<String, String> params, String key) {
        String value = params.get(key);
        return value == null ? "" : value.trim();
    }

    // ---------------------------------------------------------------- the feature service

    private JSONObject add(String layer, JSONObject feature) throws JSONException {
        int objectId = nextObjectId.containsKey(layer) ? nextObjectId.get(layer) : 1;
        nextObjectId.put(layer, objectId + 1);
        String globalId = "{" + UUID.randomUUID().toString().toUpperCase() + "}";
        JSONObject attributes = new JSONObject(feature.getJSONObject("attributes").toString());
        attributes.put("objectid", objectId);
        attributes.put("globalid", globalId);
        JSONObject stored = new JSONObject().put("attributes", attributes);
        if (feature.has("geometry")) {
            stored.put("geometry", feature.getJSONObject("geometry"));
        }
        if (!layers.containsKey(layer)) {
            layers.put(layer, new ArrayList<JSONObject>());
        }
        layers.get(layer).add(stored);
        return new JSONObject().put("objectId", objectId).put("globalId", globalId).put("success", true);
    }

    /**
     * Only the adds parameter is read. Updates and deletes are ignored, and their result lists are
     * always empty, unlike ArcGIS, which applies them. A request with no adds at all parses an
     * empty string, which throws, so it gets a 400 error rather than an empty addResults.
     */
    private String applyEdits(String layer, Map<String, String> params) throws JSONException {
        JSONArray results = new JSONArray();
        try {
            JSONArray adds = new JSONArray(value(params, "adds"));
            for (int i = 0; i < adds.length(); i++) {
                results.put(add(layer, adds.getJSONObject(i)));
            }
        } catch (JSONException e) {
            return error(400, "Unable to parse the features to add: " + e.getMessage());
        }
        return new JSONObject().put("addResults", results).put("updateResults", new JSONArray())
                .put("deleteResults", new JSONArray()).toString();
    }

    /**
     * Only the where parameter is used. outFields, returnGeometry, ordering and paging parameters
     * have no effect, so every matching feature comes back with all its attributes and its
     * geometry. ArcGIS honours those parameters.
     */
    private String query(String layer, Map<String, String> params) throws JSONException {
        String where = value(params, "where");
        JSONArray features = new JSONArray();
        JSONArray fields = new JSONArray();
        List<String> names = new ArrayList<>();
        for (JSONObject feature : features(layer)) {
            JSONObject attributes = feature.getJSONObject("attributes");
            if (matches(attributes, where)) {
                features.put(feature);
            }
            for (Iterator<String> it = attributes.keys(); it.hasNext(); ) {
                String name = it.next();
                if (!names.contains(name)) {
                    names.add(name);
                    // Every field except objectid is reported as a string type, whatever its
                    // values hold. ArcGIS reports each field's declared type.
                    fields.put(new JSONObject().put("name", name).put("alias", name)
                            .put("type", name.equals("objectid") ? "esriFieldTypeOID" : "esriFieldTypeString"));
                }
            }
        }
        // The geometry type and spatial reference are fixed here for every layer, and
        // exceededTransferLimit is always false because nothing is paged. ArcGIS reports the
        // layer's own values and flags a truncated result.
        return new JSONObject().put("objectIdFieldName", "objectid").put("globalIdFieldName", "globalid")
                .put("geometryType", "esriGeometryPoint")
                .put("spatialReference", new JSONObject().put("wkid", 4326).put("latestWkid", 4326))
                .put("hasZ", false).put("hasM", false).put("fields", fields)
                .put("features", features).put("exceededTransferLimit", false).toString();
    }

    /** Evaluates "1=1" and field='value' clauses (quotes doubled inside) joined by AND. */
    static boolean matches(JSONObject attributes, String where) {
        if (where.isEmpty()) {
            return true;
        }
        for (String clause : where.split("(?i)\\s+and\\s+")) {
            clause = clause.trim();
            if (clause.equals("1=1")) {
                continue;
            }
            Matcher m = Pattern.compile("(\\w+)\\s*=\\s*'((?:[^']|'')*)'").matcher(clause);
            if (!m.matches() || !attributes.has(m.group(1)) || !attributes.optString(m.group(1)).equals(m.group(2).replace("''", "'"))) {
                return false;
            }
        }
        return true;
    }

    private String addAttachment(String layer, int objectId, String contentType, byte[] body) throws JSONException {
        JSONObject feature = null;
        for (JSONObject f : features(layer)) {
            if (f.getJSONObject("attributes").getInt("objectid") == objectId) {
                feature = f;
            }
        }
        if (feature == null) {
            return error(404, "Feature " + objectId + " not found.");
        }
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        byte[] file = m.find() ? part(body, m.group(1), "attachment") : null;
        if (file == null) {
            return error(400, "No attachment was sent.");
        }
        String key = layer + "/" + objectId;
        if (!attachments.containsKey(key)) {
            attachments.put(key, new ArrayList<byte[]>());
        }
        attachments.get(key).add(file);
        return new JSONObject().put("addAttachmentResult", new JSONObject().put("objectId", attachments.get(key).size())
                .put("globalId", "{" + UUID.randomUUID().toString().toUpperCase() + "}").put("success", true)).toString();
    }

    private static String error(int code, String message) throws JSONException {
        return new JSONObject().put("error", new JSONObject().put("code", code).put("message", message)
                .put("details", new JSONArray())).toString();
    }

    /** The bytes of the named part of a multipart/form-data body, or null. */
    private static byte[] part(byte[] body, String boundary, String name) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0 || !part.substring(0, headersEnd).contains("name=\"" + name + "\"")) {
                continue;
            }
            String content = part.substring(headersEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            return content.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> params = new LinkedHashMap<>();
        if (body == null || body.isEmpty()) {
            return params;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}

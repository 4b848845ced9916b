package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

/**
 * A stand-in for the app's API server, which can't be had. It answers every AppClient call on
 * 127.0.0.1 from the seed data of stubs/seed.json, and keeps the patients, orders, read marks and
 * push receipts it is sent in memory (db). A refusal is a 400 reply with {"message": ...}.
 */
public class ApiStubServer implements HttpHandler {
    public final JsonObject db;
    private final HttpServer server;
    private final Gson gson = new Gson();

    private ApiStubServer(int port) throws IOException {
        db = gson.fromJson(new InputStreamReader(new FileInputStream("stubs/seed.json"), "UTF-8"), JsonObject.class);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
    }

    public static ApiStubServer start(int port) throws IOException {
        return new ApiStubServer(port);
    }

    public void stop() {
        server.stop(0);
    }

    public JsonArray table(String name) {
        return db.getAsJsonArray(name);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        Scanner scanner = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
        for (String pair : (scanner.hasNext() ? scanner.next() : "").split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                params.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        int status = 200;
        JsonElement reply;
        try {
            synchronized (db) {
                reply = answer(exchange.getRequestURI().getPath().substring(1), params);
            }
        } catch (IllegalArgumentException e) {
            status = 400;
            reply = message(e.getMessage());
        }
        byte[] body = gson.toJson(reply).getBytes("UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private JsonElement answer(String api, Map<String, String> p) {
        switch (api) {
            case "login":
                for (JsonElement user : table("users")) {
                    JsonObject row = user.getAsJsonObject();
                    if (row.get("mobile").getAsString().equals(p.get("mobile"))
                            && row.get("password").getAsString().equals(p.get("password"))) {
                        return account(row);
                    }
                }
                throw new IllegalArgumentException("\u624b\u673a\u53f7\u6216\u5bc6\u7801\u9519\u8bef");
            case "getUserInfo":
                return account(need(where("users", "userId", p.get("userId"))));
            case "getRoleData":
                return data(where("roles", "roleType", p.get("roleType")));
            case "checkUpdate": {
                JsonObject latest = db.getAsJsonObject("latest").deepCopy();
                latest.addProperty("needUpdate", latest.get("version").getAsBigDecimal().compareTo(
                        new BigDecimal(p.get("version"))) > 0);
                return latest;
            }
            case "getAddedServiceList":
                return data(where("services", "roleType", p.get("roleType"), "serviceCode", p.get("serviceCode"),
                        "subServiceCode", p.get("subServiceCode")));
            case "getPatientList":
                return data(where("patients", "userId", p.get("userId")));
            case "addPatient": {
                if (p.get("patientName").isEmpty()) {
                    throw new IllegalArgumentException("\u8bf7\u8f93\u5165\u60a3\u8005\u59d3\u540d");
                }
                JsonObject patient = gson.toJsonTree(p).getAsJsonObject();
                patient.addProperty("archivesNumber", "P" + (2001 + table("patients").size()));
                table("patients").asList().add(0, patient);
                return patient;
            }
            case "getHospitalList":
                return data(table("hospitals"));
            case "getDepartmentList":
                return data(where("departments", "hospitalId", p.get("hospitalId")));
            case "getDoctorList":
                return data(where("doctors", "hospitalId", p.get("hospitalId"), "depart1Id", p.get("depart1Id"),
                        "depart2Id", p.get("depart2Id")));
            case "getDiseaseList":
                return data(where("diseases", "hospitalId", p.get("hospitalId"), "depart1Id", p.get("depart1Id"),
                        "depart2Id", p.get("depart2Id")));
            case "getRegistrationPrice":
                return price(p);
            case "getReceiverAddressList":
                return data(where("addresses", "userId", p.get("userId")));
            case "submitOrder": {
                need(where("users", "userId", p.get("userId")));
                need(where("hospitals", "hospitalId", p.get("hospitalId")));
                JsonObject order = gson.toJsonTree(p).getAsJsonObject();
                order.addProperty("orderId", "O" + (1001 + table("orders").size()));
                table("orders").add(order);
                JsonObject reply = new JsonObject();
                reply.add("orderId", order.get("orderId"));
                reply.addProperty("orderFlag", "1");
                return reply;
            }
            case "getOrderDetail":
                return need(where("orders", "orderId", p.get("orderId")));
            case "readMessage":
                table("read").add(p.get("msgId"));
                return message("ok");
            case "sendReceipt":
                table("receipts").add(gson.toJsonTree(p));
                return message("ok");
            default:
                throw new IllegalArgumentException("unknown call " + api);
        }
    }

    /**
     * The department's fee plus the profession's added fee; a fee given as a range ("20-50") is
     * answered as it is.
     */
    private JsonElement price(Map<String, String> p) {
        if (p.get("hospitalId").isEmpty() || p.get("depart1Id").isEmpty() || p.get("depart2Id").isEmpty()) {
            throw new IllegalArgumentException("\u672a\u627e\u5230\u8be5\u79d1\u5ba4");
        }
        String fee = need(where("departments", "hospitalId", p.get("hospitalId"), "depart1Id", p.get("depart1Id"),
                "depart2Id", p.get("depart2Id"))).get("fee").getAsString();
        if (!fee.contains("-")) {
            BigDecimal sum = new BigDecimal(fee);
            for (JsonElement role : table("roles")) {
                for (JsonElement profession : role.getAsJsonObject().getAsJsonArray("proList")) {
                    if (profession.getAsJsonObject().get("professionId").getAsString().equals(p.get("professionId"))) {
                        sum = sum.add(profession.getAsJsonObject().get("addFee").getAsBigDecimal());
                    }
                }
            }
            fee = sum.toPlainString();
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("price", fee);
        return reply;
    }

    /**
     * The rows of a table that match each given non-empty value (name, value, name, value...) in
     * the field of that name, where the row has that field.
     */
    private JsonArray where(String table, String... filters) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : table(table)) {
            boolean match = true;
            for (int i = 0; i < filters.length; i += 2) {
                JsonElement field = row.getAsJsonObject().get(filters[i]);
                String value = filters[i + 1];
                match &= value == null || value.isEmpty() || field == null || field.getAsString().equals(value);
            }
            if (match) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static JsonObject need(JsonArray rows) {
        if (rows.size() == 0) {
            throw new IllegalArgumentException("\u6570\u636e\u4e0d\u5b58\u5728");
        }
        return rows.get(0).getAsJsonObject();
    }

    private static JsonObject account(JsonObject user) {
        JsonObject account = user.deepCopy();
        account.remove("password");
        return account;
    }

    private static JsonObject data(JsonArray rows) {
        JsonObject reply = new JsonObject();
        reply.add("data", rows);
        return reply;
    }

    private static JsonObject message(String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", text);
        return reply;
    }
}

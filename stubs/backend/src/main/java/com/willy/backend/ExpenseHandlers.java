package com.willy.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Arrays;

/**
 * Expenses of the old flow. Each expense and report belongs to a user (userID); a user sees and
 * changes only their own. An added expense is "pending" until its report is approved.
 */
final class ExpenseHandlers {

    static final int REPORT_PAGE_SIZE = 10;
    static final DateTimeFormatter SERVER_DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private ExpenseHandlers() {
    }

    /** The expense types, payment types and currencies an expense may take. */
    static Object config(Request request) {
        request.user();
        JsonObject config = new JsonObject();
        config.add("expenseTypes", request.state.list("expenseTypes"));
        config.add("paymentTypes", request.state.list("paymentTypes"));
        config.add("currencies", request.state.list("currencies"));
        return Json.result(config);
    }

    /** The user's expenses not yet approved. */
    static Object pending(Request request) {
        String userID = request.user().get("userID").getAsString();
        JsonArray pending = new JsonArray();
        for (JsonElement element : request.state.list("expenses")) {
            JsonObject expense = element.getAsJsonObject();
            if (expense.get("userID").getAsString().equals(userID) && "pending".equals(expense.get("status").getAsString())) {
                pending.add(expense);
            }
        }
        return Json.result(pending);
    }

    /** The user's reports, newest first, REPORT_PAGE_SIZE a page; page 1 is the first. */
    static Object reports(Request request) {
        String userID = request.user().get("userID").getAsString();
        String pageText = request.query("page");
        int page = pageText == null ? 1 : Integer.parseInt(pageText);
        if (page < 1) throw HttpError.badRequest("Página " + page + " inválida");
        JsonArray reports = new JsonArray();
        int index = 0;
        JsonArray all = request.state.list("reports");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonElement element = all.get(i);
            if (!element.getAsJsonObject().get("userID").getAsString().equals(userID)) continue;
            if (index / REPORT_PAGE_SIZE == page - 1) reports.add(withAdvance(request.state, element.getAsJsonObject()));
            index++;
        }
        return Json.result(reports);
    }

    /** The reports sent to the user for approval, with the total of their expenses. */
    static Object approvals(Request request) {
        String userID = request.user().get("userID").getAsString();
        JsonArray approvals = new JsonArray();
        for (JsonElement element : request.state.list("reports")) {
            JsonObject report = element.getAsJsonObject();
            if (!"sent".equals(report.get("status").getAsString()) || !report.has("approverID")
                    || !report.get("approverID").getAsString().equals(userID)) continue;
            double total = 0;
            for (JsonElement expense : ReportHandlers.ofReport(request.state, report.get("reportID").getAsInt())) {
                total += expense.getAsJsonObject().get("price").getAsDouble();
            }
            JsonObject approve = withAdvance(request.state, report);
            approve.addProperty("total", total);
            approvals.add(approve);
        }
        return Json.result(approvals);
    }

    static Object add(Request request) throws Exception {
        JsonObject user = request.user();
        JsonObject expense = new JsonObject();
        String expenseID = String.valueOf(request.state.nextId("expenses", "expenseID"));
        expense.addProperty("expenseID", expenseID);
        expense.add("userID", user.get("userID"));
        expense.addProperty("status", "pending");
        expense.addProperty("providerID", "1");
        expense.add("attachments", new JsonArray());
        fill(request, user, expense, request.json());
        request.state.list("expenses").add(expense);
        return saved(expenseID);
    }

    static Object get(Request request) {
        return Json.result(own(request, request.user()));
    }

    static Object edit(Request request) throws Exception {
        JsonObject user = request.user();
        JsonObject expense = own(request, user);
        fill(request, user, expense, request.json());
        return saved(expense.get("expenseID").getAsString());
    }

    static Object delete(Request request) {
        JsonObject expense = own(request, request.user());
        request.state.list("expenses").remove(expense);
        return saved(expense.get("expenseID").getAsString());
    }

    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};
    private static final byte[] JPEG = {(byte) 0xff, (byte) 0xd8, (byte) 0xff};

    private static boolean startsWith(byte[] bytes, byte[] signature) {
        return bytes.length >= signature.length && Arrays.equals(Arrays.copyOf(bytes, signature.length), signature);
    }

    /** Adds the "file" part (a PNG or JPEG image, known by its first bytes) to the expense's attachments. */
    static Object upload(Request request) throws Exception {
        JsonObject expense = own(request, request.user());
        Request.File file = request.multipart().get("file");
        if (file == null || !(startsWith(file.bytes, PNG) || startsWith(file.bytes, JPEG))) {
            throw HttpError.badRequest("O anexo deve ser uma imagem PNG ou JPEG");
        }
        JsonArray attachments = expense.getAsJsonArray("attachments");
        String path = "expense/" + expense.get("expenseID").getAsString() + "/attachment/" + (attachments.size() + 1);
        request.state.putFile(path, file);
        JsonObject attachment = new JsonObject();
        attachment.addProperty("url", request.baseUrl() + path);
        attachment.addProperty("name", file.name);
        attachment.addProperty("contentType", file.contentType);
        attachments.add(attachment);
        return saved(expense.get("expenseID").getAsString());
    }

    /** An uploaded attachment's image (its url, opened without a token, as an image loader does). */
    static Object attachment(Request request) {
        Request.File file = request.state.file("expense/" + request.param("id") + "/attachment/" + request.param("n"));
        if (file == null) throw HttpError.notFound("Anexo " + request.param("n") + " não encontrado");
        return file;
    }

    private static JsonObject own(Request request, JsonObject user) {
        String id = request.param("id");
        JsonObject expense = request.state.get("expenses", "expenseID", id, "Despesa " + id + " não encontrada");
        if (!expense.get("userID").equals(user.get("userID"))) throw HttpError.notFound("Despesa " + id + " não encontrada");
        return expense;
    }

    /** A copy of the report with what was advanced to its owner (ExpenHandlers.advanced). */
    private static JsonObject withAdvance(State state, JsonObject report) {
        JsonObject copy = report.deepCopy();
        copy.addProperty("advance", ExpenHandlers.advanced(state, report.get("userID")));
        return copy;
    }

    private static JsonObject saved(String expenseID) {
        JsonObject saved = new JsonObject();
        saved.addProperty("expenseID", expenseID);
        return Json.result(saved);
    }

    /**
     * Checks an ExpenseAdd body, then writes it into the expense with the names of what it refers
     * to; a refused body changes nothing. An id sent as -1 (not chosen) keeps the expense's own on
     * an edit; an expense may have no report (reportID 0 or less).
     */
    private static void fill(Request request, JsonObject user, JsonObject expense, JsonObject body) {
        State state = request.state;
        int typeID = id(body, expense, "expenseTypeID");
        JsonObject type = state.find("expenseTypes", "expenseTypeID", String.valueOf(typeID));
        if (type == null) throw HttpError.badRequest("Tipo de despesa " + typeID + " desconhecido");
        int reportID = id(body, expense, "reportID");
        JsonObject report = reportID <= 0 ? null : state.find("reports", "reportID", String.valueOf(reportID));
        if (reportID > 0 && (report == null || !report.get("userID").equals(user.get("userID")))) {
            throw HttpError.badRequest("Relatório " + reportID + " desconhecido");
        }
        int costCenterID = id(body, expense, "costCenterID");
        JsonObject costCenter = state.find("costCenters", "costCenterID", String.valueOf(costCenterID));
        if (costCenter == null) throw HttpError.badRequest("Centro de custo " + costCenterID + " desconhecido");
        int paymentTypeID = id(body, expense, "paymentTypeID");
        JsonObject paymentType = state.find("paymentTypes", "paymentTypeID", String.valueOf(paymentTypeID));
        if (paymentType == null) throw HttpError.badRequest("Forma de pagamento " + paymentTypeID + " desconhecida");
        int currencyID = id(body, expense, "currencyID");
        JsonObject currency = state.find("currencies", "currencyID", String.valueOf(currencyID));
        if (currency == null) throw HttpError.badRequest("Moeda " + currencyID + " desconhecida");
        String date = Json.string(body, "date");
        try {
            LocalDateTime.parse(date, SERVER_DATE_TIME);
        } catch (DateTimeParseException e) {
            throw HttpError.badRequest("Data '" + date + "' inválida");
        }
        double price = Json.number(body, "price");
        if (price < 0) throw HttpError.badRequest("Valor " + price + " inválido");
        String description = Json.string(body, "description");
        JsonArray items = new JsonArray();
        for (JsonElement element : Json.array(body, "customFieldItems")) {
            if (!element.isJsonObject()) throw HttpError.badRequest("Campo 'customFieldItems' ausente ou inválido");
            JsonObject item = new JsonObject();
            item.addProperty("customFieldID", Json.string(element.getAsJsonObject(), "customFieldID"));
            item.addProperty("text", Json.string(element.getAsJsonObject(), "text"));
            item.addProperty("typeID", Json.integer(element.getAsJsonObject(), "typeID"));
            items.add(item);
        }
        expense.addProperty("expenseTypeID", typeID);
        expense.add("expenseType", type.get("description"));
        expense.addProperty("reportID", reportID);
        expense.add("report", report == null ? null : report.get("name"));
        expense.addProperty("costCenterID", costCenterID);
        expense.add("costCenter", costCenter);
        expense.addProperty("paymentTypeID", paymentTypeID);
        expense.add("paymentType", paymentType.get("description"));
        expense.addProperty("currencyID", currencyID);
        expense.add("currency", currency.get("currencyCode"));
        expense.addProperty("date", date);
        expense.addProperty("price", price);
        expense.addProperty("description", description);
        expense.add("customFieldItems", items);
    }

    private static int id(JsonObject body, JsonObject expense, String field) {
        int id = Json.integer(body, field);
        return id == -1 && expense.has(field) ? expense.get(field).getAsInt() : id;
    }
}

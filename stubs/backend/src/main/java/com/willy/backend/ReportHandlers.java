package com.willy.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Expense reports: a user creates them ("open"), sends one to their approver ("sent"), and the
 * approver approves it ("approved": its expenses leave the pending list) or refuses it with a
 * reason ("refused": it may be sent again). A report's expenses are those with its reportID.
 */
final class ReportHandlers {

    private ReportHandlers() {
    }

    /** A new open report of the user, named by its description. */
    static Object add(Request request) throws Exception {
        JsonObject user = request.user();
        String description = Json.string(request.json(), "description").trim();
        if (description.isEmpty()) throw HttpError.badRequest("Você precisa inserir uma descrição!");
        JsonObject report = new JsonObject();
        report.addProperty("reportID", request.state.nextId("reports", "reportID"));
        report.add("userID", user.get("userID"));
        report.addProperty("name", description);
        report.addProperty("description", description);
        report.addProperty("status", "open");
        request.state.list("reports").add(report);
        return Json.result(report);
    }

    /** The expenses of a report; for its owner and, while it awaits them, its approver. */
    static Object expenses(Request request) {
        JsonObject user = request.user();
        JsonObject report = report(request);
        if (!report.get("userID").equals(user.get("userID")) && !awaits(report, user)) throw notFound(request);
        return Json.result(ofReport(request.state, report.get("reportID").getAsInt()));
    }

    /** Sends an open (or refused) report with expenses to the user's approver. */
    static Object send(Request request) {
        JsonObject user = request.user();
        JsonObject report = report(request);
        if (!report.get("userID").equals(user.get("userID"))) throw notFound(request);
        String status = report.get("status").getAsString();
        if (!status.equals("open") && !status.equals("refused")) throw HttpError.badRequest("Relatório já enviado");
        if (ofReport(request.state, report.get("reportID").getAsInt()).size() == 0) {
            throw HttpError.badRequest("Relatório sem despesas");
        }
        if (!user.has("approverID")) throw HttpError.badRequest("Usuário sem aprovador");
        report.addProperty("status", "sent");
        report.add("approverID", user.get("approverID"));
        return Json.result(report);
    }

    /** The approver approves: the report's expenses leave the pending list. */
    static Object approve(Request request) {
        JsonObject report = awaiting(request);
        report.addProperty("status", "approved");
        for (JsonElement expense : ofReport(request.state, report.get("reportID").getAsInt())) {
            expense.getAsJsonObject().addProperty("status", "approved");
        }
        return Json.result(report);
    }

    /** The approver refuses, with the reason ("observation"). */
    static Object refuse(Request request) {
        JsonObject report = awaiting(request);
        String observation = request.query("observation");
        if (observation == null || observation.trim().isEmpty()) {
            throw HttpError.badRequest("Informe o motivo da reprovação");
        }
        report.addProperty("status", "refused");
        report.addProperty("observation", observation);
        return Json.result(report);
    }

    /** The report, sent and awaiting the user's answer; else a 404. */
    private static JsonObject awaiting(Request request) {
        JsonObject report = report(request);
        if (!awaits(report, request.user())) throw notFound(request);
        return report;
    }

    private static boolean awaits(JsonObject report, JsonObject user) {
        return "sent".equals(report.get("status").getAsString()) && report.has("approverID")
                && report.get("approverID").equals(user.get("userID"));
    }

    /** The expenses whose reportID is the report's. */
    static JsonArray ofReport(State state, int reportID) {
        JsonArray expenses = new JsonArray();
        for (JsonElement element : state.list("expenses")) {
            if (element.getAsJsonObject().get("reportID").getAsInt() == reportID) expenses.add(element);
        }
        return expenses;
    }

    private static JsonObject report(Request request) {
        JsonObject report = request.state.find("reports", "reportID", request.param("id"));
        if (report == null) throw notFound(request);
        return report;
    }

    private static HttpError notFound(Request request) {
        return HttpError.notFound("Relatório " + request.param("id") + " não encontrado");
    }
}

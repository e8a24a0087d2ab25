package com.willy.backend;

/**
 * The route table: every endpoint of the stand-in, one line each, paths relative to the base URL
 * (as in the app's Retrofit interfaces). An area adds its lines here and its handlers in its own
 * <Area>Handlers file; its seed data goes in seed/<area>.json.
 */
final class Routes {

    private Routes() {
    }

    static void register(Router r) {
        // the stand-in's own, for tests: back to the seed; the whole state as JSON
        r.post("_test/reset", TestHandlers::reset);
        r.get("_test/state", TestHandlers::state);

        // sign-in (Api.signIn)
        r.post("auth/signin", AuthHandlers::signIn);

        // expenses, old flow (Api; Expen, ConfigExpense)
        r.get("expense/config", ExpenseHandlers::config);
        r.get("expense/pending", ExpenseHandlers::pending);
        r.get("expense/report", ExpenseHandlers::reports);
        r.get("expense/report/approval", ExpenseHandlers::approvals);
        r.post("expense", ExpenseHandlers::add);
        r.get("expense/{id}", ExpenseHandlers::get);
        r.put("expense/{id}", ExpenseHandlers::edit);
        r.delete("expense/{id}", ExpenseHandlers::delete);
        r.post("expense/{id}/attachment", ExpenseHandlers::upload);
        r.get("expense/{id}/attachment/{n}", ExpenseHandlers::attachment);

        // expense reports: create, send for approval, their expenses, approve or refuse (Api)
        r.post("expense/report", ReportHandlers::add);
        r.post("expense/report/{id}/send", ReportHandlers::send);
        r.get("expense/report/{id}/expenses", ReportHandlers::expenses);
        r.post("expense/report/{id}/approve", ReportHandlers::approve);
        r.post("expense/report/{id}/refuse", ReportHandlers::refuse);

        // expenses, new flow: advances and payment cards (Api)
        r.get("expense/advance", ExpenHandlers::advances);
        r.post("expense/advance", ExpenHandlers::addAdvance);
        r.get("expense/advance/approval", ExpenHandlers::advanceApprovals);
        r.post("expense/advance/{id}/approve", ExpenHandlers::approveAdvance);
        r.post("expense/advance/{id}/refuse", ExpenHandlers::refuseAdvance);
        r.get("expense/payment", ExpenHandlers::paymentCards);

        // km trips (KmAPI)
        r.post("km", KmHandlers::open);
        r.get("km/pending", KmHandlers::pending);
        r.get("km/{id}", KmHandlers::get);
        r.post("km/{id}/finish", KmHandlers::finish);

        // rides (RequestDriverAPI)
        r.post("ride", RideHandlers::openRide);
        r.get("ride/history", RideHandlers::history);
        r.get("ride/receipt", RideHandlers::receipts);
        r.post("ride/receipt", RideHandlers::confirmReceipt);

        // benefits and payment cards (Api; BenefitsFragment, PaymentContractImpl)
        r.get("benefits/balance", BenefitsHandlers::balance);
        r.get("payment/cards", BenefitsHandlers::paymentCards);

        // flights (Api; VoomPresenterImpl)
        r.get("flights", VoomHandlers::flights);
        r.post("flights/ticket", VoomHandlers::ticket);
    }
}

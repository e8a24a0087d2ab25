package com.willy.backend;

/** For tests: bring the state back to the seed, read the whole state. */
final class TestHandlers {

    private TestHandlers() {
    }

    static Object reset(Request request) {
        request.state.reset();
        return Router.message("ok");
    }

    static Object state(Request request) {
        return request.state.data();
    }
}

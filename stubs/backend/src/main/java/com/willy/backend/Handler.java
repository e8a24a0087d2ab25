package com.willy.backend;

/** Answers one route: returns what goes out as JSON (or a Request.File), or throws HttpError. */
@FunctionalInterface
public interface Handler {
    Object handle(Request request) throws Exception;
}

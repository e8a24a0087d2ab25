package com.willy.backend;

/** A refused request: its HTTP status and the message the body carries ({"message": ...}). */
public final class HttpError extends RuntimeException {

    final int status;

    public HttpError(int status, String message) {
        super(message);
        this.status = status;
    }

    public static HttpError badRequest(String message) {
        return new HttpError(400, message);
    }

    public static HttpError notFound(String message) {
        return new HttpError(404, message);
    }
}

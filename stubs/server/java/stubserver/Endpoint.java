// Part of the stand-in for the shop's API server, which can't be had: a small working replacement
// that tests and local runs talk to instead of it.
package stubserver;

import com.google.gson.JsonObject;

/**
 * One POST endpoint under /API/. It gets the request body as parsed JSON (an empty object when the
 * body is empty) and returns the reply body. Calls are made while holding the store's lock, so a
 * handler sees and leaves the store consistent.
 */
@FunctionalInterface
interface Endpoint {
    JsonObject handle(JsonObject body);
}

package com.tordadex.weishang;

/**
 * The Json null value.
 */
public final class JsonNull extends JsonElement {
    public static final JsonNull INSTANCE = new JsonNull();

    private JsonNull() {
    }
}

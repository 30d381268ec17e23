package com.tordadex.weishang;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A class representing an array type in the Json object model. An array is
 * considered a List of {@link JsonElement}s.
 *
 */
public final class JsonArray extends JsonElement implements Iterable<JsonElement> {
    private final List<JsonElement> elements;

    /**
     * Creates an empty JsonArray.
     */
    public JsonArray() {
        elements = new ArrayList<>();
    }

    /**
     * Adds the specified member to self; null is stored as {@link JsonNull#INSTANCE}.
     *
     * @param element the member to add.
     */
    public void add(JsonElement element) {
        if (element == null) {
            element = JsonNull.INSTANCE;
        }
        elements.add(element);
    }

    @Override
    public Iterator<JsonElement> iterator() {
        return elements.iterator();
    }

    /**
     * Each getAs accessor works only for exactly one element and delegates to it. An empty or
     * multi-element array throws IllegalStateException.
     */
    @Override public Number getAsNumber() {
        if (elements.size() == 1) {
            return elements.get(0).getAsNumber();
        }
        throw new IllegalStateException();
    }

    @Override public String getAsString() {
        if (elements.size() == 1) {
            return elements.get(0).getAsString();
        }
        throw new IllegalStateException();
    }

    @Override public double getAsDouble() {
        if (elements.size() == 1) {
            return elements.get(0).getAsDouble();
        }
        throw new IllegalStateException();
    }

    @Override public long getAsLong() {
        if (elements.size() == 1) {
            return elements.get(0).getAsLong();
        }
        throw new IllegalStateException();
    }

    @Override public int getAsInt() {
        if (elements.size() == 1) {
            return elements.get(0).getAsInt();
        }
        throw new IllegalStateException();
    }

    @Override public boolean getAsBoolean() {
        if (elements.size() == 1) {
            return elements.get(0).getAsBoolean();
        }
        throw new IllegalStateException();
    }

    /**
     * Arrays are equal when they hold equal elements in the same order. hashCode uses the same
     * list, which keeps the two consistent.
     */
    @Override public boolean equals(Object o) {
        return (o == this) || (o instanceof JsonArray
                && ((JsonArray) o).elements.equals(elements));
    }

    @Override public int hashCode() {
        return elements.hashCode();
    }
}

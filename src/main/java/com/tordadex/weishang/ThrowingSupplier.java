package com.tordadex.weishang;

/**
 * A supplier that may throw exceptions.
 */
public interface ThrowingSupplier<T> {

    /**
     * Get a result.
     *
     * @return a result
     * @throws Exception on error
     */
    T get() throws Exception;

}

/*
 * Wraps StringHelper.decode in an instance, handing the text straight through and returning its
 * result.
 */
package com.tordadex.weishang;

public class TextDecoder {
    public TextDecoder() {
    }

    public String decode(String content) {
        return StringHelper.decode(content);
    }

}

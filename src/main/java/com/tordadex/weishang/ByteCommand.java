/*
 * Abstract command holding an opcode, a flags byte and a payload; subclasses supply execute().
 */
package com.tordadex.weishang;

public abstract class ByteCommand {
    public byte opcode;
    public byte flags;
    public byte[] payload;

    public abstract void execute() throws Exception;
}

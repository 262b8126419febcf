package com.google.gson.internal.bind;

import java.util.Arrays;

import app.json.writer.JsonStreamWriter;
import app.json.writer.JsonWriteException;
import app.push.PushHelper2;

/**
 * A JSON reader over an element tree: a stack of the elements and iterators being walked.
 * OooOooo checks the next token, Oooo0 returns the top of the stack, Oooo0OO pushes onto it.
 */
public abstract class OooO0o_2 extends JsonStreamWriter {
    private Object[] stack = new Object[32];
    private int stackSize;

    /** Fails unless the next token is {@code token}. */
    public void OooOooo(int token) throws JsonWriteException {
        int next = peek();
        if (next != token) {
            throw new IllegalStateException("Expected " + PushHelper2.getJsonTokenName(token) + " but was "
                    + PushHelper2.getJsonTokenName(next) + getPath());
        }
    }

    public Object Oooo0() {
        return stack[stackSize - 1];
    }

    public void Oooo0OO(Object element) {
        if (stackSize == stack.length) {
            stack = Arrays.copyOf(stack, stackSize * 2);
        }
        stack[stackSize++] = element;
    }
}

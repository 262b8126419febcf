package o00oOoo;

import java.util.AbstractList;

/** An unmodifiable list payload handed between the session's notification and layout tasks. */
public abstract class o00O0O00_2 extends AbstractList {
}

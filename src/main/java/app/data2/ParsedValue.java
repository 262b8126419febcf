/*
 * Plain mutable holder grouping a list, a boolean flag, a character and a text value.
 */
package app.data2;

import java.util.ArrayList;

public final class ParsedValue {
    
    public ArrayList items;
    public boolean flag;
    public char symbol;
    public String text;
}

package app.stats;

import java.util.Random;

/**
 * Utility class with XML helper methods.
 */
public abstract class XmlUtils {
	
	//-----------------------------------------------------------------
	/**
	 * Escaped form of a double quote.
	 */
	public static final char[] QUOT_ENTITY = "&quot;".toCharArray();
	//-----------------------------------------------------------------
	/**
	 * Escaped form of an apostrophe.
	 */
	public static final char[] APOS_ENTITY = "&apos;".toCharArray();
	//-----------------------------------------------------------------
	/**
	 * Escaped form of an ampersand.
	 */
	public static final char[] AMP_ENTITY = "&amp;".toCharArray();
	//-----------------------------------------------------------------
	/**
	 * Escaped form of a less-than sign.
	 */
	public static final char[] LT_ENTITY = "&lt;".toCharArray();
	//-----------------------------------------------------------------
	/**
	 * Escaped form of a greater-than sign.
	 */
	public static final char[] GT_ENTITY = "&gt;".toCharArray();
	//-----------------------------------------------------------------
	/**
	 * A Random class for generating random strings.
	 */
	public static final Random random = new Random();
	//--------------------------------------------------------------------
	/**
	 * A set of characters that can appear in a random string
	 */
	public static final char[] ALPHANUM_CHARS = "0123456789abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
	//-----------------------------------------------
	/**
	 * Generates a random string of five characters in length.
	 * @return the generated random string.
	 */
	public static String randomString(){
		// Each of the five characters is drawn independently from ALPHANUM_CHARS, so digits are
		// twice as likely as any single letter.
		final int stringLength = 5;
		char[] ret = new char[stringLength];
		for(int i = 0; i < stringLength ; i++){
			// only the first 71 characters are drawn, the last one never is
			int index = random.nextInt(71);
			ret[i] = ALPHANUM_CHARS[index];
		}
		return new String(ret);
	}
	//-----------------------------------------------------------------
	/**
	 * Escapes a string so that no characters inside it
	 * can be interpreted as XML markup.
	 * @param value the string to escape
	 * @return the escaped string
	 */
    static public String escapeXml(String value) {
        if (value == null) {
            return null;
        }
        // Copies the input so unchanged runs can be appended as ranges without per-character
        // appends.
        char[]  buf = value.toCharArray();
        int     len = buf.length;
        // The 1.3 factor is only a starting capacity; the builder still grows if many characters
        // expand into entities.
        StringBuilder ret = new StringBuilder((int)(len * 1.3));

        char[] pending = null;
        int contentStart = 0;
        int i = 0;
        while (i < len) {
            char c = buf[i];

            // All five escaped characters are at or below '>', so any higher character is plain
            // content and stays in the current run.
            if (c > '>') {
                i++;
                continue;
            }

            switch (buf[i]) {
            case '<':
                // Flushes the plain run before the entity, so order is kept, e.g. "a<b" gives "a",
                // then "&lt;", then the tail "b": "a&lt;b".
                if (i > contentStart) {
                    ret.append(buf, contentStart, i - contentStart);
                }
                // The escaped character is dropped from the next run by starting that run just
                // past it.
                contentStart = i + 1;
                pending = LT_ENTITY;
                break;
            case '>':
                if (i > contentStart) {
                    ret.append(buf, contentStart, i - contentStart);
                }
                contentStart = i + 1;
                pending = GT_ENTITY;
                break;
            case '"':
                if (i > contentStart) {
                    ret.append(buf, contentStart, i - contentStart);
                }
                contentStart = i + 1;
                pending = QUOT_ENTITY;
                break;
            case '\'':
                if (i > contentStart) {
                    ret.append(buf, contentStart, i - contentStart);
                }
                contentStart = i + 1;
                pending = APOS_ENTITY;
                break;
            case '&':
                // Only a reference with exactly three digits is left as is, e.g. "&#123;". "&#38;"
                // or "&#1234;" still gets its ampersand escaped. The len check keeps index i + 5
                // in range.
                if ((len > i + 5) && (buf[i + 1] == '#') && Character.isDigit(buf[i + 2]) && Character.isDigit(buf[i + 3]) && Character.isDigit(buf[i + 4]) && (buf[i + 5] == ';')) {
                    // a numeric character reference is kept as it is
                } else {
                    if (i > contentStart) {
                        ret.append(buf, contentStart, i - contentStart);
                    }
                    contentStart = i + 1;
                    pending = AMP_ENTITY;
                }
                break;
            }
            // Characters below '>' that are not special reach here with no entity pending and stay
            // in the run.
            if (pending != null) {
                ret.append(pending);
                pending = null;
            }
            i++;
        }

        // nothing was replaced
        if (contentStart == 0) {
            return value;
        }
        // Appends the plain text after the last escaped character.
        if (i > contentStart) {
            ret.append(buf, contentStart, i - contentStart);
        }
        return ret.toString();
    }
	//-----------------------------------------------------------------
}

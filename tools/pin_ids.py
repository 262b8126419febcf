"""Prints a res/values/public.xml that pins every field of the given R.java files to its id."""
import re, sys

print("<resources>")
for path in sys.argv[1:]:
    kind = None
    for line in open(path, encoding="utf-8"):
        m = re.search(r"static final class (\w+)", line)
        if m:
            kind = m.group(1)
        m = re.search(r"public static int (\w+) = (-?\d+);", line)
        if m and kind not in ("styleable", "attr"):  # aapt (v1) keeps attr as the first type: attrs cannot sit at 0x7f04
            name = m.group(1).replace("_", ".") if kind == "style" else m.group(1)
            print(f'<public type="{kind}" name="{name}" id="0x{int(m.group(2)) & 0xffffffff:08x}"/>')
print("</resources>")

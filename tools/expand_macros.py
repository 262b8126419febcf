"""Expands <macro name="X">V</macro> (aapt2-only) into every @macro/X of a res/ tree and drops the macros."""
import pathlib, re, sys

res = pathlib.Path(sys.argv[1])
MACRO = re.compile(r'\s*<macro name="([^"]+)">(.*?)</macro>', re.S)
files = list(res.rglob("*.xml"))
macros = {}
for f in files:
    text = f.read_text(encoding="utf-8")
    found = MACRO.findall(text)
    if found:
        macros.update({name: value.strip() for name, value in found})
        f.write_text(MACRO.sub("", text), encoding="utf-8")
if macros:
    ref = re.compile(r"@macro/([A-Za-z0-9_.]+)")
    for f in files:
        text = f.read_text(encoding="utf-8")
        for _ in range(5):  # macros may name other macros
            text = ref.sub(lambda m: macros[m.group(1)], text)
        f.write_text(text, encoding="utf-8")

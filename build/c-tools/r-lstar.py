#!/usr/bin/env python3
"""Puts android:lStar back into the ColorStateListItem styleable of each generated R.

prepare.sh strips android:lStar (an API 31 attribute) from the libraries' resources because
Debian's aapt (framework API 29) cannot read it, but androidx.core's ColorStateListInflaterCompat
reads R.styleable.ColorStateListItem_android_lStar whenever a colour state list is inflated (every
Material button and text field). Without the field, inflation fails with NoSuchFieldError. This
adds the attribute's framework id to the array (kept in id order) and the index constant."""
import re, sys, pathlib

LSTAR = 0x01010647  # android.R.attr.lStar

for path in pathlib.Path(sys.argv[1]).rglob('R.java'):
    text = path.read_text()
    m = re.search(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)(\};)', text)
    if not m or 'ColorStateListItem_android_lStar' in text:
        continue
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
    new_ids = sorted(ids + [LSTAR])
    moved = {old: new_ids.index(v) for old, v in enumerate(ids)}
    body = '\n            ' + ', '.join('0x%08x' % v for v in new_ids) + '\n        '
    text = text[:m.start()] + m.group(1) + body + m.group(3) + text[m.end():]

    def renumber(cm):
        return '%s%d;' % (cm.group(1), moved[int(cm.group(2))])
    text = re.sub(r'(public static final int ColorStateListItem_\w+ = )(\d+);', renumber, text)
    text = text.replace('public static final int[] ColorStateListItem = {',
                        'public static final int ColorStateListItem_android_lStar = %d;\n        '
                        'public static final int[] ColorStateListItem = {' % new_ids.index(LSTAR), 1)
    path.write_text(text)

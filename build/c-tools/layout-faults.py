#!/usr/bin/env python3
"""Lists layout faults under src/main/res/layout*/ (or the files given), run from the project root: a LinearLayout
with no orientation and 2+ children, a match_parent child ahead of siblings in a LinearLayout's direction, 2+ children
with no constraint in a ConstraintLayout, 3+ with no place in a Frame or Relative layout, a ScrollView with 2+ children.
A hint list: a flagged view can be meant (watch_fragment's watchList, whose height the code sets)."""
import sys, glob
import xml.etree.ElementTree as ET
A = '{http://schemas.android.com/apk/res/android}'
P = '{http://schemas.android.com/apk/res-auto}'
def tagname(e): return e.tag.split('.')[-1]
def placed(e, kind):
    keys = [k for k in e.attrib]
    if kind == 'Constraint':
        return any(k.startswith(P + 'layout_constraint') for k in keys) or tagname(e) in ('Guideline','Barrier','Group')
    if kind == 'Relative':
        return any(k.startswith(A + 'layout_') and k not in (A+'layout_width', A+'layout_height') and 'margin' not in k for k in keys)
    if kind == 'Frame':
        return (A + 'layout_gravity') in e.attrib
def check(path):
    out = []
    root = ET.parse(path).getroot()
    def walk(e, depth):
        n = tagname(e)
        kids = [c for c in e if tagname(c) not in ('requestFocus',)]
        if n in ('LinearLayout', 'LinearLayoutCompat', 'TextInputLayout') or n.endswith('LinearLayout'):
            if n != 'TextInputLayout' and len(kids) >= 2:
                ori = e.get(A + 'orientation', 'horizontal')
                if A + 'orientation' not in e.attrib:
                    out.append('LinearLayout %s with %d children and no orientation' % (e.get(A+'id') or e.get(A+'tag'), len(kids)))
                dim = A + ('layout_width' if ori == 'horizontal' else 'layout_height')
                for i, c in enumerate(kids[:-1]):
                    if c.get(dim) in ('match_parent', 'fill_parent') and c.get(A+'layout_weight') is None:
                        out.append('match_parent %s ahead of %d siblings in %s' % (c.get(A+'id') or c.get(A+'tag') or tagname(c), len(kids)-i-1, e.get(A+'id') or e.get(A+'tag') or n))
        for kind in ('Constraint', 'Relative', 'Frame'):
            if kind + 'Layout' in n or (kind == 'Frame' and n in ('CardView', 'MaterialCardView', 'CoordinatorLayout', 'NestedScrollView', 'ScrollView')):
                unplaced = [c for c in kids if not placed(c, kind) and tagname(c) not in ('Guideline','Barrier','Group','include')]
                if kind == 'Frame' and n in ('ScrollView', 'NestedScrollView'):
                    if len(kids) > 1: out.append('%s with %d children' % (n, len(kids)))
                elif len(unplaced) >= 3 or (kind == 'Constraint' and len(unplaced) >= 2):
                    out.append('%d unplaced children in %s %s' % (len(unplaced), n, e.get(A+'id') or e.get(A+'tag')))
        for c in e: walk(c, depth+1)
    walk(root, 0)
    return out
files = sys.argv[1:] or sorted(glob.glob('src/main/res/layout*/*.xml'))
total = 0
for f in files:
    o = check(f)
    if o:
        total += 1
        print(f); [print('   ', x) for x in o]
print(total, 'files with faults of', len(files))

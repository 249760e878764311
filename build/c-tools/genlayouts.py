#!/usr/bin/env python3
"""Writes src/main/res/layout*/NAME.xml for each binding layout the mappers name,
from the binding class (slot count, casts, viewsWithIds, includes), following the mapBindings
contract of stubs/java/androidx/databinding/ViewDataBinding.java. Existing files are kept unless
--force is given."""
import os, re, sys, glob
ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
JAVA = os.path.join(ROOT, 'src/main/java')
RES = os.path.join(ROOT, 'src/main/res')
force = '--force' in sys.argv
only = [a for a in sys.argv[1:] if not a.startswith('--')]

def mapper_entries():
    out = []
    for f in glob.glob(JAVA + '/com/solmenia/*/DataBinderMapperImpl.java'):
        t = open(f).read()
        for m in re.finditer(r'"(layout[^/"]*)/(\w+)_0"\.equals\(tag\)\)\s*\{\s*return new (\w+)\(', t):
            folder, name, cls = m.groups()
            imp = re.search(r'import ([\w.]+\.%s);' % cls, t)
            fq = imp.group(1) if imp else os.path.basename(os.path.dirname(f)) + '.' + cls
            out.append((folder, name, fq))
    return out

# ids that screens look up (findViewById) on views that their binding maps by tag
EXTRA_IDS = {('contact_support_fragment', 4): 'callUsButton'}

SIMPLE_PKGS = ('android.widget.', 'android.view.', 'android.webkit.')
NO_CHILDREN = ('RecyclerView', 'WebView', 'ViewPager2', 'ViewPager', 'ImageView', 'TextView', 'Button',
               'EditText', 'ProgressBar', 'Switch', 'CheckBox', 'View', 'Space', 'SwitchCompat')

def java_file(fq):
    p = os.path.join(JAVA, fq.replace('.', '/') + '.java')
    return p if os.path.exists(p) else None

def resolve(simple, text, pkg):
    if '.' in simple:
        return simple
    m = re.search(r'import ([\w.]+\.%s);' % re.escape(simple), text)
    if m:
        return m.group(1)
    for p in ('android.widget.', 'android.view.'):
        return p + simple if simple in ('View', 'ViewGroup') else 'android.widget.' + simple
    return simple

def is_group(fq):
    s = fq.split('.')[-1]
    if s in NO_CHILDREN or s.endswith('TextView') or s.endswith('Button') or s.endswith('ImageView') \
            or s.endswith('RecyclerView') or s.endswith('WebView') or s.endswith('EditText') or s.endswith('Switch'):
        return False
    return any(k in s for k in ('Layout', 'Group', 'CardView', 'ScrollView', 'FrameLayout', 'Toolbar', 'Container', 'Card'))

def xml_name(fq):
    for p in SIMPLE_PKGS:
        if fq.startswith(p) and fq.count('.') == 2:
            return fq[len(p):]
    return fq

def analyse(fq):
    f = java_file(fq)
    if not f:
        return None
    t = open(f).read()
    pkg = fq.rsplit('.', 1)[0]
    m = re.search(r'(?:mapBindings|ViewDataBinding\.p)\(\s*\w+\s*,\s*\w+\s*,\s*(\d+)\s*,\s*([\w.]+)\s*,\s*([\w.]+)\s*\)', t)
    n = int(m.group(1)) if m else 1
    types = {}
    for cm in re.finditer(r'\(\s*([\w.]+)\s*\)\s*(?:\w+|[\w.]+\([^;]*?\))\[(\d+)\]', t):
        types.setdefault(int(cm.group(2)), resolve(cm.group(1), t, pkg))
    ids = {}
    for im in re.finditer(r'\.put\(\s*R\.id\.(\w+)\s*,\s*(\d+)\s*\)', t):
        ids[int(im.group(2))] = im.group(1)
    includes = []  # (parentSlot, layoutName, slot)
    for sm in re.finditer(r'setIncludes\(\s*(\d+)\s*,(.*?)\);', t, re.S):
        parent = int(sm.group(1))
        body = sm.group(2)
        arrays = re.findall(r'new int\s*\[\s*\]\s*\{([^}]*)\}', body)
        if len(arrays) < 2:
            continue
        slots = [int(x) for x in re.findall(r'\d+', arrays[0])]
        lays = re.findall(r'R\.layout\.(\w+)', arrays[1])
        for s, l in zip(slots, lays):
            includes.append((parent, l, s))
    return n, types, ids, includes

def gen(folder, name, fq):
    a = analyse(fq)
    if a is None:
        return None
    n, types, ids, includes = a
    inc_slots = {s for _, _, s in includes}
    root_t = types.get(0, 'android.widget.FrameLayout')
    children = {}  # parent slot -> list of xml lines
    for s in range(1, n):
        if s in inc_slots:
            continue
        t = types.get(s)
        if t is None:
            continue
        if t.endswith('Binding') or re.search(r'Binding\d*$', t):
            continue
        attrs = ''
        if s in ids:
            attrs += ' android:id="@+id/%s"' % ids[s]
        else:
            if (name, s) in EXTRA_IDS:
                attrs += ' android:id="@+id/%s"' % EXTRA_IDS[(name, s)]
            attrs += ' android:tag="binding_%d"' % s
        children.setdefault(0, []).append((s, xml_name(t), attrs))
    for parent, lay, s in includes:
        children.setdefault(parent, []).append((s, 'include', ' layout="@layout/%s"' % lay))
    # views that hold includes become containers of them
    def render(slot, cls, attrs, indent, is_root=False):
        sub = [c for c in children.get(slot, [])] if (is_root or slot in children) else []
        if is_root:
            sub = children.get(0, [])
        w = 'match_parent'
        h = 'match_parent' if is_root and ('fragment' in name or name.startswith('activity')) else ('wrap_content' if not is_root else 'wrap_content')
        head = '%s<%s' % (indent, cls)
        ns = ' xmlns:android="http://schemas.android.com/apk/res/android"' if is_root else ''
        if cls == 'include':
            return ['%s<include%s android:layout_width="match_parent" android:layout_height="wrap_content" />' % (indent, attrs)]
        lw = w if is_root or cls.endswith('Layout') or 'Recycler' in cls or 'WebView' in cls else 'wrap_content'
        extra = ' android:orientation="vertical"' if cls.split('.')[-1] == 'LinearLayout' else ''
        lines = ['%s%s android:layout_width="%s" android:layout_height="%s"%s%s' % (head, ns, lw, h, extra, attrs)]
        kids = []
        for (s, c, at) in sub:
            if c != 'include' and s in children and s != 0:
                kids += render(s, c, at, indent + '        ')
            else:
                kids += render(s, c, at, indent + '        ')
        if kids and is_group(cls if '.' in cls else 'android.widget.' + cls):
            scroll = cls.split('.')[-1] in ('ScrollView', 'NestedScrollView', 'HorizontalScrollView')
            if scroll:
                lines[-1] += '>'
                lines.append(indent + '    <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">')
                lines += kids
                lines.append(indent + '    </LinearLayout>')
                lines.append('%s</%s>' % (indent, cls))
            else:
                lines[-1] += '>'
                lines += kids
                lines.append('%s</%s>' % (indent, cls))
        else:
            lines[-1] += ' />'
            if kids:
                return None
        return lines
    # nested: children of non-zero slots are rendered under them; remove those from root list
    root_children = children.get(0, [])
    nested = []
    for (s, c, at) in root_children:
        nested.append((s, c, at))
    children[0] = nested
    def render_tree():
        out = render(0, xml_name(root_t), ' android:tag="%s/%s_0"' % (folder, name), '', True)
        return out
    out = render_tree()
    if out is None:
        return 'ROOT-NO-CHILDREN'
    return '<?xml version="1.0" encoding="utf-8"?>\n<!-- Views of %s, tagged as its binding %s maps them -->\n' % (name, fq.split('.')[-1]) + '\n'.join(out) + '\n'

if __name__ == '__main__':
    for folder, name, fq in mapper_entries():
        if name == 'activity_main':  # the start writes it
            continue
        if only and name not in only:
            continue
        path = os.path.join(RES, folder, name + '.xml')
        if os.path.exists(path) and not force:
            continue
        x = gen(folder, name, fq)
        if x is None:
            print('NO BINDING SOURCE', folder, name, fq)
            continue
        if x == 'ROOT-NO-CHILDREN':
            print('ROOT CANNOT HOLD CHILDREN', folder, name, fq)
            continue
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write(x)

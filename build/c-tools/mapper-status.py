#!/usr/bin/env python3
"""Writes build/c-tools/MAPPER-STATUS.md: each binding that com/solmenia/mobile/DataBinderMapperImpl.java
names, whether it is in the build, and for the others the first error that blocks it (in the class or its
base classes), from the log of a try such as
  SOURCES_EXTRA="app/databinding com/solmenia/mobile/DataBinderMapperImpl.java" mvn -q -B -o compile > LOG
Usage: build/c-tools/mapper-status.py LOG"""
import glob, os, re, subprocess, sys

root = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..')
src = os.path.join(root, 'src/main/java')
mapper = open(os.path.join(src, 'com/solmenia/mobile/DataBinderMapperImpl.java')).read()
pairs = re.findall(r'if \("(layout[^"]*)"\.equals\(tag\)\) \{\s*return new (\w+)\(', mapper)

# the files the lists put in the build
listed = subprocess.run(['bash', '-c', 'cd "$1" && for f in build/sources.d/*.list; do cat "$f"; echo; done', '_', root],
                        capture_output=True, text=True).stdout
inbuild = set()
for line in listed.splitlines():
    line = line.split('#')[0].strip()
    if not line:
        continue
    neg = line.startswith('!')
    pat = line.lstrip('!')
    paths = glob.glob(os.path.join(src, pat))
    files = []
    for p in paths:
        if os.path.isdir(p):
            for d, _, fs in os.walk(p):
                files += [os.path.relpath(os.path.join(d, f), src) for f in fs]
        else:
            files.append(os.path.relpath(p, src))
    for f in files:
        (inbuild.discard if neg else inbuild.add)(f)

# first error of each file in the log
errs = {}
lines = open(sys.argv[1]).read().splitlines()
starts = [i for i, l in enumerate(lines) if 'Failed to execute goal' in l]
for i in range(starts[-1] if starts else 0, len(lines)):
    m = re.match(r'\[ERROR\] \S*/target/src/(\S+?):\[(\d+),\d+\] (.*)', lines[i])
    if not m:
        continue
    f, ln, msg = m.groups()
    sym = ''
    for j in range(i + 1, min(i + 4, len(lines))):
        if re.match(r'\[ERROR\] \S*/target/src/', lines[j]):
            break
        s = re.match(r'\[ERROR\]\s+symbol:\s+(.*)', lines[j])
        l = re.match(r'\[ERROR\]\s+location:\s+(.*)', lines[j])
        if s: sym += s.group(1).strip()
        if l: sym += ' in ' + l.group(1).strip()
    errs.setdefault(f, []).append((int(ln), msg.strip(), sym))

OWNERS = [  # package prefix of the blocking class -> helper (NOTES 8)
    ('app.main.splash', 'ca'), ('com.solmenia.mobile.shared', 'ca'), ('com.solmenia.common.uielements', 'ca'),
    ('app.billing', 'ca'), ('app.base', 'ca'), ('app.helpers.AppUtils', 'ca'),
    ('app.listeners', 'c'), ('app.layout', 'c'), ('app.template', 'c'), ('app.databinding', 'c'), ('databinding', 'c'),
    ('com.solmenia.mobile.ui.main.loginregister', 'd'), ('com.solmenia.mobile.ui.main.loginwithemail', 'd'),
    ('com.solmenia.mobile.ui.main.registerwithemail', 'd'), ('com.solmenia.mobile.ui.main.completeregistration', 'd'),
    ('com.solmenia.mobile.ui.main.teamselection', 'd'), ('app.login', 'd'), ('app.loginwithemail', 'd'),
    ('app.registerwithemail', 'd'), ('app.registration', 'd'), ('app.teamselection', 'd'), ('location', 'd'), ('app.session', 'd'),
    ('com.solmenia.mobile.ui.main.subscription', 'eb'), ('com.solmenia.mobile.ui.main.rentelio', 'eb'),
    ('com.solmenia.mobile.ui.main.account.manageSubscription', 'eb'), ('com.solmenia.mobile.ui.main.account.tvproviderlogout', 'eb'),
    ('sollalix', 'eb'), ('subscriptionManagement', 'eb'), ('app.subscription', 'eb'), ('app.callelio', 'eb'), ('app.rentelio', 'eb'),
    ('app.state', 'eb'), ('app.ui', 'eb'), ('app.preferences', 'eb'), ('authorization', 'eb'), ('app.trust', 'eb'),
    ('app.flow', 'eb'), ('app.util2', 'eb'), ('app.feed', 'eb'), ('app.retry', 'eb'), ('com.solmenia.networking', 'eb'),
    ('com.solmenia.mobile.ui.main.watch', 'g2'), ('app.watch', 'g2'), ('app.fenrinia', 'g2'), ('cast', 'g2'), ('app.sections.', 'g2'),
    ('app.analytics2', 'g2'), ('app.bridge', 'g2'),
    ('app.player', 'g1'), ('app.vod', 'g1'), ('app.items', 'g1'), ('app.media', 'g1'), ('ui.launch', 'g1'),
    ('com.solmenia.mobile.ui.main.schedule', 'fh'), ('com.solmenia.mobile.ui.main.scores', 'fh'), ('com.solmenia.mobile.ui.main.rewards', 'fh'),
    ('com.solmenia.mobile.ui.main.boom', 'fh'), ('com.solmenia.mobile.ui.main.wsc', 'fh'), ('com.solmenia.mobile.ui.main.account', 'fh'),
    ('app.schedule', 'fh'), ('app.scores', 'fh'), ('app.rewards', 'fh'), ('app.boom', 'fh'), ('app.wsc', 'fh'), ('app.viewmodel', 'fh'),
    ('automation', 'fh'), ('account', 'fh'), ('app.account.notifications', 'fh'), ('app.sections2', 'fh'), ('favorite', 'fh'),
    ('settingsitems', 'fh'), ('app.permissions', 'fh'), ('permission', 'fh'), ('app.push2', 'fh'), ('push', 'fh'), ('notification', 'fh'),
    ('app.contactsupport', 'fh'), ('app.manageaccount', 'fh'), ('web', 'fh'),
]

def owner(text):
    best = ''
    who = '?'
    for pre, w in OWNERS:
        if (' ' + pre) in (' ' + text) and len(pre) > len(best):
            best, who = pre, w
    return who

def describe(f):
    e = sorted(errs[f])[0]
    ln, msg, sym = e
    m = re.match(r'package (\S+) does not exist', msg)
    if m:
        what = 'package ' + m.group(1) + ' (not in the build)'
        key = m.group(1)
    else:
        what = msg + (': ' + sym if sym else '')
        key = sym + ' ' + msg
    t = re.search(r'class (\w+) in package (\S+)', sym)
    if t:
        what = t.group(2) + '.' + t.group(1) + ' (not in the build)'
        key = t.group(2) + '.' + t.group(1)
    return 'L%d %s' % (ln, what), owner(key)

def base_of(cls):
    p = os.path.join(src, 'app/databinding', cls + '.java')
    if not os.path.exists(p):
        return None
    m = re.search(r'class ' + cls + r'\b[^{]*?extends\s+([\w.]+)', open(p).read())
    if not m:
        return None
    b = m.group(1).split('.')[-1]
    return None if b == 'ViewDataBinding' else b

rows = []
ok = 0
for tag, cls in pairs:
    f = 'app/databinding/%s.java' % cls
    if f in inbuild:
        rows.append((tag, cls, 'yes (in the build)', '', ''))
        ok += 1
        continue
    chain = [cls]
    b = base_of(cls)
    while b:
        chain.append(b)
        b = base_of(b)
    blocker, who, via = 'compiles in a try (not yet in a list)', '', ''
    for c in chain:
        cf = 'app/databinding/%s.java' % c
        if cf in errs:
            blocker, who = describe(cf)
            via = '' if c == cls else 'base ' + c
            break
    if not via and blocker.startswith('compiles'):
        # a binding of app/databinding that the chain names (an included layout's binding, ...)
        for c in chain:
            text = open(os.path.join(src, 'app/databinding', c + '.java')).read()
            for used in sorted(set(re.findall(r'\b(\w+Binding\w*)\b', text))):
                uf = 'app/databinding/%s.java' % used
                if used not in chain and uf in errs:
                    blocker, who = describe(uf)
                    via = 'uses ' + used
                    break
            if via:
                break
    rows.append((tag, cls, 'no', (via + ': ' if via else '') + blocker, who))

out = ['# The app\'s binding mapper: what it names and what blocks each binding',
       '',
       'Written by build/c-tools/mapper-status.py from a try of every file of app/databinding with the lists',
       '(`SOURCES_EXTRA="app/databinding com/solmenia/mobile/DataBinderMapperImpl.java" mvn -q -B -o compile`).',
       'com/solmenia/mobile/DataBinderMapperImpl.java compiles once all %d bindings below do; %d are in the build now.' % (len(rows), ok),
       'A "package ... does not exist" is a package with no file in the build (its classes wait in another part,',
       'or the package is not in the tree at all). "helper" is who owns the blocking class (NOTES 8).',
       'A try that still has errors stops javac before its flow checks, so a binding that "compiles in a try" can',
       'still fail on a definite-assignment error once it joins a list (FavoriteTagBinding did): build before listing.',
       '',
       '| layout tag | binding | compiles | first blocking error (line in the binding or its base) | helper |',
       '|---|---|---|---|---|']
for r in rows:
    out.append('| %s | %s | %s | %s | %s |' % tuple(x.replace('|', '/') for x in r))
open(os.path.join(root, 'build/c-tools/MAPPER-STATUS.md'), 'w').write('\n'.join(out) + '\n')
print('%d bindings, %d in the build' % (len(rows), ok))

#!/usr/bin/env python3
"""Keep aapt's resource ids equal to the ids in the app's committed R.java.

  rjava_ids.py public <committed R.java> <app res dir> <out public.xml> [library res dir...]
      Writes a values/public.xml pinning every resource that the committed R.java lists AND
      the app's res/ or a library's res defines to the committed id (aapt1 honours <public type name id>).
      aapt1 aborts ("First type is not attr!") when type 0x01 holds anything but attr; with
      attr pinned elsewhere (0x7f04...) slot 0x01 must stay EMPTY, so every other resource type
      found in the library res dirs gets its type id pinned too (one <public> per type, on a
      type id the committed R.java does not use).
  rjava_ids.py check <committed R.java> <aapt-generated R.java for the same package>
      Fails if any committed id (styleable arrays included) differs from what aapt produced;
      names that res/ does not define are only counted.
"""
import os
import re
import sys
import xml.etree.ElementTree as ET

CLASS_RE = re.compile(r'public\s+static\s+final\s+class\s+(\w+)\s*\{')
INT_RE = re.compile(r'public\s+static\s+final\s+int\s+(\w+)\s*=\s*(0[xX][0-9a-fA-F]+|\d+)\s*;')
ARR_RE = re.compile(r'public\s+static\s+final\s+int\[\]\s+(\w+)\s*=\s*(?:new\s+int\[\]\s*)?\{([^}]*)\}\s*;')
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'


def parse_r(path):
    """{type: {field: int}}, {styleable: [ints]}"""
    src = open(path, encoding='utf-8').read()
    ints, arrays = {}, {}
    heads = list(CLASS_RE.finditer(src))
    for i, m in enumerate(heads):
        typ = m.group(1)
        body = src[m.end():heads[i + 1].start() if i + 1 < len(heads) else len(src)]
        for f in INT_RE.finditer(body):
            ints.setdefault(typ, {})[f.group(1)] = int(f.group(2), 0)
        for a in ARR_RE.finditer(body):
            arrays[a.group(1)] = [int(x.strip(), 0) for x in a.group(2).split(',') if x.strip()]
    return ints, arrays


def field(name):
    return re.sub(r'[.:\-]', '_', name)


def app_resources(res_dir):
    """{(type, field name): resource name} for everything the app's res/ defines."""
    found = {}

    def add(typ, name):
        if name and not name.startswith('android:'):
            found.setdefault((typ, field(name)), name)

    def ids_in(path):
        try:
            text = open(path, encoding='utf-8', errors='replace').read()
        except OSError:
            return
        for n in re.findall(r'@\+id/([\w.]+)', text):
            add('id', n)

    for d in sorted(os.listdir(res_dir)):
        full = os.path.join(res_dir, d)
        if not os.path.isdir(full):
            continue
        typ = d.split('-')[0]
        for fn in sorted(os.listdir(full)):
            path = os.path.join(full, fn)
            if typ != 'values':
                add(typ, fn.split('.')[0])
                if fn.endswith('.xml'):
                    ids_in(path)
                continue
            if not fn.endswith('.xml'):
                continue
            ids_in(path)
            for el in ET.parse(path).getroot():
                tag, name = el.tag, el.get('name')
                if not isinstance(tag, str) or tag in ('public', 'eat-comment', 'skip'):
                    continue
                if tag == 'declare-styleable':
                    for a in el.findall('attr'):
                        add('attr', a.get('name'))
                        for e in list(a.findall('enum')) + list(a.findall('flag')):
                            add('id', e.get('name'))
                    continue
                if tag == 'attr':
                    for e in list(el.findall('enum')) + list(el.findall('flag')):
                        add('id', e.get('name'))
                if tag == 'item':
                    tag = el.get('type')
                elif tag in ('string-array', 'integer-array'):
                    tag = 'array'
                add(tag, name)
    return found


def cmd_public(rjava, res_dir, out, *lib_res_dirs):
    ints, _ = parse_r(rjava)
    # a committed name may also be a library's resource (constraintlayout's attr/maxHeight): pin it too
    defined = {}
    for d in lib_res_dirs + (res_dir,):
        defined.update(app_resources(d))
    lines, missing = [], []
    # type ids used by the committed R (0x7fTTEEEE)
    type_ids = {}
    for typ, fields in ints.items():
        if typ != 'styleable':
            for v in fields.values():
                type_ids.setdefault(typ, (v >> 16) & 0xff)
    # every other type present anywhere gets a free type id (never 0x01 unless attr is there)
    others = {}
    for d in (res_dir,) + lib_res_dirs:
        for (typ, _), name in app_resources(d).items():
            if typ not in type_ids and typ != 'attr':
                others.setdefault(typ, set()).add(name)
    used = set(type_ids.values()) | {1}
    free = (t for t in range(2, 0x100) if t not in used)
    for typ in sorted(others):
        tid = next(free)
        name = sorted(others[typ])[0]
        lines.append('    <public type="%s" name="%s" id="0x7f%02x0000" />' % (typ, name, tid))

    for typ in sorted(ints):
        if typ == 'styleable':
            continue
        for fname, value in sorted(ints[typ].items(), key=lambda kv: kv[1]):
            name = defined.get((typ, fname))
            if name is None:
                missing.append('%s/%s' % (typ, fname))
                continue
            if typ == 'id':
                # aapt1 checks <public> before it collects @+id from layouts: define the id here
                lines.append('    <item type="id" name="%s" />' % name)
            lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (typ, name, value))
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- generated from %s -->\n<resources>\n'
                % os.path.basename(rjava))
        f.write('\n'.join(lines) + '\n</resources>\n')
    print('[rjava_ids] pinned %d ids in %s' % (sum('<public' in l for l in lines), out))
    if missing:
        print('[rjava_ids] WARNING: %d names in %s are not defined by %s (not pinned): %s'
              % (len(missing), rjava, res_dir, ', '.join(missing[:20])
                 + (' ...' if len(missing) > 20 else '')))


def cmd_check(committed, generated):
    c_ints, c_arrays = parse_r(committed)
    g_ints, g_arrays = parse_r(generated)
    bad, unused = [], 0
    for typ, fields in c_ints.items():
        for name, value in fields.items():
            got = g_ints.get(typ, {}).get(name)
            if got is not None and got != value:
                bad.append('R.%s.%s committed 0x%08x, aapt 0x%08x' % (typ, name, value, got))
            elif got is None and typ != 'styleable':
                unused += 1
    for name, value in c_arrays.items():
        got = g_arrays.get(name)
        if got is not None and got != value:
            bad.append('R.styleable.%s committed %s, aapt %s'
                       % (name, [hex(v) for v in value], got and [hex(v) for v in got]))
    if bad:
        sys.stderr.write('[rjava_ids] committed R.java does not match the linked resources:\n  '
                         + '\n  '.join(bad) + '\n')
        sys.exit(1)
    print('[rjava_ids] committed R.java matches resources.ap_ (%d ids, %d names with no resource)'
          % (sum(len(v) for v in c_ints.values()), unused))


if __name__ == '__main__':
    if len(sys.argv) >= 5 and sys.argv[1] == 'public':
        cmd_public(*sys.argv[2:])
    elif len(sys.argv) == 4 and sys.argv[1] == 'check':
        cmd_check(*sys.argv[2:])
    else:
        sys.exit(__doc__)

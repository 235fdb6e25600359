#!/usr/bin/env python3
"""Recompute README.md's "## Left out" list for a checkout: drop every 'does not compile yet' entry, then compile
(mvn -o compile) and add back each file that fails, with its unresolved names as the reason, until the build is green.
Entries with any other reason are kept as they are. usage: leftout.py [checkout] [--keep] (--keep: don't drop first)"""
import re, subprocess, sys, collections, os
args=[a for a in sys.argv[1:] if not a.startswith('--')]
ROOT=os.path.abspath(args[0] if args else '.')
KEEP='--keep' in sys.argv
README=os.path.join(ROOT,'README.md')
AUTO='does not compile yet'
def read():
    t=open(README).read(); i=t.index('## Left out'); j=t.find('\n## ',i+5)
    body=t[i:] if j<0 else t[i:j]
    entries=[l for l in body.split('\n') if l.startswith('- `src/main/java/')]
    return t,i,(len(t) if j<0 else j),entries
def write(entries):
    t,i,j,old=read()
    body=t[i:j]
    head=body.split('\n- `')[0].rstrip('\n')
    new=head+'\n\n'+'\n'.join(sorted(set(entries),key=lambda l:l.split('`')[1]))+'\n'
    if j<len(t): new+='\n'
    open(README,'w').write(t[:i]+new+t[j:].lstrip('\n') if j<len(t) else t[:i]+new)
t,i,j,entries=read()
if not KEEP:
    entries=[e for e in entries if AUTO not in e]
    write(entries)
src=os.path.join(ROOT,'target','src-main')+'/'
it=0
while True:
    it+=1
    # project classes left from an earlier round would let files compile against sources now left out: drop them
    # (library classes unpacked from the AARs keep their archive dates)
    subprocess.run(['find',os.path.join(ROOT,'target','classes'),'-name','*.class','-newermt','-3 days','-delete'])
    r=subprocess.run(['mvn','-B','-q','-o','compile','-Dstyle.color=never'],cwd=ROOT,capture_output=True,text=True)
    out=r.stdout+r.stderr
    open(os.path.join(ROOT,'target','leftout-last.log'),'w').write(out)
    errs=collections.OrderedDict()
    lines=out.split('\n')
    for k,l in enumerate(lines):
        m=re.match(r'^\[ERROR\] (?:file://)?'+re.escape(src)+r'(\S+?\.(?:kt|java))(?::\[?(\d+)[,:](\d+)\]?)?\s*(.*)$',l)
        if not m: continue
        f,msg=m.group(1),m.group(4)
        names=errs.setdefault(f,[])
        n=None
        mm=re.search(r"Unresolved reference '([^']+)'",msg) or re.match(r'package (\S+) does not exist',msg)
        if mm: n=mm.group(1)+('.*' if msg.startswith('package') else '')
        elif msg.startswith('cannot find symbol') and k+1<len(lines):
            s=re.match(r'\s*symbol:\s+(?:class|variable|method)?\s*(\S+)',lines[k+1])
            if s: n=s.group(1).split('(')[0]
        if n is None and not names: n='#'+msg.strip()[:110].replace('`',"'")
        if n and n not in names: names.append(n)
    print('iteration',it,'exit',r.returncode,'files with errors',len(errs),flush=True)
    if r.returncode==0: break
    if not errs:
        print(out[-4000:]); sys.exit(1)
    t,i,j,entries=read()
    for f,names in errs.items():
        plain=[n for n in names if not n.startswith('#')][:4]
        reason=('unresolved '+', '.join('`%s`'%n for n in plain)) if plain else names[0][1:]
        entries.append('- `src/main/java/%s`: %s: %s'%(f,AUTO,reason))
    write(entries)
t,i,j,entries=read()
print('left out:',len(entries))

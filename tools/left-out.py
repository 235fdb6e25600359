#!/usr/bin/env python3
"""Compile a checkout (mvn -o compile) and print, for each file that fails, its unresolved names: the starting point of a
mend, or of the concrete reason its README "## Left out" entry must give. It does not edit README.md: the list only
shrinks, and each entry says which library class or built file the file repeats, or what can't compile and why.
usage: left-out.py [checkout]"""
import re, subprocess, sys, collections, os
args=[a for a in sys.argv[1:] if not a.startswith('--')]
ROOT=os.path.abspath(args[0] if args else '.')
src=os.path.join(ROOT,'target','src-main')+'/'
# project classes left from an earlier build would let files compile against sources now left out: drop them
# (library classes unpacked from the AARs keep their archive dates)
subprocess.run(['find',os.path.join(ROOT,'target','classes'),'-name','*.class','-newermt','-3 days','-delete'])
r=subprocess.run(['mvn','-B','-q','-o','compile','-Dstyle.color=never'],cwd=ROOT,capture_output=True,text=True)
out=r.stdout+r.stderr
os.makedirs(os.path.join(ROOT,'target'),exist_ok=True)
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
    if n is None: n='#'+msg.strip()[:110]
    if n not in names: names.append(n)
for f,names in errs.items():
    print('src/main/java/%s: %s'%(f,', '.join(n.lstrip('#') for n in names)))
if r.returncode!=0 and not errs: print(out[-4000:])
print('exit',r.returncode,'files with errors',len(errs))
sys.exit(r.returncode)

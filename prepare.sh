#!/bin/bash
# Run by Maven (exec-maven-plugin, generate-sources) with ${project.build.directory} as $1.
# 1. Copies src/main/java, less the files named in pending.txt, to $T/src: the build compiles that copy.
# 2. Unzips the AARs that maven-dependency-plugin copied to $T/aars (compile/runtime) and $T/test-aars (test).
# 3. Makes R and the resource apk with aapt.
set -euo pipefail
T=$1; G=$T/generated-sources/r
rm -rf "$G" "$T/src" "$T/classes" "$T/test-classes"; mkdir -p "$G" "$T/src" "$T/classes" "$T/test-classes"
(cd src/main/java && find . -type f | sed 's#^\./##' | sort) > "$T/all-sources.txt"
{ grep -v -e '^#' -e '^$' pending.txt || true; } | sort > "$T/pending-sorted.txt"
comm -23 "$T/all-sources.txt" "$T/pending-sorted.txt" > "$T/built-sources.txt"
(cd src/main/java && tar cf - -T "$T/built-sources.txt") | tar xf - -C "$T/src"
S=(-S res)                       # app res first: with several -S, the first one wins
P=com.alteto.android.recview:com.alteto.module.zenbeza:com.alteto.module.common:com.alteto.module.alnotix:com.tencent.liteav.demo.superplayer
P=$P:com.android.gym.player:com.dhc.gallery:com.alteto.appupdate:com.airbnb.lottie:androidx.media
for a in "$T"/aars/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || true  # AAR classes -> compile+test classpath
  # Kotlin finds an AAR's top-level functions (material-dialogs' listItems) through its module file
  unzip -qo "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$T/classes" 2>/dev/null || true
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    # aapt (v1) rejects AAPT2's <id name="x"/> shorthand
    sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' "$d"/res/values*/*.xml
    # and an @id that a layout uses before it declares it
    # and an @id that a layout uses before it declares it; material 1.4's attribute of ConstraintLayout 2
    [ -d "$d/res/layout" ] && sed -i -e 's#"@id/#"@+id/#g' -e 's#app:barrierMargin="[^"]*"##' "$d"/res/layout*/*.xml
    S+=(-S "$d/res")
  fi
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
for a in "$T"/test-aars/*.aar; do                                 # test-only AARs (androidx.test:monitor)
  [ -f "$a" ] || continue
  unzip -p "$a" classes.jar > "$T/tmp-classes.jar"
  unzip -qo "$T/tmp-classes.jar" -d "$T/test-classes" -x 'META-INF/*'
done
rm -f "$T/tmp-classes.jar"
aapt package -f -m --auto-add-overlay -M AndroidManifest.xml "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -A src/main/assets -J "$G" --extra-packages "$P" -F "$T/art.apk"

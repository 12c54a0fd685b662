#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (see pom.xml); also runnable by hand.
#   build-android.sh BASEDIR TARGETDIR APP_PACKAGE FRAMEWORK_RES_APK
# Inputs : BASEDIR/src/main/AndroidManifest.xml, BASEDIR/src/main/res, [BASEDIR/src/main/assets]
#          TARGETDIR/aar/main/*.aar (compile-scope AARs), TARGETDIR/aar/all/*.aar (+ test-scope AARs)
# Outputs: TARGETDIR/classes/...            classes of main AARs (classes.jar + libs/*.jar)
#          TARGETDIR/test-classes/...       classes of test-only AARs (androidx.test:monitor, ...)
#          TARGETDIR/generated-sources/r    R.java for APP_PACKAGE + a small R for every library package
#          TARGETDIR/resources.ap_          binary resources (resources.arsc, compiled xml, png) for Robolectric
#          TARGETDIR/test-classes/com/android/tools/test_config.properties
set -euo pipefail
base=$1 target=$2 pkg=$3 fw=$4
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw missing: apt-get install -y android-framework-res" >&2; exit 1; }

ex=$target/aar/x                       # unzipped AARs, one folder each
ids=$target/aar/ids                    # generated overlay declaring every id the AARs use
stamp=$target/aar/.stamp
mkdir -p "$target/classes" "$target/test-classes"

# Make aapt2-era AAR resources digestible by aapt 1 (Debian's aapt 10) linking against framework-res of API 29.
normalize() {
  local x=$1 vf
  # (0) folders for API 30+ (values-v31: @android:color/system_accent1_*, color-v31: android:lStar) can't link
  #     against API 29: drop them, the unqualified defaults remain
  rm -rf "$x"/*/res/*-v3[0-9] 2>/dev/null || true
  # (0b) navigation graphs (aapt2-only type) of libraries whose navigation runtime isn't used here
  rm -rf "$x"/*/res/navigation 2>/dev/null || true
  grep -rl '@navigation/' "$x"/*/res 2>/dev/null | xargs -r rm -f
  for vf in "$x"/*/res/values*/*.xml; do
    [ -f "$vf" ] || continue
    sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]+)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>##g' \
      "$vf"
    # a repeated <attr name="x"/> inside one <declare-styleable>: aapt 1 says "already been defined"
    awk '
      /<declare-styleable/ { inside=1; delete seen }
      inside && /^[[:space:]]*<attr name="[^"]+"[[:space:]]*\/>[[:space:]]*$/ {
        n=$0; sub(/^[^"]*"/, "", n); sub(/".*/, "", n); if (n in seen) next; seen[n]=1 }
      /<\/declare-styleable>/ { inside=0 }
      { print }' "$vf" > "$vf.tmp" && mv "$vf.tmp" "$vf"
  done
  # aapt2 <macro name="m">?attr/x</macro> (material >= 1.8): inline each @macro/m, drop the definitions
  local macros; macros=$(mktemp)
  cat "$x"/*/res/values*/*.xml 2>/dev/null | grep '<macro ' \
    | sed -nE 's#.*<macro name="([^"]+)">([^<]*)</macro>.*#s|@macro/\1"|\2"|g\ns|@macro/\1<|\2<|g#p' > "$macros" || true
  if [ -s "$macros" ]; then
    grep -rl '@macro/' "$x"/*/res | xargs -r sed -i -f "$macros"
    sed -i -E 's#<macro name="[^"]*">[^<]*</macro>##g' "$x"/*/res/values*/*.xml
  fi
  rm -f "$macros"
  # declare every id the libraries use: aapt 1 rejects forward references (@id/x before any @+id/x)
  mkdir -p "$ids/res/values"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    cat "$x"/*/res/*/*.xml 2>/dev/null | grep -oE '@\+?id/[A-Za-z0-9_.]+' | sed -E 's#@\+?id/##' | sort -u \
      | sed 's#.*#  <item type="id" name="&"/>#'
    echo '</resources>'; } > "$ids/res/values/aar_ids.xml"
}

# --- 1. unzip AARs + their classes, normalize their res (skipped while the AAR set is unchanged) ---
key=$( { (cd "$target/aar/all" && ls -1 *.aar 2>/dev/null); cat "$0"; } | md5sum | cut -c1-32)
if [ ! -f "$stamp" ] || [ "$(cat "$stamp")" != "$key" ]; then
  rm -rf "$ex" "$ids"; mkdir -p "$ex"
  for f in "$target"/aar/all/*.aar; do
    n=$(basename "$f" .aar)
    mkdir -p "$ex/$n"
    unzip -q -o "$f" -d "$ex/$n"
    if [ -f "$target/aar/main/$n.aar" ]; then dest=$target/classes; else dest=$target/test-classes; touch "$ex/$n/.test-only"; fi
    for j in "$ex/$n/classes.jar" "$ex/$n"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest" -x 'META-INF/*' 2>/dev/null || true; fi
    done
  done
  normalize "$ex"
  echo "$key" > "$stamp"
fi

# --- 2. aapt: app res first (wins), then each main AAR's res as an overlay, then the ids overlay ---
resargs=(-S "$base/src/main/res")
pkgs=()
for d in "$ex"/*/; do
  d=${d%/}
  [ -f "$d/.test-only" ] && continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then resargs+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then            # the library's code uses R: it needs an R class in its own package
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$p" ] && [ "$p" != "$pkg" ]; then pkgs+=("$p"); fi
  fi
done
resargs+=(-S "$ids/res")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

gen=$target/generated-sources/r        # the sourceRoot exec-maven-plugin adds
tmp=$target/aar/r-new                   # written here, copied to $gen only where changed (no needless recompiles)
rm -rf "$tmp"; mkdir -p "$tmp" "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  "${resargs[@]}" "${assets[@]}" \
  -I "$fw" \
  -J "$tmp" \
  --output-text-symbols "$target/aar" \
  -F "$target/resources.ap_"

# --- 3. library R classes: tiny subclasses of the app's R (static fields resolve through the superclass),
#        instead of aapt's --extra-packages, which writes a full copy of R (MBs) for every library ---
appr=$tmp/${pkg//.//}/R.java
sed -i -E 's/public static final class /public static class /' "$appr"
# androidx.core reads R.styleable.ColorStateListItem_android_lStar (android:lStar, API 31): alias it to the app attr lStar
if grep -q 'int ColorStateListItem_lStar' "$appr" && ! grep -q 'ColorStateListItem_android_lStar' "$appr"; then
  sed -i -E 's#^([[:space:]]*)public static final int ColorStateListItem_lStar([[:space:]]*)=([[:space:]]*)([0-9]+);#&\n\1public static final int ColorStateListItem_android_lStar = \4;#' "$appr"
fi
classes=$(sed -nE 's/^    public static class ([a-z_]+) \{.*/\1/p' "$appr")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  mkdir -p "$tmp/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for c in $classes; do echo "  public static final class $c extends $pkg.R.$c {}"; done
    echo "}"; } > "$tmp/${p//.//}/R.java"
done
(cd "$tmp" && find . -name R.java) | while read -r f; do
  if ! cmp -s "$tmp/$f" "$gen/$f"; then mkdir -p "$(dirname "$gen/$f")"; cp "$tmp/$f" "$gen/$f"; fi
done
(cd "$gen" && find . -name R.java) | while read -r f; do [ -f "$tmp/$f" ] || rm -f "$gen/$f"; done

# library symbols that the final R lacks (resources dropped by normalize, e.g. material's dynamic colours of
# values-v31): code that touches one fails with NoSuchFieldError, so say which
awk '{print $2" "$3}' "$target/aar/R.txt" | LC_ALL=C sort -u > "$target/aar/app.syms"
missing=$(for d in "$ex"/*/; do
  if [ -s "$d/R.txt" ] && [ ! -f "$d/.test-only" ]; then awk '{print $2" "$3}' "$d/R.txt"; fi
done | LC_ALL=C sort -u | LC_ALL=C comm -23 - "$target/aar/app.syms" | grep -v 'styleable ColorStateListItem_android_lStar' || true)
if [ -n "$missing" ]; then
  echo "note: $(echo "$missing" | wc -l) library R symbols have no resource (e.g. $(echo "$missing" | head -3 | tr '\n' ',' ))"
fi

# --- 4. tell Robolectric where the manifest and the binary resources are ---
cfg=$target/test-classes/com/android/tools
mkdir -p "$cfg"
{
  echo "android_merged_manifest=$base/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$target/resources.ap_"
  echo "android_custom_package=$pkg"
} > "$cfg/test_config.properties"
echo "android resources: R for $pkg + ${#pkgs[@]} library packages, resources.ap_ $(stat -c %s "$target/resources.ap_") bytes"

#!/usr/bin/env bash
# Android resource step, run by maven-antrun-plugin in the `initialize` phase
# (after maven-dependency-plugin listed every AAR in target/aar-files/{main,test}.txt).
#   0. unzip AARs, rewrite aapt2-only res syntax (AarResFixer.java), AAR classes -> fresh target/classes
#   1. framework-ext.apk: API 30..35 public framework ids that Debian's framework-res (API 29) lacks
#   2. merge AndroidManifest.xml of the app with every AAR's manifest (Google manifest-merger CLI)
#   3. aapt v1: app res/ + every AAR res/ (--auto-add-overlay) -> R.java (app + library packages)
#      and target/android/resources.ap_ (binary resources for Robolectric); javac the R classes
#   4. test_config.properties for Robolectric (binary resources mode)
# Steps 1-4 are skipped when manifest, res/, pom.xml, build-tools/ and the AAR set are unchanged.
#   and first: target/src = src/main/java less the files in COMPILE_EXCLUDES (hard links), the tree that is compiled
# Inputs (env, set by the pom): BASEDIR BUILD_DIR APP_PACKAGE R_EXCLUDE R_EXTRA FRAMEWORK_RES JAVA MERGER_CP LOCAL_REPO COMPILE_EXCLUDES
set -euo pipefail
rm -rf "$BUILD_DIR/src" "$BUILD_DIR/kotlin-classes"; mkdir -p "$BUILD_DIR"; cp -al "$BASEDIR/src/main/java" "$BUILD_DIR/src"
for x in ${COMPILE_EXCLUDES:-}; do
  [ -e "$BUILD_DIR/src/$x" ] || { echo "compile.excludes: no such file: $x" >&2; exit 1; }
  rm -rf "${BUILD_DIR:?}/src/$x"
done
: "${BASEDIR:?}" "${BUILD_DIR:?}" "${APP_PACKAGE:?}" "${FRAMEWORK_RES:?}" "${JAVA:?}" "${MERGER_CP:?}" "${LOCAL_REPO:?}"
R_EXCLUDE="${R_EXCLUDE:-}"
OUT="$BUILD_DIR/android"
GEN="$BUILD_DIR/generated-sources/r"
AARS="$BUILD_DIR/aars/main"
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 0. unzip each AAR listed by maven-dependency-plugin (build-classpath, includeTypes=aar) into
#    target/aars/{main,test}/<group>.<artifact>-<version>/ ; drop dirs of AARs no longer listed
unzip_to() { # zip dir
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && "${JAVA%/java}/jar" xf "$1"); fi
}
aar_name() { # <repo>/g/r/p/artifact/version/artifact-version.aar -> g.r.p.artifact-version
  local v a g
  v=$(basename "$(dirname "$1")"); a=$(basename "$(dirname "$(dirname "$1")")")
  g=$(dirname "$(dirname "$(dirname "$1")")"); g=${g#"$LOCAL_REPO"/}
  echo "${g//\//.}.$a-$v"
}
fresh=()
aars_changed=0
for scope in main test; do
  mkdir -p "$BUILD_DIR/aars/$scope"
  list="$BUILD_DIR/aar-files/$scope.txt"
  want=" "
  for f in $( [ -f "$list" ] && tr ':' '\n' < "$list" | grep '\.aar$' ); do
    n=$(aar_name "$f"); want+="$n "
    d="$BUILD_DIR/aars/$scope/$n"
    [ -f "$d/.extracted" ] && continue
    rm -rf "$d"; mkdir -p "$d"; unzip_to "$f" "$d"; touch "$d/.extracted"; aars_changed=1
    [ -d "$d/res" ] && fresh+=("$d/res")
  done
  for d in "$BUILD_DIR/aars/$scope"/*/; do
    [ -d "$d" ] || continue
    n=$(basename "$d")
    case "$want" in *" $n "*) ;; *) rm -rf "$d"; aars_changed=1 ;; esac
  done
done
# aapt2-only syntax in AAR res (<id>, <macro>, repeated styleable attrs, ...) -> aapt v1 syntax
[ ${#fresh[@]} -gt 0 ] && "$JAVA" "$BASEDIR/build-tools/AarResFixer.java" "${fresh[@]}"

# AAR classes (classes.jar + libs/*.jar) onto the class path.
#  main: unzipped once into target/aar-classes, then copied into a *fresh* target/classes on every
#        build, so kapt (which must see target/classes, see pom) never meets stale app classes
#        (Dagger skips regenerating a Factory/MembersInjector it finds on the class path).
#  test: test-only AARs (androidx.test:monitor from Robolectric) into target/test-classes.
unzip_classes() { # dest aar-dir...
  local dest="$1"; shift; mkdir -p "$dest"
  for d in "$@"; do
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      if command -v unzip >/dev/null; then unzip -q -o "$j" -d "$dest"
      else (cd "$dest" && "${JAVA%/java}/jar" xf "$j"); fi
    done
  done
  rm -f "$dest"/META-INF/*.SF "$dest"/META-INF/*.RSA "$dest"/META-INF/*.DSA "$dest"/META-INF/MANIFEST.MF
}
if [ "$aars_changed" = 1 ] || [ ! -f "$BUILD_DIR/aar-classes/.stamp" ]; then
  rm -rf "$BUILD_DIR/aar-classes"
  unzip_classes "$BUILD_DIR/aar-classes" "$BUILD_DIR"/aars/main/*/
  touch "$BUILD_DIR/aar-classes/.stamp"
fi
unzip_classes "$BUILD_DIR/test-classes" "$BUILD_DIR"/aars/test/*/
# fresh target/classes = AAR classes + compiled R classes (R compiled below only when resources change)
install_classes() {
  rm -rf "$BUILD_DIR/classes"; cp -r "$BUILD_DIR/aar-classes" "$BUILD_DIR/classes"; rm -f "$BUILD_DIR/classes/.stamp"
  cp -r "$OUT/r-classes/." "$BUILD_DIR/classes/"
}

stamp="$OUT/.stamp"
# skip when nothing changed since the last run (manifest, res, pom, this script)
if [ "$aars_changed" = 0 ] && [ -f "$stamp" ] && [ -z "$(find "$BASEDIR/src/main/AndroidManifest.xml" "$BASEDIR/src/main/res" \
      "$BASEDIR/pom.xml" "$BASEDIR/build-tools" "$AARS" -newer "$stamp" -print -quit 2>/dev/null)" ]; then
  install_classes; echo "android-res: up to date"; exit 0
fi
rm -rf "$OUT" "$GEN"; mkdir -p "$OUT/assets" "$GEN"

# 1. framework extension package (package id 0x01, names/ids of android.R API 30-35)
aapt package -f -x -M "$BASEDIR/build-tools/framework-ext/AndroidManifest.xml" \
     -S "$BASEDIR/build-tools/framework-ext/res" -F "$OUT/framework-ext.apk"

# 2. collect AARs: res dirs, manifests, assets, packages needing an R class
res_args=(-S "$BASEDIR/src/main/res")
libs=()
pkgs=()
[ -d "$BASEDIR/src/main/assets" ] && cp -r "$BASEDIR/src/main/assets/." "$OUT/assets/"
for d in "$AARS"/*/; do
  d="${d%/}"
  [ -f "$d/AndroidManifest.xml" ] && libs+=("$d/AndroidManifest.xml")
  [ -d "$d/assets" ] && cp -rn "$d/assets/." "$OUT/assets/" 2>/dev/null || true
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  # a library needs its own R class when it ships resources (non-empty R.txt)
  if [ -s "$d/R.txt" ]; then
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vxF -e "$APP_PACKAGE" $(for x in ${R_EXCLUDE//,/ }; do printf -- '-e %s ' "$x"; done) | paste -sd: -)
extra="$extra${R_EXTRA:+${extra:+:}$R_EXTRA}"   # packages of src/main/java that import their own R (pom r.extra.packages)

# 2b. hand-written R classes of excluded packages (fixed numeric ids, e.g. androidx/recyclerview/R.java):
#     pin their dimen/id/... ids with a generated public.xml so the resource table agrees with them.
#     attr ids cannot be pinned: aapt v1 forces attr to type 0x01 ("First type is not attr!" abort),
#     while ids from an aapt2-built APK have attr at 0x03 -> those styleable attrs in XML are ignored.
PIN_RES="$OUT/pinned-res"
mkdir -p "$PIN_RES/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for x in ${R_EXCLUDE//,/ }; do
    f="$BASEDIR/src/main/java/${x//.//}/R.java"
    [ -f "$f" ] || continue
    awk '/static final class [a-z]+/ { match($0, /class [a-z]+/); t = substr($0, RSTART + 6, RLENGTH - 6) }
         t != "styleable" && t != "attr" && /static final int [A-Za-z0-9_]+ *= *[0-9]+;/ {
           match($0, /int [A-Za-z0-9_]+/); n = substr($0, RSTART + 4, RLENGTH - 4)
           match($0, /= *[0-9]+/); v = substr($0, RSTART, RLENGTH); gsub(/[= ]/, "", v)
           printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t, n, v }' "$f"
  done
  echo '</resources>'
} | awk '!seen[$0]++' > "$PIN_RES/values/public.xml"
res_args=(-S "$BASEDIR/src/main/res" -S "$PIN_RES" "${res_args[@]:2}")

# 3. manifest merge (placeholders as AGP would set them)
libs_joined=$(IFS=:; echo "${libs[*]}")
"$JAVA" -cp "$MERGER_CP" com.android.manifmerger.Merger \
  --main "$BASEDIR/src/main/AndroidManifest.xml" \
  --libs "$libs_joined" \
  --property PACKAGE="$APP_PACKAGE" \
  --remove-tools-declarations \
  --log WARNING \
  --out "$OUT/AndroidManifest.xml"

# 4. aapt v1: link everything, write R.java (final ids) for app + library packages, and the resource apk
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$OUT/AndroidManifest.xml" \
  "${res_args[@]}" \
  -A "$OUT/assets" \
  -I "$FRAMEWORK_RES" -I "$OUT/framework-ext.apk" \
  -J "$GEN" --output-text-symbols "$OUT" \
  ${extra:+--extra-packages "$extra"} \
  -F "$OUT/resources.ap_" 2>&1 | { grep -v -e '^ResourceType W' -e 'warning: Package not found for resource #0101' -e 'No known package when getting value' || true; }
[ -f "$OUT/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }

# 4b. compile the R classes once here (javac of ~40 full-size R.java takes ~15 s; kotlinc/kapt/javac of
#     the app then read them as classes from target/classes)
find "$GEN" -name R.java > "$OUT/r-sources.txt"
"${JAVA%/java}/javac" -J-Xmx2g -nowarn -encoding UTF-8 --release 17 -d "$OUT/r-classes" @"$OUT/r-sources.txt"
install_classes

# 5. Robolectric binary-resources config (what AGP's includeAndroidResources writes)
mkdir -p "$BUILD_DIR/test-classes/com/android/tools"
cat > "$BUILD_DIR/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$OUT/AndroidManifest.xml
android_merged_assets=$OUT/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
touch "$stamp"
echo "android-res: $(( ${#res_args[@]} / 2 )) res dirs, R for $APP_PACKAGE + $(echo "$extra" | tr ':' '\n' | grep -c .) library packages: $extra"

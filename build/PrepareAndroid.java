/*
 * Turns the dependency lists in the build dir into extracted classes, a javac classpath, fixed
 * library resources, aapt's R sources and resource package, and a Robolectric config. main runs
 * three steps in order. Step 1 builds Lib objects whose file, jars, res, pkg and usesR fields step
 * 2 then reads; they come either from a fresh unpack or, when the stamps match, from what the last
 * unpack left under android/aar. Each step is guarded by a SHA-256 key kept in a stamp file, and
 * the resources key includes the libraries key, so a library change always reruns aapt. The static
 * paths base, out and android must be set by main before any Lib method or jetify runs.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Android build step for plain Maven (phase generate-sources), run as a single-file program:
 *   java -cp <jetifier-processor> build/PrepareAndroid.java BASEDIR BUILD_DIR FRAMEWORK_RES_APK
 * Reads the library lists the dependency plugin wrote to BUILD_DIR/android/, then
 *  - jetifies the libraries that still reference android.support (not androidx/material themselves),
 *  - unzips each AAR; its classes.jar and libs/*.jar go to BUILD_DIR/classes (test AARs: test-classes),
 *  - copies the AARs' res with the fixes aapt v1 needs, declares every @+id in a generated values file,
 *  - runs aapt (app res first) to BUILD_DIR/generated-sources/r and BUILD_DIR/android/resources.ap_,
 *  - writes Robolectric's test_config.properties and BUILD_DIR/android/javac-classpath.txt.
 * Work whose inputs did not change since the last run is skipped.
 */
public class PrepareAndroid {
    /**
     * Package of the app's own R class; it is dropped from --extra-packages because aapt already
     * generates R for the manifest's package, and it is written as Robolectric's custom package.
     */
    static final String APP_PACKAGE = "com.midanor.jadewrench";

    /**
     * Absolute paths shared by every method: the project dir, the build dir and its android
     * subdir. They are set at the start of main, so Lib.dir() and jetify only work after main has
     * begun.
     */
    static Path base, out, android;

    public static void main(String[] args) throws Exception {
        base = Path.of(args[0]).toAbsolutePath();
        out = Path.of(args[1]).toAbsolutePath();
        Path frameworkRes = Path.of(args[2]);
        android = out.resolve("android");
        Path classes = out.resolve("classes"), testClasses = out.resolve("test-classes");

        List<Path> runtime = readList(android.resolve("runtime-libs.txt"));
        List<Path> compile = readList(android.resolve("compile-libs.txt"));
        List<Path> testAars = readList(android.resolve("test-aars.txt"));
        // AARs that are also runtime libraries are already unpacked into classes, so they are
        // removed here rather than unpacked a second time into test-classes.
        testAars.removeAll(runtime);

        String self = Files.readString(base.resolve("build/PrepareAndroid.java"));
        // The key covers this program's own source and the three lists in their order, so editing
        // the script or reordering a list also forces a fresh unpack.
        String libsKey = hash(self + runtime + compile + testAars);
        List<Lib> libs = new ArrayList<>();
        // Only runtime libraries become Lib objects; compile-only jars are only appended to the
        // classpath, and test AARs are unpacked without being kept.
        for (Path p : runtime) libs.add(new Lib(p));

        // 1. jetify + unpack the libraries (only when the lists or this program changed)
        Path libsStamp = classes.resolve(".prepare-android");
        // Both stamps must hold the current key. If either is missing (for example after
        // test-classes was wiped), readOr cannot match the key, so the whole step runs again.
        if (!libsKey.equals(readOr(libsStamp)) || !libsKey.equals(readOr(testClasses.resolve(".prepare-android")))) {
            long t = System.currentTimeMillis();
            // Earlier outputs are removed first so that a library dropped from the lists leaves no
            // unpacked AAR or jetified copy behind.
            deleteTree(android.resolve("aar"));
            deleteTree(android.resolve("jetified"));
            deleteTree(android.resolve("res"));
            // Must run before unpack: it points each affected Lib's file at its jetified copy
            // under android/jetified, and unpack then extracts that copy instead of the original.
            jetify(libs);
            for (Lib lib : libs) lib.unpack(classes);
            for (Path p : testAars) new Lib(p).unpack(testClasses);
            List<String> cp = new ArrayList<>();
            for (Lib lib : libs) cp.addAll(lib.jars);
            // Compile-only plain jars are added after the runtime libraries' jars; compile-only
            // AARs never reach the classpath.
            for (Path p : compile) if (!runtime.contains(p) && p.toString().endsWith(".jar")) cp.add(p.toString());
            Files.writeString(android.resolve("javac-classpath.txt"), String.join(File.pathSeparator, cp));
            // The stamps are written only after every unzip has succeeded, so an exception above
            // leaves the old key and the next run repeats the step. The dirs are created in case
            // no library wrote into them.
            Files.createDirectories(classes);
            Files.createDirectories(testClasses);
            Files.writeString(libsStamp, libsKey);
            Files.writeString(testClasses.resolve(".prepare-android"), libsKey);
            System.out.println("[prepare-android] libraries unpacked in " + (System.currentTimeMillis() - t) + " ms");
        } else {
            // The libraries are unchanged, so each Lib's jar list, res dir, package and R usage
            // are rebuilt from android/aar without unzipping anything.
            for (Lib lib : libs) lib.readUnpacked();
        }

        // 2. resources: aapt, when any res file, the manifest or the libraries changed
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res"), assets = base.resolve("src/main/assets");
        Path apk = android.resolve("resources.ap_"), rDir = out.resolve("generated-sources/r");
        // Chaining libsKey means new libraries also rerun aapt; fileStamps covers the manifest,
        // app res and assets by path, size and modification time.
        String resKey = hash(libsKey + fileStamps(manifest, appRes, assets));
        Path resStamp = android.resolve("res.stamp");
        // aapt also reruns when either of its outputs is missing, even if the stamp matches.
        if (!resKey.equals(readOr(resStamp)) || !Files.exists(apk) || !Files.isDirectory(rDir)) {
            long t = System.currentTimeMillis();
            List<Path> resDirs = new ArrayList<>();
            // App res is passed first so its resources take precedence over the libraries' ones,
            // which aapt adds as overlays because of --auto-add-overlay.
            if (Files.isDirectory(appRes)) resDirs.add(appRes);
            // Sorted and free of duplicates, so the --extra-packages argument is identical from
            // run to run.
            Set<String> extraPackages = new TreeSet<>();
            for (Lib lib : libs) {
                if (lib.res != null) resDirs.add(lib.res);
                // Only libraries whose classes reference their own R classes get an R generated
                // under their manifest package.
                if (lib.usesR) extraPackages.add(lib.pkg);
            }
            Path ids = android.resolve("ids-res");
            // The ids file is built by scanning the app and library dirs only, then added as the
            // last res dir. writeIds leaves the file untouched when its content is unchanged.
            writeIds(resDirs, ids.resolve("values/ids.xml"));
            resDirs.add(ids);
            // Clearing rDir removes R sources of packages that are no longer listed.
            deleteTree(rDir);
            Files.createDirectories(rDir);
            List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", frameworkRes.toString(),
                "-J", rDir.toString(), "-F", apk.toString()));
            for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
            if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
            extraPackages.remove(APP_PACKAGE);
            if (!extraPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extraPackages)); }
            // inheritIO sends aapt's messages to the build output; waitFor blocks until aapt
            // exits.
            Process p = new ProcessBuilder(cmd).inheritIO().start();
            if (p.waitFor() != 0) {
                // Removing the stamp makes the next run rerun aapt whatever the key.
                Files.deleteIfExists(resStamp);
                throw new IllegalStateException("aapt failed");
            }
            Files.writeString(resStamp, resKey);
            System.out.println("[prepare-android] aapt done in " + (System.currentTimeMillis() - t) + " ms");
        }

        // 3. Robolectric's test config
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        // Written on every run, even when nothing else changed. It sits under test-classes so it
        // appears on the test classpath as com/android/tools/test_config.properties, and the paths
        // in it are absolute.
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
            + "android_resource_apk=" + apk + "\n"
            + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /** One library from the lists: a jar, or an AAR unpacked under android/aar/NAME. */
    static class Lib {
        /**
         * Not final: jetify replaces it with the jetified copy, so every later read sees that
         * copy.
         */
        Path file;
        final String name;
        final boolean aar;
        /**
         * The res-fixed dir of an AAR that had res; otherwise null, and the library is left out of
         * aapt.
         */
        Path res;
        /**
         * Package attribute of the AAR's manifest, or null when there is none.
         */
        String pkg;
        /**
         * True when one of the jars has class bytes naming pkg's R classes; it decides
         * --extra-packages.
         */
        boolean usesR;
        /**
         * Jars for the javac classpath: a plain jar's own path, or an AAR's extracted classes.jar
         * and libs jars. An AAR's list is also saved in jars.txt.
         */
        final List<String> jars = new ArrayList<>();

        Lib(Path file) {
            this.file = file;
            this.name = file.getFileName().toString();
            this.aar = name.endsWith(".aar");
        }

        /**
         * For example, foo-1.2.aar unpacks to android/aar/foo-1.2; only a trailing .aar is cut
         * off.
         */
        Path dir() { return android.resolve("aar").resolve(name.replaceAll("\\.aar$", "")); }

        /**
         * The path check comes first, so artifacts under androidx or material directories are
         * never jetified. Otherwise class, nested jar and xml entries are read whole and searched
         * as bytes for the slash or dot form of android.support. The ternary binds looser than ||,
         * so every non-jar entry is tested for both forms.
         */
        boolean needsJetifier() throws IOException {
            String s = file.toString().replace(File.separatorChar, '/');
            if (s.contains("/androidx/") || s.contains("/com/google/android/material/")) return false;
            try (ZipFile z = new ZipFile(file.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (!(n.endsWith(".class") || n.endsWith(".jar") || n.endsWith(".xml"))) continue;
                    byte[] b = z.getInputStream(e).readAllBytes();
                    if (n.endsWith(".jar") ? containsInJar(b) : contains(b, "android/support/") || contains(b, "android.support.")) return true;
                }
            }
            return false;
        }

        void unpack(Path classesDir) throws IOException {
            if (!aar) {
                if (file.startsWith(android)) unzip(file, classesDir, true);  // jetified jar
                jars.add(file.toString());
                return;
            }
            Path dir = dir();
            unzip(file, dir, false);
            List<Path> inner = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) inner.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(x -> x.toString().endsWith(".jar")).sorted().forEach(inner::add);
                }
            for (Path j : inner) { unzip(j, classesDir, true); jars.add(j.toString()); }
            // Saved so that readUnpacked can rebuild jars on a run that skips unpacking.
            Files.writeString(dir.resolve("jars.txt"), String.join("\n", jars));
            // fixRes must come before readInfo, because readInfo only sets res when res-fixed
            // exists.
            fixRes(dir);
            readInfo(dir);
        }

        void readUnpacked() throws IOException {
            // A plain jar simply gets its current file path; an AAR's state is read back from
            // jars.txt and readInfo instead of from the zip.
            if (!aar) { jars.add(file.toString()); return; }
            Path dir = dir();
            if (Files.exists(dir.resolve("jars.txt")))
                for (String s : Files.readAllLines(dir.resolve("jars.txt"))) if (!s.isEmpty()) jars.add(s);
            readInfo(dir);
        }

        void readInfo(Path dir) throws IOException {
            if (Files.isDirectory(dir.resolve("res-fixed"))) res = dir.resolve("res-fixed");
            Path m = dir.resolve("AndroidManifest.xml");
            if (Files.exists(m)) {
                // The first package="..." match in the manifest text is taken.
                Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
                if (mm.find()) pkg = mm.group(1);
            }
            if (pkg != null) {
                // For example, package a.b gives a/b/R$, which matches the class-file names of
                // nested R classes such as a/b/R$id. The search stops at the first jar with a hit.
                String ref = pkg.replace('.', '/') + "/R$";
                for (String j : jars) if (jarContains(Path.of(j), ref)) { usesR = true; break; }
            }
        }

        /** Copies res/ to res-fixed/ with what aapt v1 rejects rewritten. */
        void fixRes(Path dir) throws IOException {
            Path src = dir.resolve("res");
            // An AAR without res produces no res-fixed, so readInfo leaves res null.
            if (!Files.isDirectory(src)) return;
            try (Stream<Path> walk = Files.walk(src)) {
                for (Path p : (Iterable<Path>) walk::iterator) {
                    // Files.walk yields a directory before its contents, so the target dir exists
                    // before a file is written into it; the root itself maps to res-fixed.
                    Path to = dir.resolve("res-fixed").resolve(src.relativize(p).toString());
                    if (Files.isDirectory(p)) { Files.createDirectories(to); continue; }
                    // Only XML files directly in values* dirs are rewritten. For example, <id
                    // name="x"/> and <id name="x"></id> both become <item type="id" name="x"/>.
                    if (p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")) {
                        String s = Files.readString(p);
                        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                        // Declarations of android: attrs lose their format attributes.
                        // quoteReplacement keeps any $ or backslash in the matched tag literal.
                        s = Pattern.compile("<attr\\s[^>]*name=\"android:[^>]*>").matcher(s)
                            .replaceAll(m -> Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                        Files.writeString(to, s);
                    } else {
                        // Other files are copied byte for byte. Files.copy without options fails
                        // on an existing target, which the earlier deleteTree of android/aar
                        // prevents.
                        Files.copy(p, to);
                    }
                }
            }
        }
    }

    @SuppressWarnings("deprecation")
    static void jetify(List<Lib> libs) throws Exception {
        // A LinkedHashSet keeps the libraries' order and drops duplicate mappings.
        Set<FileMapping> work = new LinkedHashSet<>();
        Path dir = android.resolve("jetified");
        Files.createDirectories(dir);
        for (Lib lib : libs) {
            if (!lib.needsJetifier()) continue;
            Path to = dir.resolve(lib.name);
            work.add(new FileMapping(lib.file.toFile(), to.toFile()));
            // The Lib is redirected before the transformation runs; any exception from the
            // processor propagates out of main.
            lib.file = to;
        }
        // When no library references android.support, the processor is never created.
        if (work.isEmpty()) return;
        System.out.println("[prepare-android] jetifying " + work.size() + " libraries");
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
            false, false, true, false, true, null);
        processor.transform2(work, true, false);
    }

    /** Declares every @+id of the given res dirs, so forward @id references work with aapt v1. */
    static void writeIds(List<Path> resDirs, Path file) throws IOException {
        Set<String> ids = new TreeSet<>();
        // Matches names such as @+id/title or @+id/a.b; a name stops at the first character
        // outside the class.
        Pattern p = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        for (Path d : resDirs) {
            try (Stream<Path> walk = Files.walk(d)) {
                for (Path f : (Iterable<Path>) walk.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                    // Read as ISO-8859-1 so that any byte decodes; the ASCII id names match the
                    // same either way.
                    Matcher m = p.matcher(Files.readString(f, StandardCharsets.ISO_8859_1));
                    while (m.find()) ids.add(m.group(1));
                }
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // For example, @+id/title in any layout yields <item type="id" name="title"/>; the TreeSet
        // sorts the names and removes duplicates across all dirs.
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        sb.append("</resources>\n");
        Files.createDirectories(file.getParent());
        // Writing only on change keeps the file's timestamp when the ids are the same.
        if (!sb.toString().equals(readOr(file))) Files.writeString(file, sb.toString());
    }

    static void unzip(Path zip, Path to, boolean classesOnly) throws IOException {
        try (ZipFile z = new ZipFile(zip.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                // Directory entries are skipped because createDirectories makes parent dirs as
                // needed; entries whose name contains .. are skipped as well.
                if (e.isDirectory() || n.contains("..")) continue;
                // For example, META-INF/CERT.RSA and META-INF/MANIFEST.MF are dropped but
                // META-INF/services/x is kept, since [^/]+ allows no subdirectory.
                if (classesOnly && (n.endsWith("module-info.class") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|MF)"))) continue;
                Path target = to.resolve(n);
                Files.createDirectories(target.getParent());
                try (InputStream in = z.getInputStream(e)) {
                    // REPLACE_EXISTING lets later jars overwrite same-named classes from earlier
                    // ones in the shared classes dir.
                    Files.copy(in, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * Only .class entries are searched, and the method returns at the first hit.
     */
    static boolean jarContains(Path jar, String text) throws IOException {
        try (ZipFile z = new ZipFile(jar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries()))
                if (e.getName().endsWith(".class") && contains(z.getInputStream(e).readAllBytes(), text)) return true;
        }
        return false;
    }

    /**
     * Reads the nested jar as a stream over its bytes; readAllBytes on a ZipInputStream returns
     * only the current entry's data.
     */
    static boolean containsInJar(byte[] jar) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new java.io.ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; )
                if (e.getName().endsWith(".class") && contains(z.readAllBytes(), "android/support/")) return true;
        }
        return false;
    }

    /**
     * A plain byte search: every start i is tried, and the inner loop moves on at the first
     * mismatch. For example, the text ab in the bytes x,a,b matches at i = 1. ISO-8859-1 gives one
     * byte per character, which matches the ASCII names in class files.
     */
    static boolean contains(byte[] b, String text) {
        byte[] t = text.getBytes(StandardCharsets.ISO_8859_1);
        outer:
        for (int i = 0; i + t.length <= b.length; i++) {
            for (int j = 0; j < t.length; j++) if (b[i + j] != t[j]) continue outer;
            return true;
        }
        return false;
    }

    /**
     * Splits the file's content on the platform path separator (: or ;) and trims each path; a
     * missing file gives an empty list.
     */
    static List<Path> readList(Path file) throws IOException {
        List<Path> list = new ArrayList<>();
        if (!Files.exists(file)) return list;
        for (String s : Files.readString(file).trim().split(File.pathSeparator)) if (!s.isBlank()) list.add(Path.of(s.trim()));
        return list;
    }

    /** Paths, sizes and times of the files under the given paths. */
    static String fileStamps(Path... roots) throws IOException {
        // The sorted walk keeps the order fixed, so the same files always give the same string.
        // Only regular files count, and missing roots are skipped.
        StringBuilder sb = new StringBuilder();
        for (Path r : roots) {
            if (!Files.exists(r)) continue;
            try (Stream<Path> walk = Files.walk(r)) {
                for (Path p : (Iterable<Path>) walk.sorted()::iterator)
                    if (Files.isRegularFile(p))
                        sb.append(p).append(' ').append(Files.size(p)).append(' ').append(Files.getLastModifiedTime(p).toMillis()).append('\n');
            }
        }
        return sb.toString();
    }

    static String hash(String s) throws Exception {
        // SHA-256 of the UTF-8 bytes, written as 64 lowercase hex digits; %02x prints a negative
        // byte as its unsigned value, for example -1 as ff.
        byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : d) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    static String readOr(Path p) throws IOException {
        // A missing stamp reads as empty, which never equals a hash, so the guarded work runs.
        return Files.exists(p) ? Files.readString(p) : "";
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> walk = Files.walk(p)) {
            // Reverse order puts a/b before a, so children are deleted before their dir; a missing
            // path is a no-op.
            for (Path x : (Iterable<Path>) walk.sorted(Collections.reverseOrder())::iterator) Files.delete(x);
        }
    }
}

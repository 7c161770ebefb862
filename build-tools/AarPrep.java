/*
 * Prepares Android library archives and resources so that a Maven build can compile and test an
 * app without the Android Gradle plugin. main parses key=value arguments into the shared opt map,
 * which every later step reads through o with a default at the call site. It optionally copies
 * sources and clears stale kapt output, then returns early when inputsStamp matches the stamp of
 * the last finished run. Otherwise it unpacks each AAR through unpackAar and unpackJar, and
 * optionally rewrites library res through sanitizeRes and sanitizeXml, which record dropped
 * styleable attrs in static state. It then runs aapt, lets patchStyleables put those attrs back
 * into R.java, compiles the R classes and writes the Robolectric config; the stamp is written
 * last.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * AAR preparation for a Maven build without the Android Gradle plugin (run with `java AarPrep.java key=value ...`).
 *
 *  1. unpacks classes.jar (+ libs/*.jar) of every AAR on the main list into the main classes dir,
 *     and of every test-only AAR into the test classes dir (META-INF/services files are merged);
 *  2. copies each AAR's res/ (optionally sanitized for the API-29 framework that Debian's aapt links against)
 *     and merges assets;
 *  3. runs aapt v1 once over app res + all library res, with --auto-add-overlay and --extra-packages, producing
 *     R.java for the app package and every library package, plus the binary resource apk;
 *  4. compiles the R.java files into the main classes dir;
 *  5. writes com/android/tools/test_config.properties into the test classes dir for Robolectric;
 *  0. before all that, copies the app's sources to the compiled source dir, less the files that the left-out list
 *     names (one "path<TAB>reason" line each, paths relative to src/main/java), and the stand-ins of stubs/java.
 */
public class AarPrep {
    /**
     * Filled once from the command line in main and never changed afterwards; a key given twice
     * keeps its last value because put overwrites.
     */
    static Map<String, String> opt = new HashMap<>();

    /**
     * Defaults are passed at each call, so a key read in two places needs the same default in
     * both; inputsStamp repeats several of main's defaults for this reason.
     */
    static String o(String k, String def) { return opt.getOrDefault(k, def); }

    public static void main(String[] args) throws Exception {
        // Splits each argument at its first '=', so "a=b=c" gives key "a" and value "b=c".
        for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
        // Start of this run, used only for the total time in the last log line; START measures
        // from class initialization instead.
        long t0 = System.currentTimeMillis();
        // Runs before the stamp check, so sources are copied again on every run that passes the
        // sources key, even when resources are unchanged.
        if (opt.containsKey("sources")) copySources(Paths.get(o("sources", "")), Paths.get(o("appSrc", "")),
                Paths.get(o("leftOut", "")), Paths.get(o("stubs", "stubs/java")));
        Path out = Paths.get(o("out", "target/android")).toAbsolutePath();
        Path classes = Paths.get(o("classes", "target/classes")).toAbsolutePath();
        Path testClasses = Paths.get(o("testClasses", "target/test-classes")).toAbsolutePath();
        Path gen = Paths.get(o("gen", "target/generated-sources/r")).toAbsolutePath();
        // The same framework apk is linked against with -I and dumped by frameworkSymbols for the
        // names that sanitizing keeps.
        Path framework = Paths.get(o("framework", "/usr/share/android-framework-res/framework-res.apk"));
        // parseBoolean treats any value other than "true" (ignoring case) as false.
        boolean sanitize = Boolean.parseBoolean(o("sanitize", "true"));
        // Resource directories whose -vN qualifier is above this are skipped; with the default 29,
        // values-v31 is left out.
        int maxApi = Integer.parseInt(o("maxApi", "29"));

        // dagger-compiler writes no factory whose class it finds on the class path: the classes that kapt's
        // sources of the last run compiled to go, with those sources, so that it writes them anew
        Path kaptGen = Paths.get(o("kaptGen", "target/generated-sources/kapt/compile")).toAbsolutePath();
        // For kaptGen/com/x/Foo_Factory.java, rel is com/x/Foo_Factory, so
        // classes/com/x/Foo_Factory.class and every com/x/Foo_Factory$*.class are deleted, but not
        // com/x/Foo_FactoryImpl.class.
        if (Files.isDirectory(kaptGen)) {
            try (Stream<Path> files = Files.walk(kaptGen)) {
                for (Path f : files.filter(f -> f.toString().endsWith(".java")).collect(Collectors.toList())) {
                    String rel = kaptGen.relativize(f).toString().replaceAll("\\.java$", "");
                    Path dir = classes.resolve(rel).getParent();
                    String name = classes.resolve(rel).getFileName().toString();
                    if (Files.isDirectory(dir)) try (Stream<Path> cs = Files.list(dir)) {
                        for (Path c : cs.collect(Collectors.toList())) {
                            String n = c.getFileName().toString();
                            // The "$" prefix also removes nested and anonymous classes compiled
                            // from the same source file.
                            if (n.equals(name + ".class") || n.startsWith(name + "$")) Files.delete(c);
                        }
                    }
                }
            }
            // The generated sources go after their classes, because the walk above needs them to
            // know which class files to remove.
            deleteTree(kaptGen);
        }
        // the resource and AAR steps are skipped while their inputs stay as they were at the last run
        String stamp = inputsStamp();
        Path stampFile = out.resolve("inputs.stamp");
        // An unchanged stamp is not enough on its own: a missing classes/pelmerel directory forces
        // the full run as well.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp) && Files.isDirectory(classes.resolve("pelmerel"))) {
            log("resources and AARs unchanged since the last run: skipped");
            return;
        }
        List<Path> mainAars = readList(o("mainList", "target/aar-main.txt"));
        // The test list holds the whole test class path; testOnly keeps the AARs not on the main
        // list, compared as Path values, so an AAR must be spelled the same way in both lists.
        List<Path> allAars = readList(o("testList", "target/aar-test.txt"));
        Set<Path> mainSet = new HashSet<>(mainAars);
        List<Path> testOnly = allAars.stream().filter(p -> !mainSet.contains(p)).collect(Collectors.toList());

        // out and gen are wiped so that no unpacked AAR or old R.java survives; the two class
        // directories are only created, so classes merged from AARs earlier stay and are
        // overwritten file by file.
        deleteTree(out); deleteTree(gen);
        Files.createDirectories(out); Files.createDirectories(gen);
        Files.createDirectories(classes); Files.createDirectories(testClasses);
        Path assets = out.resolve("assets");
        Files.createDirectories(assets);
        Path appAssets = Paths.get(o("appAssets", "src/main/assets"));
        // App assets are copied first, and unpackAar never overwrites an asset that already
        // exists, so the app's files win over any AAR's and an earlier AAR wins over a later one.
        if (Files.isDirectory(appAssets)) copyTree(appAssets, assets, false);

        // The symbol set is only read while sanitizing, so the aapt dump is skipped when sanitize
        // is false.
        Set<String> frameworkSymbols = sanitize ? frameworkSymbols(framework, out) : Set.of();

        List<Path> resDirs = new ArrayList<>();
        Path appRes = Paths.get(o("appRes", "src/main/res")).toAbsolutePath();
        // App res is the first -S directory, ahead of every library directory.
        if (Files.isDirectory(appRes)) resDirs.add(appRes);
        LinkedHashSet<String> packages = new LinkedHashSet<>();
        String appPackage = null;
        Path appManifest = Paths.get(o("manifest", "src/main/AndroidManifest.xml"));
        appPackage = manifestPackage(Files.readString(appManifest));
        int n = 0;
        List<Path> libRes = new ArrayList<>();
        List<String> libResNames = new ArrayList<>();
        for (Path aar : allAars) {
            boolean isMain = mainSet.contains(aar);
            // The AAR at index 3 named core-1.9.0.aar unpacks to aar/003-core-1.9.0; the
            // zero-padded counter keeps two AARs with the same file name apart and keeps the
            // directories in list order.
            String name = String.format("%03d-%s", n++, aar.getFileName().toString().replaceAll("\\.aar$", ""));
            Path dir = out.resolve("aar").resolve(name);
            // Classes of main AARs go to the main classes dir and those of test-only AARs to the
            // test classes dir; res and assets of both kinds feed the single aapt run.
            unpackAar(aar, dir, isMain ? classes : testClasses, assets);
            Path res = dir.resolve("res");
            Path man = dir.resolve("AndroidManifest.xml");
            String pkg = Files.exists(man) ? manifestPackage(Files.readString(man)) : null;
            boolean hasRes = Files.isDirectory(res) && !isEmptyDir(res);
            // A non-empty R.txt counts even without res, so a library that ships only R.txt still
            // gets an R class for its package.
            boolean hasRtxt = Files.exists(dir.resolve("R.txt")) && Files.size(dir.resolve("R.txt")) > 0;
            if (hasRes) { libRes.add(res); libResNames.add(name); }
            // The LinkedHashSet drops duplicate packages and keeps first-seen order; the app's own
            // package is excluded because aapt already writes R for it.
            if (pkg != null && (hasRes || hasRtxt) && !pkg.equals(appPackage)) packages.add(pkg);
        }
        if (sanitize) {
            // Macros are gathered from all libraries before any is sanitized, so a macro defined
            // in one library is inlined in another; a later definition of the same name replaces
            // an earlier one.
            Map<String, String> macros = collectMacros(libRes);
            for (int i = 0; i < libRes.size(); i++) {
                // The cleaned copy goes to out/res under the same numbered name and replaces the
                // unpacked res in resDirs, in AAR order.
                Path clean = out.resolve("res").resolve(libResNames.get(i));
                sanitizeRes(libRes.get(i), clean, frameworkSymbols, maxApi, macros);
                resDirs.add(clean);
            }
            // dropped is the static counter that dedupeStyleables and replaceUnknown increase
            // while sanitizing.
            log("sanitized library res: " + macros.size() + " macros inlined, " + dropped
                    + " references to framework attrs/resources newer than API " + maxApi + " dropped");
        } else {
            resDirs.addAll(libRes);
        }
        // Only prints warnings; with no fullList the class path list is empty and only the AARs'
        // own versions are known.
        checkMistypedDeps(allAars, readAll(o("fullList", "")), Paths.get(o("repo", System.getProperty("user.home") + "/.m2/repository")));
        log("unpacked " + mainAars.size() + " main AARs, " + testOnly.size() + " test-only AARs; "
                + resDirs.size() + " res dirs; " + packages.size() + " library R packages");

        // aapt v1
        Path manifestOut = out.resolve("AndroidManifest.xml");
        // The Robolectric config refers to this copy under out, not to the source manifest.
        Files.copy(appManifest, manifestOut, StandardCopyOption.REPLACE_EXISTING);
        Path apk = out.resolve("resources.ap_");
        // -f lets aapt overwrite outputs, -m makes package directories under the -J dir, and
        // --output-text-symbols writes R.txt into out.
        List<String> cmd = new ArrayList<>(List.of(o("aapt", "aapt"), "package", "-f", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifestOut.toString(), "-I", framework.toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.addAll(List.of("-A", assets.toString(), "-m", "-J", gen.toString(),
                "--output-text-symbols", out.toString(), "-F", apk.toString()));
        Path extra = Paths.get(o("extraPackages", "build-tools/r-packages.txt"));
        // One package per line; text after '#' is a comment and blank lines are skipped. The app
        // package is ignored and duplicates fall away in the set.
        if (Files.exists(extra)) for (String l : Files.readAllLines(extra)) {
            String pk = l.replaceAll("#.*", "").trim();
            if (!pk.isEmpty() && !pk.equals(appPackage)) packages.add(pk);
        }
        // aapt takes the extra packages as one colon-joined value, and the option is left out when
        // there are none.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        // Written with shell line continuations so the failed command can be run again by hand.
        Files.writeString(out.resolve("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
        // stderr is merged into stdout and read to the end before waitFor, so aapt cannot stall on
        // a full output pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String aaptOut = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        Files.writeString(out.resolve("aapt.log"), aaptOut);
        if (rc != 0) {
            System.err.println(aaptOut);
            throw new RuntimeException("aapt failed (rc=" + rc + "), command in " + out.resolve("aapt-command.txt"));
        }
        log("aapt ok: " + apk);

        // The first class path entry with an org/robolectric/android-all path segment is used;
        // separators are normalized so Windows paths match too; null when there is none.
        Path androidAll = readAll(o("fullList", "")).stream()
                .filter(f -> f.toString().replace(File.separatorChar, '/').contains("/org/robolectric/android-all/"))
                .findFirst().orElse(null);
        // Must run after aapt has written R.java and before it is compiled, because it rewrites
        // the generated sources in place.
        patchStyleables(gen, androidAll);

        // compile R.java files into the main classes dir
        List<File> rSources;
        // Collects every generated source, that is R.java for the app package and for each extra
        // package.
        try (Stream<Path> s = Files.walk(gen)) {
            rSources = s.filter(f -> f.toString().endsWith(".java")).map(Path::toFile).collect(Collectors.toList());
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            // -proc:none keeps annotation processors away from the R classes; with a null
            // diagnostic listener errors go to stderr and call returns false.
            boolean ok = javac.getTask(null, fm, null,
                    List.of("-d", classes.toString(), "-proc:none", "-nowarn", "--release", o("release", "17"),
                            "-encoding", "UTF-8"),
                    null, fm.getJavaFileObjectsFromFiles(rSources)).call();
            if (!ok) throw new RuntimeException("compiling R classes failed");
        }
        log("compiled " + rSources.size() + " R.java files");

        // Robolectric test config (binary resources)
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Properties props = new Properties();
        props.setProperty("android_merged_manifest", manifestOut.toString());
        props.setProperty("android_merged_assets", assets.toString());
        props.setProperty("android_resource_apk", apk.toString());
        props.setProperty("android_custom_package", appPackage);
        try (Writer w = Files.newBufferedWriter(cfg)) { props.store(w, "generated by AarPrep"); }
        // Written only after every step above has succeeded, so a run that throws leaves the old
        // stamp or none and the next run repeats the work.
        Files.writeString(stampFile, stamp);
        log("wrote " + cfg + " in " + (System.currentTimeMillis() - t0) + " ms");
    }

    /** Copies every source file to the compiled source dir except those on the left-out list. */
    static void copySources(Path src, Path dst, Path leftOutFile, Path stubs) throws IOException {
        // Each line holds the path before its first tab, trimmed; blank lines and lines starting
        // with '#' are ignored. Paths use '/' and are relative to src.
        Set<String> leftOut = new HashSet<>();
        if (Files.exists(leftOutFile)) for (String l : Files.readAllLines(leftOutFile)) {
            String p = l.split("\t", 2)[0].trim();
            if (!p.isEmpty() && !p.startsWith("#")) leftOut.add(p);
        }
        // dst is emptied first, so a file that was left out or removed from src does not linger
        // from an earlier copy.
        deleteTree(dst);
        int copied = 0, seen = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                // Separators are normalized so that list entries written with '/' match on every
                // OS.
                String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
                seen++;
                if (leftOut.contains(rel)) continue;
                Path t = dst.resolve(rel);
                Files.createDirectories(t.getParent());
                // No replace option is needed because dst was just deleted.
                Files.copy(f, t);
                copied++;
            }
        }
        // The left-out count comes from files actually skipped, so list entries that match no file
        // do not count.
        log("sources: " + copied + " of " + seen + " files in the build, " + (seen - copied) + " left out");
        // Copied without overwriting, so a file from stubs is only used at paths where the copied
        // sources have no file.
        if (Files.isDirectory(stubs)) copyTree(stubs, dst, false); // stand-ins for what no registry serves
    }

    /** Names, sizes and contents of every resource input file and of the dependency lists. */
    static String inputsStamp() throws IOException {
        // Each regular file adds a line with its path, size and Arrays.hashCode of its bytes;
        // files are sorted within each input and missing inputs add nothing.
        StringBuilder sb = new StringBuilder();
        // These repeat main's defaults and must change with them, or the stamp would read other
        // files than the build does.
        Map<String, String> defs = Map.of("manifest", "src/main/AndroidManifest.xml", "appRes", "src/main/res",
                "appAssets", "src/main/assets", "extraPackages", "build-tools/r-packages.txt",
                "mainList", "target/aar-main.txt", "testList", "target/aar-test.txt");
        // The two list files hold the AAR paths, so a changed AAR path changes the stamp even
        // though the AARs themselves are not read here.
        for (String k : List.of("manifest", "appRes", "appAssets", "extraPackages", "mainList", "testList")) {
            Path p = Paths.get(o(k, defs.get(k)));
            if (!Files.exists(p)) continue;
            try (Stream<Path> s = Files.walk(p)) {
                s.filter(Files::isRegularFile).sorted().forEach(f -> {
                    // IOException is wrapped because forEach takes no checked exceptions; it
                    // leaves inputsStamp as an UncheckedIOException.
                    try { sb.append(f).append(' ').append(Files.size(f)).append(' ').append(Arrays.hashCode(Files.readAllBytes(f))).append('\n'); }
                    catch (IOException e) { throw new UncheckedIOException(e); }
                });
            }
        }
        // The stamp is the hex hash of the whole text plus its length.
        return Integer.toHexString(sb.toString().hashCode()) + " " + sb.length();
    }

    /**
     * Set at class initialization; every log line shows the milliseconds since then.
     */
    static final long START = System.currentTimeMillis();
    static void log(String s) { System.out.println("[AarPrep] +" + (System.currentTimeMillis() - START) + "ms " + s); }

    /**
     * The file holds one class path joined with the platform path separator (':' on Unix); only
     * .aar entries are kept and duplicates are removed in first-seen order. A missing or blank
     * file gives an empty list.
     */
    static List<Path> readList(String file) throws IOException {
        Path f = Paths.get(file);
        if (!Files.exists(f)) return List.of();
        String s = Files.readString(f).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(File.pathSeparator)).map(String::trim).filter(x -> x.endsWith(".aar"))
                .map(Paths::get).distinct().collect(Collectors.toList());
    }

    /**
     * Unlike readList this keeps every non-blank entry, jars included; an empty name or a missing
     * file gives an empty list.
     */
    static List<Path> readAll(String file) throws IOException {
        if (file.isEmpty() || !Files.exists(Paths.get(file))) return List.of();
        return Arrays.stream(Files.readString(Paths.get(file)).trim().split(File.pathSeparator))
                .filter(x -> !x.isBlank()).map(x -> Paths.get(x.trim())).collect(Collectors.toList());
    }

    /** groupId:artifactId -> version for files under the local repository. */
    static String[] gav(Path f, Path repo) {
        // repo/androidx/core/core/1.9.0/core-1.9.0.aar gives rel with 5 names, so v is 1.9.0, a is
        // core and g is androidx.core; fewer than 4 names return null.
        Path rel = repo.toAbsolutePath().relativize(f.toAbsolutePath());
        int n = rel.getNameCount();
        if (n < 4) return null;
        String v = rel.getName(n - 2).toString(), a = rel.getName(n - 3).toString();
        String g = rel.subpath(0, n - 3).toString().replace(File.separatorChar, '.');
        return new String[] {g, a, v};
    }

    /**
     * The reluctant, DOTALL match takes each dependency block on its own, even across lines.
     */
    static final Pattern DEP = Pattern.compile("<dependency>(.*?)</dependency>", Pattern.DOTALL);

    /**
     * Returns the trimmed text of the first element named t that has no nested tags, or null when
     * there is none.
     */
    static String tag(String xml, String t) {
        Matcher m = Pattern.compile("<" + t + ">\\s*([^<]*?)\\s*</" + t + ">").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    /**
     * Many POMs of AARs (material, hilt-android, epoxy, mavericks, lottie, androidx.test, ...) name their AAR
     * dependencies without <type>aar</type>. Those edges must be excluded in the pom.xml and the AARs declared
     * directly; this warns when such a dependency is missing from the build or is older than asked for.
     */
    static void checkMistypedDeps(List<Path> aars, List<Path> all, Path repo) throws IOException {
        // Maps groupId:artifactId to a version; the AAR paths are added last, so their versions
        // win over the class path list.
        Map<String, String> have = new HashMap<>();
        for (Path f : all) { String[] x = gav(f, repo); if (x != null) have.put(x[0] + ":" + x[1], x[2]); }
        for (Path f : aars) { String[] x = gav(f, repo); if (x != null) have.put(x[0] + ":" + x[1], x[2]); }
        if (have.isEmpty()) return;
        for (Path aar : aars) {
            Path pom = Paths.get(aar.toString().replaceAll("\\.aar$", ".pom"));
            if (!Files.exists(pom)) continue;
            String xml = Files.readString(pom);
            int dm = xml.indexOf("<dependencyManagement>");
            // The dependencyManagement section is cut out so that managed versions are not read as
            // dependencies of the AAR.
            if (dm >= 0) xml = xml.substring(0, dm) + xml.substring(xml.indexOf("</dependencyManagement>"));
            Matcher m = DEP.matcher(xml);
            while (m.find()) {
                String d = m.group(1);
                String g = tag(d, "groupId"), a = tag(d, "artifactId"), v = tag(d, "version"), t = tag(d, "type"),
                        sc = tag(d, "scope"), opt = tag(d, "optional");
                // Optional, test and provided dependencies cannot be missing from the runtime
                // build, and a block without a groupId cannot be looked up.
                if ("true".equals(opt) || "test".equals(sc) || "provided".equals(sc) || g == null) continue;
                // Only dependencies in these group prefixes are checked.
                if (!(g.startsWith("androidx.") || g.startsWith("com.google.android") || g.startsWith("com.airbnb")
                        || g.startsWith("com.google.dagger") || g.startsWith("com.google.firebase"))) continue;
                String h = have.get(g + ":" + a);
                // Range brackets are stripped: "[1.2.0]" becomes "1.2.0"; a missing version shows
                // as "?".
                String want = v == null ? "?" : v.replaceAll("[\\[\\]()]", "");
                if (h == null) {
                    // A missing artifact gets a warning only when no <type> is given and it is not
                    // a lint-aar artifact.
                    if (a.endsWith("lint-aar") || t != null) continue;
                    System.out.println("[AarPrep] WARNING " + gav(aar, repo)[1] + " needs " + g + ":" + a + ":" + want
                            + " (declared without <type>aar</type>), which is not in the build: declare it with <type>aar</type> if it is an AAR");
                } else if (!want.contains("$") && compareVersions(h, want) < 0) {
                    System.out.println("[AarPrep] WARNING " + gav(aar, repo)[1] + " needs " + g + ":" + a + ":" + want
                            + " but the build has " + h);
                }
            }
        }
    }

    /**
     * Parts split on '.' and '-', and absent parts count as "0". Numbers compare numerically, a
     * number beats text, and text compares lexically. So 1.10 > 1.9, and 1.0.0 > 1.0.0-alpha01
     * because the padded "0" beats "alpha01".
     */
    static int compareVersions(String a, String b) {
        String[] x = a.split("[.-]"), y = b.split("[.-]");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i] : "0", q = i < y.length ? y[i] : "0";
            boolean pn = p.matches("\\d+"), qn = q.matches("\\d+");
            int c = pn && qn ? Long.compare(Long.parseLong(p), Long.parseLong(q)) : pn ? 1 : qn ? -1 : p.compareTo(q);
            if (c != 0) return c;
        }
        return 0;
    }

    /**
     * Takes the package attribute from inside the opening manifest tag only.
     */
    static final Pattern PKG = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

    static String manifestPackage(String xml) {
        Matcher m = PKG.matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    /**
     * Jars from classes.jar and libs/ are merged into classesDir; res/, the manifest and R.txt go
     * into dir; assets are merged without overwriting. Every other entry is ignored.
     */
    static void unpackAar(Path aar, Path dir, Path classesDir, Path assets) throws IOException {
        Files.createDirectories(dir);
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String nm = e.getName();
                if (e.isDirectory()) continue;
                if (nm.equals("classes.jar") || (nm.startsWith("libs/") && nm.endsWith(".jar"))) {
                    try (InputStream in = z.getInputStream(e)) { unpackJar(in, classesDir); }
                } else if (nm.startsWith("res/") || nm.equals("AndroidManifest.xml") || nm.equals("R.txt")) {
                    Path t = dir.resolve(nm);
                    Files.createDirectories(t.getParent());
                    try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
                } else if (nm.startsWith("assets/")) {
                    Path t = assets.resolve(nm.substring("assets/".length()));
                    Files.createDirectories(t.getParent());
                    // An asset that already exists is kept, so the first source to supply a path
                    // wins.
                    if (!Files.exists(t)) try (InputStream in = z.getInputStream(e)) { Files.copy(in, t); }
                }
            }
        }
    }

    static void unpackJar(InputStream jarIn, Path classesDir) throws IOException {
        ZipInputStream zin = new ZipInputStream(jarIn);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String nm = e.getName();
            if (e.isDirectory()) continue;
            String up = nm.toUpperCase(Locale.ROOT);
            // The jar manifest, signature files, multi-release versions and module-info are
            // skipped; they describe a single jar and would not fit the merged directory.
            if (up.equals("META-INF/MANIFEST.MF") || (up.startsWith("META-INF/") && (up.endsWith(".SF")
                    || up.endsWith(".RSA") || up.endsWith(".DSA"))) || up.startsWith("META-INF/VERSIONS/")
                    || up.equals("MODULE-INFO.CLASS")) continue;
            Path t = classesDir.resolve(nm);
            Files.createDirectories(t.getParent());
            // Service files from several jars are appended, with a leading newline so that a file
            // without a trailing newline does not glue two provider names together.
            if (nm.startsWith("META-INF/services/") && Files.exists(t)) {
                byte[] b = zin.readAllBytes();
                Files.write(t, ("\n" + new String(b, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8),
                        StandardOpenOption.APPEND);
            } else {
                // Any other entry replaces a file of the same path, so the later jar wins.
                Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---------------- sanitizing library resources for aapt v1 + API-29 framework ----------------

    /** "attr/lStar", "color/system_accent1_500", ... for every public/private framework resource. */
    static Set<String> frameworkSymbols(Path framework, Path out) throws Exception {
        // Reads aapt's dump of the framework apk and keeps "type/name" from each "spec resource
        // 0x... android:type/name" line.
        Process p = new ProcessBuilder(o("aapt", "aapt"), "dump", "resources", framework.toString())
                .redirectErrorStream(true).start();
        Set<String> syms = new HashSet<>();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-zA-Z0-9_\\-]+)/([A-Za-z0-9_.]+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) syms.add(m.group(1) + "/" + m.group(2));
            }
        }
        p.waitFor();
        // A dump with fewer than 1000 symbols counts as failed, since an almost empty set would
        // make sanitizing drop nearly every android: reference.
        if (syms.size() < 1000) throw new RuntimeException("could not read framework symbols from " + framework);
        return syms;
    }

    /**
     * Takes the trailing API level of a res directory name, so values-night-v31 gives 31.
     */
    static final Pattern VQUAL = Pattern.compile("-v(\\d+)$");
    static final Pattern ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"");
    static final Pattern ITEM = Pattern.compile("<item\\b[^>]*?\\bname\\s*=\\s*\"android:([A-Za-z0-9_]+)\"[^>]*?(?:/>|>.*?</item>)", Pattern.DOTALL);
    static final Pattern SATTR = Pattern.compile("<attr\\b[^>]*?\\bname\\s*=\\s*\"android:([A-Za-z0-9_]+)\"[^>]*?(?:/>|>.*?</attr>)", Pattern.DOTALL);
    static final Pattern REF = Pattern.compile("[@?]\\*?android:(?:attr/)?([a-z]+)/([A-Za-z0-9_.]+)|\\?\\*?android:(?:attr/)?([A-Za-z0-9_]+)");
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name\\s*=\\s*\"([^\"]+)\"\\s*(?:/>|>\\s*</id>)");
    static final Pattern MACRO = Pattern.compile("<macro\\s+name\\s*=\\s*\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name\\s*=\\s*\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    static final Pattern ANY_ATTR = Pattern.compile("<attr\\b[^>]*?\\bname\\s*=\\s*\"([^\"]+)\"[^>]*?(?:/>|>.*?</attr>)", Pattern.DOTALL);
    static final Pattern FORMAT = Pattern.compile("\\s+format\\s*=\\s*\"[^\"]*\"");

    /**
     * Never reset; only read for the summary log line.
     */
    static int dropped = 0;
    /**
     * Maps a styleable name, with dots replaced by underscores, to the framework attr names
     * removed from it; sorted maps keep the output and the log stable.
     */
    static final Map<String, Set<String>> droppedStyleableAttrs = new TreeMap<>();

    /**
     * Styleables that list framework attrs newer than API 29 (e.g. ColorStateListItem/android:lStar): aapt v1 could
     * not link them, so put them back into every generated R.java with their real ids from android-all's android.R.attr
     * (the array stays sorted; the index fields are renumbered).
     */
    static void patchStyleables(Path gen, Path androidAll) throws Exception {
        // Nothing to do when sanitizing dropped no styleable attr, which is always the case when
        // sanitize is false.
        if (droppedStyleableAttrs.isEmpty()) return;
        if (androidAll == null) { log("WARNING no android-all on the class path: R.styleable fields for newer framework attrs stay missing"); return; }
        Class<?> attrClass;
        // android.R$attr is loaded from android-all without being initialized, with the platform
        // loader as parent, so no class of the build is visible to it.
        try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[] {androidAll.toUri().toURL()},
                ClassLoader.getPlatformClassLoader())) {
            attrClass = Class.forName("android.R$attr", false, cl);
            List<Path> rs;
            try (Stream<Path> s = Files.walk(gen)) { rs = s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList()); }
            int patched = 0;
            for (Path r : rs) {
                String src = Files.readString(r);
                for (Map.Entry<String, Set<String>> e : droppedStyleableAttrs.entrySet()) {
                    String st = e.getKey();
                    // Each styleable is searched in every R.java; files whose packages lack it
                    // skip it.
                    Matcher am = Pattern.compile("public static final int\\[\\] " + st + " = \\{([^}]*)\\};").matcher(src);
                    if (!am.find()) continue;
                    List<Integer> ids = new ArrayList<>();
                    // Integer.decode accepts the 0x hex literals of the generated array.
                    for (String h : am.group(1).split(",")) if (!h.isBlank()) ids.add(Integer.decode(h.trim()));
                    List<Integer> newIds = new ArrayList<>(ids);
                    Map<String, Integer> added = new LinkedHashMap<>();
                    for (String x : e.getValue()) {
                        // Each id comes from android-all's static field; a missing field is only
                        // warned about, and an id already in the array is not added twice.
                        try { int id = attrClass.getField(x).getInt(null); added.put(x, id); if (!newIds.contains(id)) newIds.add(id); }
                        catch (NoSuchFieldException nf) { log("WARNING android.R.attr." + x + " not in android-all"); }
                    }
                    // Sorted as unsigned 32-bit values. For an array {A, C} and an added B with A
                    // < B < C, the new array is {A, B, C}.
                    newIds.sort(Comparator.comparingLong(i -> i & 0xffffffffL));
                    // The index fields of this styleable lie between its array and the next int[]
                    // declaration or the end of the styleable class, whichever comes first.
                    int segEnd = src.indexOf("public static final int[]", am.end());
                    int classEnd = src.indexOf("\n    }", am.end());
                    if (segEnd < 0 || (classEnd >= 0 && classEnd < segEnd)) segEnd = classEnd;
                    String seg = src.substring(am.end(), segEnd);
                    Matcher fm = Pattern.compile("(public static final int " + st + "_[A-Za-z0-9_]+ = )(\\d+);").matcher(seg);
                    StringBuilder sb = new StringBuilder();
                    while (fm.find()) {
                        int old = Integer.parseInt(fm.group(2));
                        // Each old index is mapped through its id to the new position: in the
                        // example the field for C changes from 1 to 2.
                        fm.appendReplacement(sb, Matcher.quoteReplacement(fm.group(1) + newIds.indexOf(ids.get(old)) + ";"));
                    }
                    fm.appendTail(sb);
                    // New index fields are appended with an _android_ infix, so the added B gets
                    // St_android_b = 1.
                    for (Map.Entry<String, Integer> ad : added.entrySet()) {
                        sb.append("        public static final int ").append(st).append("_android_").append(ad.getKey())
                                .append(" = ").append(newIds.indexOf(ad.getValue())).append(";\n");
                    }
                    String arr = "public static final int[] " + st + " = {\n            "
                            + newIds.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", ")) + "\n        };";
                    // Later styleables in the same file are searched in this updated source.
                    src = src.substring(0, am.start()) + arr + sb + src.substring(segEnd);
                    patched++;
                }
                // Each R.java is written back, even when no styleable matched.
                Files.writeString(r, src);
            }
            log("re-added newer framework attrs to " + patched + " styleables in R classes: " + droppedStyleableAttrs);
        }
    }

    /** aapt2 <macro> definitions of all libraries (material uses them); aapt v1 has no macros, so we inline them. */
    static Map<String, String> collectMacros(List<Path> resDirs) throws IOException {
        Map<String, String> macros = new HashMap<>();
        for (Path res : resDirs) {
            try (Stream<Path> s = Files.walk(res)) {
                // Only XML files whose parent directory name starts with "values" are read.
                for (Path f : (Iterable<Path>) s.filter(x -> x.getParent().getFileName().toString().startsWith("values")
                        && x.toString().endsWith(".xml"))::iterator) {
                    Matcher m = MACRO.matcher(Files.readString(f, StandardCharsets.UTF_8));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
        return macros;
    }

    /**
     * Only the direct subdirectories of res are copied, each one level deep; a directory whose -vN
     * is above maxApi is skipped whole, XML files are rewritten and the rest are copied.
     */
    static void sanitizeRes(Path res, Path clean, Set<String> fw, int maxApi, Map<String, String> macros) throws IOException {
        Files.createDirectories(clean);
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(res)) {
            for (Path d : ds) {
                if (!Files.isDirectory(d)) continue;
                String dn = d.getFileName().toString();
                Matcher vm = VQUAL.matcher(dn);
                // Skipped directories never reach aapt, so their resources simply do not exist for
                // it.
                if (vm.find() && Integer.parseInt(vm.group(1)) > maxApi) continue; // newer than the framework
                Path td = clean.resolve(dn);
                Files.createDirectories(td);
                try (DirectoryStream<Path> fs = Files.newDirectoryStream(d)) {
                    for (Path f : fs) {
                        Path tf = td.resolve(f.getFileName().toString());
                        if (f.toString().endsWith(".xml")) {
                            String s = Files.readString(f, StandardCharsets.UTF_8);
                            s = sanitizeXml(s, fw, macros);
                            // aapt2 allows forward references to ids that are created later with @+id; aapt v1 does not
                            if (!dn.startsWith("values")) s = s.replace("\"@id/", "\"@+id/");
                            Files.writeString(tf, s, StandardCharsets.UTF_8);
                        } else {
                            Files.copy(f, tf, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
    }

    static String sanitizeXml(String s, Set<String> fw, Map<String, String> macros) {
        // aapt2-only syntax -> aapt v1
        s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
        // aapt2 accepts a fraction in <dimen>; aapt v1 wants it as an item with format="fraction"
        s = FRACTION_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // The definitions are removed because their values were already collected by
        // collectMacros.
        if (s.contains("<macro")) s = MACRO.matcher(s).replaceAll("");
        // Up to ten rounds let a macro whose value names another macro resolve up to ten levels
        // deep; an unknown macro reference stays as written.
        for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
            Matcher m = MACRO_REF.matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String v = macros.get(m.group(1));
                m.appendReplacement(sb, Matcher.quoteReplacement(v != null ? v : m.group()));
            }
            m.appendTail(sb);
            s = sb.toString();
        }
        // Styleables are cleaned before the android: filtering below.
        if (s.contains("<declare-styleable")) s = dedupeStyleables(s, fw);
        // references to framework attributes/resources that API 29's framework-res.apk does not have
        if (!s.contains("android:")) return s;
        s = replaceUnknown(ITEM, s, fw);
        s = replaceUnknown(SATTR, s, fw);
        s = replaceUnknown(ATTR, s, fw);
        return s;
    }

    /** aapt2 tolerates an attr listed twice in one styleable (and formats on android: attrs); aapt v1 does not. */
    static String dedupeStyleables(String s, Set<String> fw) {
        Matcher m = STYLEABLE.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            Set<String> seen = new HashSet<>();
            Matcher sn = Pattern.compile("name\\s*=\\s*\"([^\"]+)\"").matcher(m.group(1));
            // Dots become underscores to match the R field name, so Foo.Bar gives Foo_Bar; a
            // styleable without a name is recorded as "?".
            String styleable = sn.find() ? sn.group(1).replace('.', '_') : "?";
            Matcher a = ANY_ATTR.matcher(m.group(2));
            StringBuilder body = new StringBuilder();
            while (a.find()) {
                String name = a.group(1);
                String rep = !seen.add(name) ? ""
                        : name.startsWith("android:") ? FORMAT.matcher(a.group()).replaceAll("") : a.group();
                // The check skips an empty rep, so a duplicate of a dropped attr is not recorded
                // or counted twice.
                if (name.startsWith("android:") && !fw.contains("attr/" + name.substring(8)) && !rep.isEmpty()) {
                    // keep the R.styleable field that library code reads: re-added to R.java after aapt (patchStyleables)
                    droppedStyleableAttrs.computeIfAbsent(styleable, k -> new TreeSet<>()).add(name.substring(8));
                    rep = "";
                    dropped++;
                }
                a.appendReplacement(body, Matcher.quoteReplacement(rep));
            }
            a.appendTail(body);
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static String replaceUnknown(Pattern p, String s, Set<String> fw) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String name = m.group(1);
            boolean keep = fw.contains("attr/" + name);
            // For SATTR matches only the attr name is checked.
            if (keep && p != SATTR) {
                // also drop an item/attribute whose value references a framework resource that does not exist
                Matcher r = REF.matcher(m.group());
                while (r.find()) {
                    String sym = r.group(1) != null ? r.group(1) + "/" + r.group(2) : "attr/" + r.group(3);
                    if (!fw.contains(sym)) { keep = false; break; }
                }
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(keep ? m.group() : ""));
            // Each removed match adds one to the shared counter.
            if (!keep) dropped++;
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Any entry counts, so a res directory holding only empty subdirectories is not empty.
     */
    static boolean isEmptyDir(Path d) throws IOException {
        try (Stream<Path> s = Files.list(d)) { return s.findAny().isEmpty(); }
    }

    static void copyTree(Path from, Path to, boolean overwrite) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                // The relative path is turned into a string first, so a tree on one file system
                // can be copied onto another.
                Path t = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(t);
                else if (overwrite || !Files.exists(t)) Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parents, so each directory is already empty
            // when it is deleted; a missing path does nothing.
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}

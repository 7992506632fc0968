// Android resource step for a Maven build (run with: java tools/AndroidBuild.java key=value ...).
// 1. unpacks the AARs that maven-dependency-plugin:build-classpath listed, in that (priority) order;
// 2. copies each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs: target/test-classes),
//    which Maven puts first on every class path;
// 3. rewrites the AARs' res/ so that Debian's aapt 10 (framework-res API 29) accepts it (see Sanitizer);
// 4. runs aapt: an R.java for the app and for every AAR package whose classes use their R, a resources .ap_;
// 5. compiles the R classes into target/classes and writes com/android/tools/test_config.properties.
// 0. mirrors the source folders (sourceDirs=) minus the files of the left-out list (leftOut=) into sourcesOut=,
//    as symbolic links: the compilers read that folder only.
// Needs Debian's aapt + android-framework-res. Outputs under work= (target/android); skips aapt/R when unchanged.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * All state is static and lasts one run: opt holds the key=value arguments, lapT and laps time the
 * steps for the closing summary line, and navigationGraphs (below) is filled while the app's res
 * is copied and read by addNavigationClass after aapt has run.
 */
public class AndroidBuild {
  static Map<String, String> opt = new HashMap<>();
  static long lapT = System.currentTimeMillis();
  static StringBuilder laps = new StringBuilder();

  /**
   * Appends the milliseconds since the previous lap (or since class load for the first), e.g.
   * lap("sanitize") 1200 ms later adds "sanitize 1200ms; ".
   */
  static void lap(String what) {
    long now = System.currentTimeMillis();
    laps.append(what).append(' ').append(now - lapT).append("ms; ");
    lapT = now;
  }

  /**
   * For required options only: a missing key fails at once with its name, while optional ones are
   * read with opt.getOrDefault.
   */
  static String opt(String k) {
    String v = opt.get(k);
    if (v == null) throw new IllegalArgumentException("missing option " + k);
    return v;
  }

  /**
   * Resolved against the working directory and normalized, so these paths compare equal to the
   * ones readList builds (the mainSet lookups depend on that).
   */
  static Path path(String k) { return Paths.get(opt(k)).toAbsolutePath().normalize(); }

  public static void main(String[] args) throws Exception {
    // Each argument is split at its first '=', so "a=b=c" gives key "a" and value "b=c".
    for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
    long t0 = System.currentTimeMillis();
    // Source mirroring runs only when sourcesOut= is given and needs none of the resource steps
    // below.
    if (opt.containsKey("sourcesOut")) mirrorSources();
    Path work = path("work"), classes = path("classes"), testClasses = path("testClasses");
    // aarsAll also holds the main AARs; the test-only ones are the rest in their listed order, and
    // ordered puts every main AAR before them, which fixes the order of the -S folders and asset
    // copies later.
    List<Path> mainAars = readList(path("aarsMain")), allAars = readList(path("aarsAll"));
    Set<Path> mainSet = new HashSet<>(mainAars);
    List<Path> testAars = allAars.stream().filter(p -> !mainSet.contains(p)).collect(Collectors.toList());
    List<Path> ordered = new ArrayList<>(mainAars); ordered.addAll(testAars);

    // -- unpack (cached per AAR file)
    Path aarRoot = work.resolve("aar");
    List<Path> unpacked = new ArrayList<>();
    Files.createDirectories(aarRoot);
    for (Path aar : ordered) {
      // The folder name adds the first 8 hex digits of the SHA-1 of the full path, so two AARs
      // with the same file name from different folders unpack apart.
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "") + "-" + hash(aar.toString()).substring(0, 8);
      Path dir = aarRoot.resolve(name);
      Path stamp = dir.resolve(".unpacked");
      // The stamp holds size, modification time and Sanitizer.VERSION; a change to any of them
      // deletes and re-unpacks that AAR.
      String want = Files.size(aar) + ":" + Files.getLastModifiedTime(aar).toMillis() + ":" + Sanitizer.VERSION;
      if (!Files.exists(stamp) || !Files.readString(stamp).equals(want)) {
        deleteTree(dir);
        unzip(aar, dir, e -> true);
        // The stamp stays empty until sanitizing succeeds, so a run that stops in between leaves a
        // mismatch and the AAR is unpacked again next time; .sanitize-pending marks it for
        // rewriting.
        Files.writeString(stamp, "");  // sanitized below, stamp completed after that
        Files.writeString(dir.resolve(".sanitize-pending"), "");
      }
      unpacked.add(dir);
    }
    // -- classes.jar (+ libs/*.jar) into the output directories; note which R classes the code uses
    Set<String> rRefs = new HashSet<>();
    // unpacked and ordered are parallel lists: index i of one is the folder of index i of the
    // other.
    for (int i = 0; i < ordered.size(); i++) {
      Path dir = unpacked.get(i);
      Path dest = mainSet.contains(ordered.get(i)) ? classes : testClasses;
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      if (Files.isDirectory(dir.resolve("libs")))
        try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
      for (Path jar : jars)
        extractClasses(jar, dest, rRefs);
    }
    lap("unpack+classes");
    // -- sanitize library res for aapt 10
    Path fw = Paths.get(opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk"));
    String aapt = opt.getOrDefault("aapt", "aapt");
    if (!Files.exists(fw) || !onPath(aapt))
      throw new IllegalStateException("needs Debian's aapt and " + fw + ": apt-get install -y aapt android-framework-res");
    // Only folders unpacked afresh are rewritten, but san.run still reads macros and compat attrs
    // from every folder.
    List<Path> pending = unpacked.stream().filter(d -> Files.exists(d.resolve(".sanitize-pending"))).collect(Collectors.toList());
    Path compatRes = work.resolve("compat-res");
    Sanitizer san = new Sanitizer(frameworkNames(aapt, fw, work));
    san.run(unpacked, pending, compatRes);
    // deleteIfExists is true only for folders that were pending, so just those get their full
    // stamp, and only after san.run returned without an exception.
    for (int i = 0; i < ordered.size(); i++) {
      Path dir = unpacked.get(i), aar = ordered.get(i);
      if (Files.deleteIfExists(dir.resolve(".sanitize-pending")))
        Files.writeString(dir.resolve(".unpacked"), Files.size(aar) + ":" + Files.getLastModifiedTime(aar).toMillis() + ":" + Sanitizer.VERSION);
    }

    lap("sanitize");
    // -- aapt
    String appPackage = opt("package");
    Path manifest = path("manifest"), appRes = path("res"), appAssets = path("assets");
    Path gen = work.resolve("r-src"), apk = work.resolve("resources.ap_"), assets = work.resolve("assets");
    // -m places R.java under package folders in -J; --auto-add-overlay lets later -S folders add
    // resources the earlier ones lack, and with several -S folders the earliest match takes
    // precedence, so the app's res (added first) wins over the AARs'.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", fw.toString(), "-J", gen.toString(), "-F", apk.toString(), "-A", assets.toString()));
    // The copy is rebuilt each run so the rewrites below never touch the app's own files.
    if (Files.isDirectory(appRes)) {  // a copy, with forward @id/ references made @+id/ (aapt 10 wants that)
      Path appResCopy = work.resolve("app-res");
      deleteTree(appResCopy);
      copyTreeNoOverwrite(appRes, appResCopy);
      // aapt 10 knows no "navigation" type: graphs go in as xml resources, and R gets a navigation class
      // holding their ids (the navigation library reads a graph with getXml, whatever its type).
      try (Stream<Path> dirs = Files.list(appResCopy)) {
        // Qualified folders keep their qualifiers: navigation-v21 becomes xml-v21.
        for (Path dir : dirs.filter(d -> d.getFileName().toString().startsWith("navigation")).collect(Collectors.toList())) {
          Path xmlDir = appResCopy.resolve(dir.getFileName().toString().replaceFirst("^navigation", "xml"));
          Files.createDirectories(xmlDir);
          try (Stream<Path> graphs = Files.list(dir)) {
            for (Path g : graphs.collect(Collectors.toList())) {
              // The graph's file name without .xml becomes its field name, e.g. nav_graph.xml
              // gives nav_graph.
              navigationGraphs.add(g.getFileName().toString().replaceAll("\\.xml$", ""));
              Files.move(g, xmlDir.resolve(g.getFileName()));
            }
          }
          Files.delete(dir);
        }
      }
      for (Path f : xmlFiles(appResCopy, false))
        if (!f.getParent().getFileName().toString().startsWith("values")) {
          String s = Files.readString(f), t = s.replace("\"@id/", "\"@+id/").replace("\"@navigation/", "\"@xml/");
          if (!t.equals(s)) Files.writeString(f, t);
        }
      cmd.add("-S"); cmd.add(appResCopy.toString());
    }
    LinkedHashSet<String> extra = new LinkedHashSet<>();
    // Split on commas, colons or whitespace; an empty option yields only "", which no manifest
    // package equals since manifestPackage never returns an empty name.
    Set<String> wanted = new HashSet<>(Arrays.asList(opt.getOrDefault("rPackages", "").split("[,:\\s]+")));
    List<Path> assetDirs = new ArrayList<>();
    if (Files.isDirectory(appAssets)) assetDirs.add(appAssets);
    for (Path dir : unpacked) {
      Path res = dir.resolve("res");
      boolean hasRes = Files.isDirectory(res) && !isEmptyDir(res);
      if (hasRes) { cmd.add("-S"); cmd.add(res.toString()); }
      Path rtxt = dir.resolve("R.txt");
      String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
      // an R class for every AAR package whose code (or the app's, see rPackages=) refers to it
      if (pkg != null && !pkg.equals(appPackage) && (hasRes || (Files.exists(rtxt) && Files.size(rtxt) > 0))
          && (rRefs.contains(pkg) || wanted.contains(pkg))) extra.add(pkg);
      if (Files.isDirectory(dir.resolve("assets"))) assetDirs.add(dir.resolve("assets"));
    }
    // The compat attrs folder goes last, after every AAR's res.
    if (Files.isDirectory(compatRes)) { cmd.add("-S"); cmd.add(compatRes.toString()); }
    // an R class (of the app's resources) for the SDKs whose code the app carries in its sources
    for (String pkg : opt.getOrDefault("appRPackages", "").split("[,:\\s]+"))
      if (!pkg.isEmpty() && !pkg.equals(appPackage)) extra.add(pkg);
    // The LinkedHashSet keeps the first-seen order and drops duplicates before the packages are
    // joined with ':'.
    if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
    // Saved so a failing aapt run can point at the exact command.
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    // skip aapt + javac when nothing that feeds them changed since the last run
    StringBuilder state = new StringBuilder(String.join(" ", cmd)).append(Sanitizer.VERSION);
    for (Path aar : ordered)
      state.append('\n').append(aar).append(' ').append(Files.size(aar)).append(' ').append(Files.getLastModifiedTime(aar).toMillis());
    for (Path root : List.of(manifest, appRes, appAssets, compatRes))
      if (Files.exists(root)) try (Stream<Path> w = Files.walk(root)) {
        for (Path f : w.filter(Files::isRegularFile).sorted().collect(Collectors.toList()))
          state.append('\n').append(f).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis());
      }
    Path stateFile = work.resolve("aapt-inputs.sha1");
    String key = hash(state.toString());
    Path appR = classes.resolve(appPackage.replace('.', '/') + "/R.class");
    // Besides a matching key, the .ap_ and the app's R.class must exist, so clearing
    // target/classes forces a rebuild.
    boolean upToDate = Files.exists(stateFile) && Files.readString(stateFile).equals(key) && Files.exists(apk) && Files.exists(appR);
    if (!upToDate) {
      // The key is removed first and written back only after javac succeeds, so a failed run is
      // never taken as up to date.
      Files.deleteIfExists(stateFile);
      deleteTree(gen); deleteTree(assets); Files.createDirectories(gen); Files.createDirectories(assets);
      // copyTreeNoOverwrite keeps the first copy of a file, so the app's assets win, then the
      // AARs' in ordered order.
      for (Path a : assetDirs) copyTreeNoOverwrite(a, assets);  // app assets first: they win
      run(cmd);
      if (!navigationGraphs.isEmpty()) addNavigationClass(gen.resolve(appPackage.replace('.', '/') + "/R.java"));
      lap("aapt");
      // -- compile R classes into target/classes (javac inlines their constants, kotlinc reads them as classes)
      List<File> rFiles;
      try (Stream<Path> w = Files.walk(gen)) { rFiles = w.filter(p -> p.toString().endsWith(".java")).map(Path::toFile).collect(Collectors.toList()); }
      JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
      try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
        Files.createDirectories(classes);
        // The R classes are built for Java 8 without debug info, annotation processing or implicit
        // compilation of other sources.
        boolean ok = javac.getTask(null, fm, null, List.of("-d", classes.toString(), "-nowarn", "-g:none", "--release", "8", "-implicit:none", "-proc:none"),
            null, fm.getJavaFileObjectsFromFiles(rFiles)).call();
        if (!ok) throw new IllegalStateException("javac failed on R classes");
      }
      Files.writeString(stateFile, key);
    } else {
      System.out.println("[android] resources up to date");
    }
    lap("javac R");
    // -- Robolectric's build-system properties (same keys as the Android Gradle plugin writes)
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg, "android_merged_manifest=" + manifest + "\n"
        + "android_merged_assets=" + assets + "\n"
        + "android_resource_apk=" + apk + "\n"
        + "android_custom_package=" + appPackage + "\n");
    // The R package count adds one for the app's own R class.
    System.out.printf("[android] %d AARs (%d test-only), %d R packages, %s (%d KB) in %d ms%n", ordered.size(), testAars.size(),
        extra.size() + 1, apk.getFileName(), Files.size(apk) / 1024, System.currentTimeMillis() - t0);
    System.out.println("[android] " + laps);
  }

  /**
   * Filled by main while copying navigation folders and read by addNavigationClass; it is never
   * cleared, which holds as long as main runs once per JVM.
   */
  static final List<String> navigationGraphs = new ArrayList<>();

  /** Adds R.navigation with the ids that aapt gave the graphs as xml resources. */
  static void addNavigationClass(Path rJava) throws IOException {
    // For each graph the search starts at the xml class, so a same-named field in a class before
    // it is not taken; e.g. "public static final int nav_graph=0x7f120000;" yields the line copied
    // into navigation, which is inserted just before the xml class with the same indent.
    String r = Files.readString(rJava);
    StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
    for (String g : navigationGraphs) {
      Matcher m = Pattern.compile("public static final int " + Pattern.quote(g) + "=(0x[0-9a-f]+);").matcher(
          r.substring(r.indexOf("public static final class xml {")));
      if (!m.find()) throw new IllegalStateException("no xml id for navigation graph " + g);
      nav.append("        public static final int ").append(g).append("=").append(m.group(1)).append(";\n");
    }
    nav.append("    }\n");
    int at = r.indexOf("    public static final class xml {");
    Files.writeString(rJava, r.substring(0, at) + nav + r.substring(at));
  }

  /** Links every .java/.kt file of the source folders, except those on the left-out list, into sourcesOut. */
  static void mirrorSources() throws IOException {
    // Left-out lines are paths relative to basedir; blank lines and lines starting with '#' are
    // skipped, and matching uses normalized absolute paths.
    Path out = path("sourcesOut"), base = path("basedir");
    Set<Path> leftOut = new HashSet<>();
    for (String line : Files.readAllLines(path("leftOut"))) {
      line = line.trim();
      if (!line.isEmpty() && !line.startsWith("#")) leftOut.add(base.resolve(line).normalize());
    }
    // The mirror is rebuilt from scratch, so files removed from the sources disappear from it too.
    deleteTree(out);
    int n = 0;
    for (String dir : opt("sourceDirs").split(",")) {
      Path root = base.resolve(dir.trim());
      if (!Files.isDirectory(root)) continue;
      List<Path> files;
      try (Stream<Path> w = Files.walk(root)) {
        files = w.filter(f -> Files.isRegularFile(f) && (f.toString().endsWith(".java") || f.toString().endsWith(".kt")))
            .filter(f -> !leftOut.contains(f.normalize())).collect(Collectors.toList());
      }
      for (Path f : files) {
        // Links are placed relative to their own source root, so several roots merge into one
        // tree; the same relative path in two roots makes createSymbolicLink throw
        // FileAlreadyExistsException.
        Path link = out.resolve(root.relativize(f).toString());
        Files.createDirectories(link.getParent());
        Files.createSymbolicLink(link, f.toAbsolutePath());
        n++;
      }
    }
    // The left-out count is the number of list entries, not of files actually skipped.
    System.out.printf("[android] %d source files built, %d left out (%s)%n", n, leftOut.size(), base.relativize(path("leftOut")));
  }

  // ---------------------------------------------------------------- resources rewriting for aapt 10
  static class Sanitizer {
    /**
     * Part of every unpack stamp and of the aapt state key: changing it re-unpacks and
     * re-sanitizes every AAR and reruns aapt.
     */
    static final String VERSION = "2";
    final Set<String> fw;  // "attr/name", "color/name", ... known to framework-res.apk
    final Map<String, String> macros = new HashMap<>();
    final Set<String> compatAttrs = new TreeSet<>();
    Sanitizer(Set<String> fw) { this.fw = fw; }

    /**
     * The leading whitespace is part of the match, so removing a macro leaves no blank line
     * behind.
     */
    static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
    /**
     * Matches both <id name="x"/> and <id name="x"></id>.
     */
    static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * E.g. <dimen name="w">50%p</dimen> becomes <item name="w" type="dimen"
     * format="fraction">50%p</item>.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">\\s*(-?[\\d.]+%p?)\\s*</dimen>");
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr ([^>]*?)name=\"android:(\\w+)\"([^>]*?)/>");
    static final Pattern ANDROID_ITEM = Pattern.compile("\\s*<item name=\"android:(\\w+)\">.*?</item>", Pattern.DOTALL);
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL);
    static final Pattern ATTR_NAME = Pattern.compile("<attr [^>]*?name=\"([^\"]+)\"[^>]*/>");
    static final Pattern XML_ANDROID_ATTR = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");
    static final Pattern FW_REF = Pattern.compile("@android:(\\w+)/(\\w+)");

    /**
     * Macros from every AAR go into one map, because a file may use a macro another AAR defines;
     * each folder's macros are cached in .macros, which disappears whenever the folder is
     * re-unpacked.
     */
    void run(List<Path> all, List<Path> pending, Path compatRes) throws IOException {
      for (Path dir : all) {  // macros may be defined in one AAR and used in another: keep them per AAR
        Path saved = dir.resolve(".macros");
        Properties p = new Properties();
        if (Files.exists(saved)) {
          try (Reader r = Files.newBufferedReader(saved)) { p.load(r); }
        } else {
          for (Path f : xmlFiles(dir.resolve("res"), true)) {
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) p.setProperty(m.group(1), m.group(2).trim());
          }
          try (Writer w = Files.newBufferedWriter(saved)) { p.store(w, null); }
        }
        for (String k : p.stringPropertyNames()) macros.put(k, p.getProperty(k));
      }
      for (Path dir : pending)
        for (Path f : xmlFiles(dir.resolve("res"), false)) {
          String s = Files.readString(f), t = rewrite(s, f.getParent().getFileName().toString().startsWith("values"));
          if (!t.equals(s)) Files.writeString(f, t);
        }
      // Scans all folders, including those rewritten in earlier runs, so the compat file keeps
      // every android_X any AAR still declares.
      for (Path dir : all)  // attrs that stand in for unknown android: attrs, from earlier runs too
        for (Path f : xmlFiles(dir.resolve("res"), true)) {
          Matcher m = Pattern.compile("<attr name=\"android_(\\w+)\"/>").matcher(Files.readString(f));
          while (m.find()) compatAttrs.add(m.group(1));
        }
      Files.createDirectories(compatRes.resolve("values"));
      StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- android: attrs unknown to API 29, renamed android_X so R field names stay -->\n<resources>\n");
      for (String a : compatAttrs)
        sb.append("  <attr name=\"android_").append(a).append("\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n");
      Path f = compatRes.resolve("values/aapt1_compat.xml");
      String text = sb.append("</resources>\n").toString();
      // Written only when its text changes, so its modification time, which is part of the aapt
      // state key, stays put and an unchanged run skips aapt.
      if (!Files.exists(f) || !Files.readString(f).equals(text)) Files.writeString(f, text);
    }

    /**
     * The order matters in values files: unknown android: attrs are renamed before styleables are
     * deduplicated, so two declarations that now share a name are reduced to the first.
     */
    String rewrite(String s, boolean values) {
      if (values) {
        s = MACRO.matcher(s).replaceAll("");
        s = ID_TAG.matcher(s).replaceAll("<item name=\"$1\" type=\"id\"/>");
        s = FRACTION_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // Known framework attrs keep their declaration minus any format; unknown ones such as
        // android:foo become a bare android_foo attr, declared with a broad format in the compat
        // file.
        s = replace(ANDROID_ATTR, s, m -> fw.contains("attr/" + m.group(2))
            ? "<attr " + (m.group(1) + "name=\"android:" + m.group(2) + "\"" + m.group(3)).replaceAll("\\s*format=\"[^\"]*\"", "").trim() + "/>"
            : "<attr name=\"android_" + m.group(2) + "\"/>");
        // A style item setting an unknown framework attr is dropped with its leading whitespace.
        s = replace(ANDROID_ITEM, s, m -> fw.contains("attr/" + m.group(1)) ? m.group() : "");
        s = replace(STYLEABLE, s, m -> {
          Set<String> seen = new HashSet<>();
          // seen is fresh per declare-styleable, so a name repeated across different styleables is
          // kept in each.
          return replace(ATTR_NAME, m.group(), a -> seen.add(a.group(1)) ? a.group() : "");
        });
      } else {
        // In layouts, drawables and other non-values files, an android: attribute the framework
        // lacks is removed with its leading whitespace.
        s = replace(XML_ANDROID_ATTR, s, m -> fw.contains("attr/" + m.group(1)) ? m.group() : "");
        s = s.replace("\"@id/", "\"@+id/");  // aapt 10 wants an id declared before its first use in a file
      }
      s = replace(MACRO_REF, s, m -> expand(m.group(1), 0));
      // Known framework references stay; an unknown color becomes a fixed opaque grey; any other
      // unknown reference is left for aapt to judge.
      s = replace(FW_REF, s, m -> {
        if (fw.contains(m.group(1) + "/" + m.group(2))) return m.group();
        if (m.group(1).equals("color")) return "#ff808080";  // API 31+ system palette colours
        return m.group();
      });
      return s;
    }

    /**
     * Nested macro references expand recursively; past depth 20 the same exception is thrown as
     * for an unknown name, so a cycle ends in an error.
     */
    String expand(String name, int depth) {
      String v = macros.get(name);
      if (v == null || depth > 20) throw new IllegalStateException("unknown macro " + name);
      return replace(MACRO_REF, v, m -> expand(m.group(1), depth + 1));
    }
  }

  interface Fn { String apply(Matcher m); }

  /**
   * Matcher.quoteReplacement makes '$' and '\' in the produced text literal rather than group
   * references.
   */
  static String replace(Pattern p, String s, Fn f) {
    Matcher m = p.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
    m.appendTail(sb);
    return sb.toString();
  }

  // ---------------------------------------------------------------- helpers
  static Set<String> frameworkNames(String aapt, Path fw, Path work) throws Exception {
    // The first cache line is the framework path plus its modification time; any other first line
    // means the dump runs again.
    Path cache = work.resolve("framework-names.txt");
    String key = fw + ":" + Files.getLastModifiedTime(fw).toMillis();
    if (Files.exists(cache)) {
      List<String> lines = Files.readAllLines(cache);
      if (!lines.isEmpty() && lines.get(0).equals(key)) return new HashSet<>(lines.subList(1, lines.size()));
    }
    Process p = new ProcessBuilder(aapt, "dump", "resources", fw.toString()).redirectErrorStream(true).start();
    Set<String> names = new TreeSet<>();
    // E.g. a line naming android:attr/textColor adds "attr/textColor", the form rewrite looks up.
    Pattern spec = Pattern.compile("spec resource 0x01\\w+ android:([\\w-]+/\\w+):");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
      for (String l; (l = r.readLine()) != null; ) { Matcher m = spec.matcher(l); if (m.find()) names.add(m.group(1)); }
    }
    // An empty name set counts as a failure even when aapt exits 0.
    if (p.waitFor() != 0 || names.isEmpty()) throw new IllegalStateException("aapt dump resources " + fw + " failed");
    List<String> out = new ArrayList<>(); out.add(key); out.addAll(names);
    Files.write(cache, out);
    return names;
  }

  /**
   * Entries are split by File.pathSeparator; an empty file or blank entries yield nothing.
   */
  static List<Path> readList(Path f) throws IOException {
    String s = Files.readString(f).trim();
    if (s.isEmpty()) return new ArrayList<>();
    return Arrays.stream(s.split(File.pathSeparator)).map(String::trim).filter(x -> !x.isEmpty())
        .map(x -> Paths.get(x).toAbsolutePath().normalize()).collect(Collectors.toList());
  }

  static List<Path> xmlFiles(Path res, boolean valuesOnly) throws IOException {
    if (!Files.isDirectory(res)) return List.of();
    // Depth 2 and the parent check keep only files inside a type folder, never files lying
    // directly in res; sorting fixes the order.
    try (Stream<Path> s = Files.walk(res, 2)) {
      return s.filter(p -> p.toString().endsWith(".xml") && p.getParent() != null && !p.getParent().equals(res))
          .filter(p -> !valuesOnly || p.getParent().getFileName().toString().startsWith("values"))
          .sorted().collect(Collectors.toList());
    }
  }

  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    // DOTALL lets the manifest tag span lines; null when the file or its package attribute is
    // missing.
    Matcher m = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  /** Copies the .class (and resource) entries of a jar into dest and records every "pkg/R$..." it mentions. */
  static void extractClasses(Path jar, Path dest, Set<String> rRefs) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        // Directories, the jar manifest and module-info classes are not copied.
        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
        Path out = dest.resolve(n).normalize();
        // An entry whose name would resolve outside dest after normalizing stops the extraction
        // with an IOException.
        if (!out.startsWith(dest)) throw new IOException("bad entry " + n);
        byte[] b = in.readAllBytes();
        Files.createDirectories(out.getParent());
        Files.write(out, b);
        if (n.endsWith(".class")) scanRefs(b, rRefs);
      }
    }
  }

  /**
   * Finds "/R$" or "/R;" byte runs in class files (e.g. in com/foo/R$string or Lcom/foo/R;) and
   * walks back over letters, digits, '/' and '_' to the package.
   */
  static void scanRefs(byte[] b, Set<String> rRefs) {
    for (int i = 1; i + 2 < b.length; i++) {
      if (b[i] != '/' || b[i + 1] != 'R' || (b[i + 2] != '$' && b[i + 2] != ';')) continue;
      int j = i;
      while (j > 0 && (Character.isLetterOrDigit(b[j - 1]) || b[j - 1] == '/' || b[j - 1] == '_')) j--;
      String p = new String(b, j, i - j, StandardCharsets.ISO_8859_1).replace('/', '.');
      // the byte before a class name is its length: it may look like a letter, so keep every suffix
      for (int k = 0; k < p.length() && k < 3; k++) rRefs.add(p.substring(k));
    }
  }

  interface EntryFilter { boolean test(ZipEntry e); }

  static void unzip(Path zip, Path dest, EntryFilter filter) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (!filter.test(e)) continue;
        Path out = dest.resolve(e.getName()).normalize();
        // Same containment check as extractClasses: an entry resolving outside dest is rejected.
        if (!out.startsWith(dest)) throw new IOException("bad entry " + e.getName());
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void copyTreeNoOverwrite(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      // Walk order lists a folder before its contents, so folders exist before files are copied;
      // relativize goes through a string so the source and target file systems may differ.
      for (Path p : (Iterable<Path>) s::iterator) {
        Path t = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(t);
        else if (!Files.exists(t)) Files.copy(p, t);
      }
    }
  }

  static boolean onPath(String exe) {
    // A name with '/' is checked as a path; otherwise each non-empty PATH entry is tried.
    if (exe.contains("/")) return Files.isExecutable(Paths.get(exe));
    for (String d : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator))
      if (!d.isEmpty() && Files.isExecutable(Paths.get(d, exe))) return true;
    return false;
  }

  static boolean isEmptyDir(Path d) throws IOException { try (Stream<Path> s = Files.list(d)) { return s.findAny().isEmpty(); } }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    // Reverse order deletes children before their folders; a missing path is a no-op.
    try (Stream<Path> s = Files.walk(d)) { for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p); }
  }

  static String hash(String s) throws Exception {
    // Yields 40 lowercase hex digits.
    byte[] d = MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8));
    StringBuilder sb = new StringBuilder();
    for (byte b : d) sb.append(String.format("%02x", b));
    return sb.toString();
  }

  static void run(List<String> cmd) throws Exception {
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // Output, with stderr merged in, is read in full before waitFor so a filled pipe cannot stall
    // the process; it is printed after exit, and a non-zero code throws.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (!out.isBlank()) System.out.print(out);
    if (rc != 0) throw new IllegalStateException(cmd.get(0) + " exited " + rc + " (command in aapt-command.txt)");
  }
}

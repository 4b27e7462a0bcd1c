// Build step run by Maven (generate-sources): unpacks the AAR dependencies, puts their classes on the
// main and test class paths (target/classes, target/test-classes) and runs aapt over the app's res
// and the AARs' res, making R.java for the app and each library, and the resources APK that
// Robolectric reads. JDK only.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * main reads "--name value" option pairs and unpacks the main and test AARs through unpackAll. It
 * then builds a single aapt command from the app's res plus every non-empty res folder of the main
 * AARs, and adds each of those AARs' manifest packages to --extra-packages so that R classes are
 * written for the libraries too. Test AARs contribute classes only, because their res folders are
 * never passed to aapt. The build step fails when aapt exits with a non-zero status.
 */
public class PrepareAndroid {

  public static void main(String[] args) throws Exception {
    Map<String, String> opt = new HashMap<>();
    // Arguments come in "--key value" pairs and substring(2) drops the leading two characters, so
    // "--apk target/app.apk" maps "apk" to "target/app.apk"; a trailing key with no value is
    // ignored.
    for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].substring(2), args[i + 1]);
    // Unpacked AARs go beside the output APK, under aar/main and aar/test in its folder.
    Path target = Paths.get(opt.get("apk")).getParent();
    List<Path> mainRes = unpackAll(Paths.get(opt.get("aars")), target.resolve("aar/main"),
        Paths.get(opt.get("classes")));
    unpackAll(Paths.get(opt.get("test-aars")), target.resolve("aar/test"),
        Paths.get(opt.get("test-classes")));

    List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m",
        "--auto-add-overlay", "--no-crunch", "--no-version-vectors",
        "-M", opt.get("manifest"), "-I", opt.get("framework"),
        "-J", opt.get("r-out"), "-F", opt.get("apk"), "-S", opt.get("res")));
    // LinkedHashSet keeps first-seen order and drops duplicates, so a package named by two AARs,
    // or again in extra-packages, is listed once.
    Set<String> packages = new LinkedHashSet<>();
    for (Path res : mainRes) {
      cmd.add("-S");
      cmd.add(res.toString());
      packages.add(manifestPackage(res.getParent().resolve("AndroidManifest.xml")));
    }
    if (Files.isDirectory(Paths.get(opt.get("assets")))) {
      cmd.add("-A");
      cmd.add(opt.get("assets"));
    }
    packages.addAll(Arrays.asList(opt.get("extra-packages").split(":")));
    cmd.add("--extra-packages");
    cmd.add(String.join(":", packages));
    Files.createDirectories(Paths.get(opt.get("r-out")));
    // inheritIO sends aapt's output and errors straight to the build log.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
  }

  /** Unpacks each AAR under {@code aars} once, copies its jars' classes, returns its res folders. */
  static List<Path> unpackAll(Path aars, Path into, Path classes) throws IOException {
    List<Path> resDirs = new ArrayList<>();
    if (!Files.isDirectory(aars)) return resDirs;
    List<Path> files;
    try (Stream<Path> s = Files.walk(aars)) {
      files = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    for (Path aar : files) {
      // Each AAR unpacks into a folder that mirrors its parent path relative to aars, so
      // aars/x/y/lib.aar goes into into/x/y.
      Path dir = into.resolve(aars.relativize(aar).getParent());
      // The stamp marks the last unpack, and an AAR newer than its stamp is unpacked again over
      // the old files.
      Path stamp = dir.resolve(".stamp");
      // The copied marker sits inside the classes folder, so cleaning that folder forces the jars
      // to be copied again; its name flattens the relative path, so x/lib.aar becomes
      // .aar-x_lib.aar.copied.
      Path copied = classes.resolve(".aar-" + aars.relativize(aar).toString().replace('/', '_') + ".copied");
      if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(
          Files.getLastModifiedTime(aar)) < 0) {
        unzip(aar, dir, null);
        Files.write(stamp, new byte[0]);
      }
      if (!Files.exists(copied)) {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
          try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
            s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add);
          }
        }
        for (Path jar : jars) unzip(jar, classes, ".class");
        // Creating the folder here lets the marker be written even when no jar was found.
        Files.createDirectories(classes);
        Files.write(copied, new byte[0]);
      }
      Path res = dir.resolve("res");
      // Only res folders that hold at least one entry are returned for aapt.
      if (Files.isDirectory(res) && Files.list(res).findAny().isPresent()) resDirs.add(res);
    }
    return resDirs;
  }

  static void unzip(Path zip, Path into, String onlySuffix) throws IOException {
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        // When a suffix is given, only matching entries are extracted, so jars contribute just
        // their .class files.
        if (e.isDirectory() || (onlySuffix != null && !e.getName().endsWith(onlySuffix))) continue;
        if (e.getName().startsWith("META-INF/")) continue;
        Path out = into.resolve(e.getName()).normalize();
        Files.createDirectories(out.getParent());
        // REPLACE_EXISTING lets a later jar overwrite a same-named class from an earlier one,
        // following the sorted AAR order.
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static String manifestPackage(Path manifest) throws IOException {
    String text = new String(Files.readAllBytes(manifest), "UTF-8");
    // This is a plain text search for the first package=" attribute, and 9 is the length of that
    // prefix.
    int i = text.indexOf("package=\"") + 9;
    return text.substring(i, text.indexOf('"', i));
  }
}

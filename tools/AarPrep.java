/*
 * Runs three passes over the AARs in file-name order. The first unpacks their jars into one
 * classes dir and groups each AAR's trimmed R.txt lines under its manifest package, so AARs
 * sharing a package pool their lines. The second gives each distinct type and name of a plain int
 * line one id, shared by every package that declares it. The third writes one R class per package
 * from its own lines, taking ids from that shared map and filling 0x0 slots of styleable arrays.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Run as a single-file Java program from exec-maven-plugin:
 *   java tools/AarPrep.java <dir with *.aar> <classes out dir> <R.java out dir>
 * 1. unpacks classes.jar (and libs/*.jar) of every AAR into the classes dir,
 * 2. writes one R.java per AAR package (package from AndroidManifest.xml), with ids from R.txt
 *    renumbered uniquely across all AARs (AAR R.txt files carry 0x0 placeholders), above the app's own
 *    resource types, except the view-tree tag ids that the app's code sets as numbers.
 */
public class AarPrep {
  public static void main(String[] a) throws Exception {
    Path aars = Paths.get(a[0]), classes = Paths.get(a[1]), gen = Paths.get(a[2]);
    Files.createDirectories(classes);
    Files.createDirectories(gen);
    // (type,name) -> id; shared across packages like a merged app would have
    Map<String, Map<String, Integer>> ids = new TreeMap<>();
    Map<String, List<String>> perPkgLines = new TreeMap<>();
    List<Path> list = new ArrayList<>();
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(aars, "*.aar")) { ds.forEach(list::add); }
    // Sorting fixes the unpacking order, so where two AARs hold a class file at the same path, the
    // one whose file name sorts last overwrites the others.
    Collections.sort(list);
    int nClasses = 0;
    for (Path aar : list) {
      String pkg = null; List<String> rtxt = List.of();
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            try (InputStream in = z.getInputStream(e)) { nClasses += unjar(in, classes); }
          } else if (n.equals("AndroidManifest.xml")) {
            // The manifest is read as UTF-8 text, and the first package attribute the regex finds
            // is taken.
            String m = new String(z.getInputStream(e).readAllBytes(), "UTF-8");
            Matcher mm = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(m);
            if (mm.find()) pkg = mm.group(1);
          } else if (n.equals("R.txt")) {
            rtxt = Arrays.asList(new String(z.getInputStream(e).readAllBytes(), "UTF-8").split("\n"));
          }
        }
      }
      // Its jars are already unpacked by now; only its R.txt lines are dropped.
      if (pkg == null) { System.out.println("AarPrep: no package in " + aar); continue; }
      List<String> l = perPkgLines.computeIfAbsent(pkg, k -> new ArrayList<>());
      for (String line : rtxt) if (!line.isBlank()) l.add(line.trim());
    }
    // assign ids: 0x7f TT EEEE
    Map<String, Integer> typeIdx = new TreeMap<>();
    for (List<String> l : perPkgLines.values())
      for (String line : l) {
        // A line such as int attr colorPrimary 0x0 splits into kind, type, name and value;
        // styleable int lines are array indexes, not ids, so they get none.
        String[] p = line.split(" ", 4);
        if (p[0].equals("int") && !p[1].equals("styleable")) {
          typeIdx.putIfAbsent(p[1], 0);
          ids.computeIfAbsent(p[1], k -> new TreeMap<>()).putIfAbsent(p[2], 0);
        }
      }
    int t = 0x40; // above the app's own resource types, so that no id is shared
    for (String type : typeIdx.keySet()) {
      int e = 0;
      // Types and names are numbered in sorted order: if anim sorts first, its names get
      // 0x7f400000, 0x7f400001 and so on, and the next type starts at 0x7f410000.
      for (Map.Entry<String, Integer> en : ids.get(type).entrySet()) en.setValue(0x7f000000 | (t << 16) | e++);
      t++;
    }
    int nPkgs = 0;
    for (Map.Entry<String, List<String>> en : perPkgLines.entrySet()) {
      String pkg = en.getKey();
      Map<String, StringBuilder> byType = new TreeMap<>();
      Map<String, String[]> arrays = new LinkedHashMap<>(); // styleable name -> values
      Map<String, Integer> seen = new HashMap<>();
      for (String line : en.getValue()) {
        String[] p = line.split(" ", 4);
        // Lines with fewer than four fields are skipped, and for a repeated kind, type and name
        // only the first line is kept.
        if (p.length < 4 || seen.containsKey(p[0] + p[1] + p[2])) continue;
        seen.put(p[0] + p[1] + p[2], 1);
        StringBuilder sb = byType.computeIfAbsent(p[1], k -> new StringBuilder());
        // Array bodies are held back, since their 0x0 slots are filled below before output; an
        // empty body gives an empty array.
        if (p[0].equals("int[]")) {
          String body = p[3].replaceAll("[{}\\s]", "");
          arrays.put(p[2], body.isEmpty() ? new String[0] : body.split(","));
        } else if (p[1].equals("styleable")) {
          sb.append("    public static final int ").append(p[2]).append(" = ").append(p[3]).append(";\n");
        } else {
          // The value in R.txt is ignored; the id comes from the shared map, which holds every
          // type and name of a plain int line.
          sb.append("    public static final int ").append(p[2]).append(" = 0x")
            .append(Integer.toHexString(ids.get(p[1]).get(p[2]))).append(";\n");
        }
      }
      // fill app attrs (0x0) in styleable arrays from the X_attr index lines
      for (Map.Entry<String, String[]> ar : arrays.entrySet()) {
        String[] vals = ar.getValue();
        for (String line : en.getValue()) {
          String[] p = line.split(" ", 4);
          // For array Foo, the line int styleable Foo_bar 1 names slot 1; if that slot is 0 and
          // bar does not start with android_, the slot takes the id of attr bar in place, and
          // stays 0x0 when no AAR declares bar.
          if (p.length == 4 && p[0].equals("int") && p[1].equals("styleable") && p[2].startsWith(ar.getKey() + "_")) {
            int idx = Integer.parseInt(p[3].trim());
            String attr = p[2].substring(ar.getKey().length() + 1);
            if (idx < vals.length && Integer.decode(vals[idx].trim()) == 0 && !attr.startsWith("android_")) {
              Integer id = ids.getOrDefault("attr", Map.of()).get(attr);
              if (id != null) vals[idx] = "0x" + Integer.toHexString(id);
            }
          }
        }
        byType.computeIfAbsent("styleable", k -> new StringBuilder())
          .append("    public static final int[] ").append(ar.getKey()).append(" = { ")
          .append(String.join(", ", vals)).append(" };\n");
      }
      // Each type becomes a nested class of R, in alphabetical order; an R.java already at that
      // path is overwritten.
      StringBuilder src = new StringBuilder("package " + pkg + ";\n\n// generated by tools/AarPrep.java\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, StringBuilder> bt : byType.entrySet())
        src.append("  public static final class ").append(bt.getKey()).append(" {\n    private ").append(bt.getKey())
          .append("() {}\n").append(bt.getValue()).append("  }\n");
      src.append("}\n");
      Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, src);
      nPkgs++;
    }
    System.out.println("AarPrep: " + list.size() + " AARs, " + nClasses + " class files unpacked, R.java for " + nPkgs + " packages");
  }

  /**
   * Copies each file entry of the jar stream under dest, leaving out the jar manifest and
   * module-info classes, and returns how many class files were copied.
   */
  static int unjar(InputStream in, Path dest) throws IOException {
    int n = 0;
    ZipInputStream zin = new ZipInputStream(in);
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String name = e.getName();
      if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")) continue;
      Path out = dest.resolve(name).normalize();
      // An entry whose normalized path leaves dest, as ../x would, is skipped.
      if (!out.startsWith(dest)) continue;
      Files.createDirectories(out.getParent());
      Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
      if (name.endsWith(".class")) n++;
    }
    return n;
  }
}

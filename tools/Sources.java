/*
 * Rebuilds the output dir from scratch: it is emptied first, then the files of each existing
 * source dir are copied in argument order, so a later dir overwrites an earlier one's file at the
 * same path.
 */
import java.io.IOException;
import java.nio.file.*;
import java.util.*;

/**
 * Run as a single-file Java program from exec-maven-plugin:
 *   java tools/Sources.java <out dir> <exclude list> <source dir>...
 * Copies the source dirs into one dir, leaving out the paths (or path prefixes ending in /) that the exclude list
 * names, one per line relative to its source dir (# starts a comment), and assets/ folders.
 */
public class Sources {
  public static void main(String[] a) throws IOException {
    Path out = Paths.get(a[0]);
    List<String> excludes = new ArrayList<>();
    for (String line : Files.readAllLines(Paths.get(a[1]))) {
      // Everything from # on is cut, so comment and blank lines add no exclude.
      String l = line.replaceAll("#.*", "").trim();
      if (!l.isEmpty()) excludes.add(l);
    }
    if (Files.exists(out)) {
      try (var walk = Files.walk(out)) {
        // Reverse order deletes children before their parents, and the out dir itself goes too.
        walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
      }
    }
    int n = 0;
    for (int i = 2; i < a.length; i++) {
      Path src = Paths.get(a[i]);
      if (!Files.isDirectory(src)) continue;
      try (var walk = Files.walk(src)) {
        for (Path p : (Iterable<Path>) walk.filter(Files::isRegularFile)::iterator) {
          String rel = src.relativize(p).toString().replace('\\', '/');
          // Only an assets folder at the top of a source dir is left out; ui/ skips everything
          // under ui, while ui/Main.java skips one file.
          if (rel.startsWith("assets/") || excludes.stream().anyMatch(e -> e.endsWith("/") ? rel.startsWith(e) : rel.equals(e))) continue;
          Path dest = out.resolve(rel);
          Files.createDirectories(dest.getParent());
          Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
          n++;
        }
      }
    }
    System.out.println("Sources: " + n + " files in " + out);
  }
}

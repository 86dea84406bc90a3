// Build helper run by Maven (exec-maven-plugin: `java tools/StageSources.java key=value ...`), JDK only.
// Files come into the build as they compile: `not-built.txt` names every source path (relative to the
// repository root) that is not built yet. This copies each source root (src/main/java and the stand-ins in
// stubs/java) into one staged folder, leaving out the listed paths, and the compilers read only that folder.
// A file is copied only when it changed, and staged files that no longer have a source are removed, so
// incremental compilation keeps working.
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class StageSources {
    public static void main(String[] args) throws IOException {
        Map<String, String> opt = new HashMap<>();
        for (String a : args) {
            int i = a.indexOf('=');
            if (i > 0) opt.put(a.substring(0, i), a.substring(i + 1));
        }
        Path base = Paths.get(opt.getOrDefault("base", ".")).toAbsolutePath().normalize();
        Path out = Paths.get(opt.get("out")).toAbsolutePath().normalize();
        Set<String> excluded = new HashSet<>();
        Path list = base.resolve(opt.getOrDefault("list", "not-built.txt"));
        if (Files.exists(list)) {
            for (String line : Files.readAllLines(list)) {
                line = line.replaceAll("#.*", "").trim();
                if (!line.isEmpty()) excluded.add(line);
            }
        }
        Map<Path, Path> wanted = new LinkedHashMap<>(); // staged path -> source file
        int left = 0;
        for (String root : opt.get("roots").split(",")) {
            Path r = base.resolve(root.trim());
            if (!Files.isDirectory(r)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(r)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
            for (Path f : files) {
                String rel = base.relativize(f).toString().replace('\\', '/');
                if (excluded.contains(rel)) { left++; continue; }
                Path prev = wanted.put(out.resolve(r.relativize(f).toString()), f);
                if (prev != null) throw new IllegalStateException(f + " and " + prev + " stage to the same path");
            }
        }
        int copied = 0, removed = 0;
        if (Files.isDirectory(out)) {
            List<Path> staged;
            try (Stream<Path> s = Files.walk(out)) { staged = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
            for (Path p : staged) if (!wanted.containsKey(p)) { Files.delete(p); removed++; }
        }
        for (Map.Entry<Path, Path> e : wanted.entrySet()) {
            Path to = e.getKey(), from = e.getValue();
            if (Files.exists(to) && Files.size(to) == Files.size(from)
                    && Files.getLastModifiedTime(to).equals(Files.getLastModifiedTime(from))) continue;
            Files.createDirectories(to.getParent());
            Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            copied++;
        }
        System.out.println("[stage-sources] " + wanted.size() + " files staged (" + copied + " copied, " + removed
                + " removed), " + left + " listed in " + base.relativize(list) + " left out");
    }
}

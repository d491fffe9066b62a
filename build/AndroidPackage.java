/*
 * Paths flow from the two AAR lists through unpack, which fills the class folders and target/aar,
 * into one aapt run. The R.txt files from those AARs then meet the merged R.txt that aapt writes,
 * and writeR joins the two into source files. Because aapt numbers all resources afresh, each
 * library keeps only its names and takes the new ids. Every AAR must be unpacked before aapt
 * starts, because each res folder becomes a -S argument. aapt must then exit cleanly before its
 * R.txt is read.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Build step run by Maven (generate-sources), standing in for the Android Gradle plugin's part:
 * unpacks the AARs that dependency:build-classpath listed (their classes into target/classes, test-only
 * ones into target/test-classes), packages src/main/res, the AARs' res and src/main/assets with Debian's
 * aapt into target/resources.ap_, writes each library's R class from the names in its R.txt with the ids
 * aapt gave, and tells Robolectric where the manifest and the resource APK are.
 * Usage: java build/AndroidPackage.java PROJECT_DIR
 */
public class AndroidPackage {
    /**
     * Written into the Robolectric config below as android_custom_package.
     */
    static final String APP_PACKAGE = "com.elmenix.input09";
    /** Their R classes are checked in with fixed ids, which res/values/public.xml pins. */
    static final Set<String> CHECKED_IN_R = Set.of(APP_PACKAGE, "androidx.recyclerview");
    /**
     * Takes the first package="..." anywhere in the manifest text, so package="a.b" yields "a.b".
     */
    static final Pattern MANIFEST_PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        // A missing argument throws here, before anything is written.
        Path project = Path.of(args[0]);
        Path target = project.resolve("target");
        List<String> main = aars(target.resolve("aars-main.txt"));
        List<String> test = aars(target.resolve("aars-test.txt"));
        // Removes every path also on the main list, so an AAR on both lists is unpacked only into
        // target/classes and its resources reach aapt once.
        test.removeAll(main);

        // The relative paths here and below resolve against the project folder, which becomes
        // aapt's working directory. --auto-add-overlay lets a later -S folder add resources rather
        // than only replace them.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"));
        // Maps a package to its "type name" keys; the TreeMap and TreeSet fix the order in which
        // files and fields are written.
        Map<String, Set<String>> libraryNames = new TreeMap<>();
        for (String aar : main) {
            Path unpacked = target.resolve("aar").resolve(Path.of(aar).getFileName().toString());
            String pkg = unpack(aar, target.resolve("classes"), unpacked);
            // Only AARs that ship a res folder add a -S, in the order of the main list.
            if (Files.isDirectory(unpacked.resolve("res"))) {
                aapt.addAll(List.of("-S", unpacked.resolve("res").toString()));
            }
            Path rTxt = unpacked.resolve("R.txt");
            // A line "int id title 0x7f0b0001" adds "id title"; the library's own id is dropped
            // because aapt assigns a new one. Lines with fewer than three fields are skipped.
            if (Files.exists(rTxt) && !CHECKED_IN_R.contains(pkg)) {
                Set<String> names = libraryNames.computeIfAbsent(pkg, k -> new TreeSet<>());
                for (String line : Files.readAllLines(rTxt)) {
                    String[] f = line.split(" ");
                    if (f.length > 2) names.add(f[1] + " " + f[2]);
                }
            }
        }
        // Test-only AARs put their classes into test-classes; their res and package are not passed
        // to aapt.
        for (String aar : test) {
            unpack(aar, target.resolve("test-classes"), target.resolve("aar").resolve(Path.of(aar).getFileName().toString()));
        }

        // This folder receives both aapt's R.java (-J) and the merged R.txt read below.
        Path symbols = target.resolve("aapt");
        Files.createDirectories(symbols);
        aapt.addAll(List.of("-A", "src/main/assets", "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", symbols.toString(), "--output-text-symbols", symbols.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's output to the build log; a nonzero exit stops the run before any
        // R.java or config is written.
        Process process = new ProcessBuilder(aapt).directory(project.toFile()).inheritIO().start();
        if (process.waitFor() != 0) throw new IllegalStateException("aapt failed: " + aapt);

        // "int attr layoutManager 0x7f030262" / "int[] styleable RecyclerView { ... }" by "type name".
        Map<String, String[]> ids = new LinkedHashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            // The limit of 4 keeps a styleable's whole "{ ... }" initializer in f[3]; if a key
            // repeats, the later line wins.
            String[] f = line.split(" ", 4);
            ids.put(f[1] + " " + f[2], f);
        }
        Path generated = target.resolve("generated-sources/r");
        for (Map.Entry<String, Set<String>> library : libraryNames.entrySet()) {
            writeR(generated, library.getKey(), library.getValue(), ids);
        }

        // Robolectric reads this file from the test classpath to find the manifest and the
        // resource APK.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + project.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                + "\nandroid_custom_package=" + APP_PACKAGE + "\n");
    }

    static List<String> aars(Path list) throws IOException {
        List<String> aars = new ArrayList<>();
        // Splits on the platform path separator (':' on Unix) and drops blank pieces, so an empty
        // list file gives an empty, mutable list.
        for (String path : Files.readString(list).trim().split(java.io.File.pathSeparator)) {
            if (!path.isBlank()) aars.add(path);
        }
        return aars;
    }

    /** Extracts the AAR's jars' classes into classes, its res/ and R.txt into dir; returns its package. */
    static String unpack(String aar, Path classes, Path dir) throws IOException {
        // Stays null if the AAR has no manifest or it has no package attribute.
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar)) {
            for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                String name = entry.getName();
                if (entry.isDirectory()) continue;
                // Each jar is copied to a temporary file because ZipFile opens a file, not a
                // stream, and the copy is deleted after its entries are extracted.
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    Path jar = Files.createTempFile("aar", ".jar");
                    try (InputStream in = zip.getInputStream(entry)) {
                        Files.copy(in, jar, StandardCopyOption.REPLACE_EXISTING);
                    }
                    extract(jar, classes);
                    Files.delete(jar);
                } else if (name.startsWith("res/") || name.equals("R.txt")) {
                    // The entry path is kept, so res/values/x.xml lands at dir/res/values/x.xml.
                    copy(zip, entry, dir.resolve(name));
                } else if (name.equals("AndroidManifest.xml")) {
                    Matcher m = MANIFEST_PACKAGE.matcher(new String(zip.getInputStream(entry).readAllBytes()));
                    if (m.find()) pkg = m.group(1);
                }
            }
        }
        return pkg;
    }

    /**
     * META-INF entries are skipped. A class found in two jars ends up as whichever copy was
     * extracted last, because copy replaces.
     */
    static void extract(Path jar, Path classes) throws IOException {
        try (ZipFile zip = new ZipFile(jar.toFile())) {
            for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                if (!entry.isDirectory() && !entry.getName().startsWith("META-INF/")) {
                    copy(zip, entry, classes.resolve(entry.getName()));
                }
            }
        }
    }

    static void copy(ZipFile zip, ZipEntry entry, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        try (InputStream in = zip.getInputStream(entry)) {
            Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Names missing from aapt's table are skipped. The resource type becomes the nested class, and
     * dots in a name become underscores. For example, "int style Theme.AppCompat 0x7f0f0001"
     * becomes the field int Theme_AppCompat = 0x7f0f0001 inside class style.
     */
    static void writeR(Path root, String pkg, Set<String> names, Map<String, String[]> ids) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String name : names) {
            String[] f = ids.get(name);
            if (f == null) continue;
            String field = f[2].replace('.', '_');
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("        public static final ").append(f[0]).append(' ').append(field)
                    .append(" = ").append(f[3]).append(";\n");
        }
        StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        types.forEach((type, fields) -> java.append("    public static final class ").append(type)
                .append(" {\n").append(fields).append("    }\n"));
        // The package name is turned into folders, so a.b gives root/a/b/R.java.
        Path file = root.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, java.append("}\n"));
    }
}

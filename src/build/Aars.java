/*
 * Unpacks the jars nested in Android archives so that their class files end up in one folder. main
 * lists the *.aar files directly inside args[0] and opens each one as a zip. It passes classes.jar
 * and each jar directly under libs/ to unjar, which streams that jar's files into args[1]. A file
 * from a later jar replaces a same-named file from an earlier one, and DirectoryStream fixes no
 * order among the archives.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step: Maven puts no AAR on a class path, so this copies what the jars inside each AAR of
 * args[0] (classes.jar and libs/*.jar) hold into the folder args[1].
 */
public class Aars {
    public static void main(String[] args) throws IOException {
        Path out = Path.of(args[1]);
        try (DirectoryStream<Path> aars = Files.newDirectoryStream(Path.of(args[0]), "*.aar")) {
            for (Path aar : aars) {
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry jar : Collections.list(zip.entries())) {
                        // The pattern takes only jars directly under libs/, so libs/a.jar matches
                        // but libs/x/a.jar does not.
                        if (jar.getName().equals("classes.jar") || jar.getName().matches("libs/[^/]+\\.jar")) {
                            unjar(zip.getInputStream(jar), out);
                        }
                    }
                }
            }
        }
    }

    /**
     * A jar inside a zip has no file of its own, so it is read as a stream. Directory entries are
     * skipped, and each file's folders are made instead.
     */
    static void unjar(InputStream jar, Path out) throws IOException {
        ZipInputStream in = new ZipInputStream(jar);
        for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
            if (!entry.isDirectory()) {
                Path file = out.resolve(entry.getName());
                Files.createDirectories(file.getParent());
                // Files.copy reads only up to the end of the current entry. REPLACE_EXISTING lets
                // a rerun or a later jar overwrite.
                Files.copy(in, file, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}

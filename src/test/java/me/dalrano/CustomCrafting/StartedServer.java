package me.dalrano.CustomCrafting;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import standin.Server;
import standin.ServerPlayer;

/**
 * The plug-in started by the stand-in server in the working directory (target/test-server), and its
 * op player. Each test class runs in a JVM of its own (pom.xml), as one server start.
 */
abstract class StartedServer {

    static final List<String> told = new ArrayList<>();
    static final ServerPlayer player = new ServerPlayer(told::add);
    static final Server server = new Server(player);

    /** Deletes what earlier starts saved, writes the given files (a path, then its text, ...) and starts. */
    static void start(String... pathsAndTexts) throws Exception {
        if (Files.exists(Path.of("plugins"))) {
            try (Stream<Path> saved = Files.walk(Path.of("plugins"))) {
                saved.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
        for (int i = 0; i < pathsAndTexts.length; i += 2) {
            Files.createDirectories(Path.of(pathsAndTexts[i]).getParent());
            Files.writeString(Path.of(pathsAndTexts[i]), pathsAndTexts[i + 1]);
        }
        server.load(StartedServer.class.getClassLoader());
    }

    /** The player's lines, as typed to the server; returns what the player was told. */
    static List<String> type(String... lines) {
        told.clear();
        for (String line : lines) server.run(line);
        return new ArrayList<>(told);
    }

    static long savedFiles(String folder) throws IOException {
        try (Stream<Path> files = Files.list(Path.of("plugins/CustomRecipe", folder))) {
            return files.count();
        }
    }
}

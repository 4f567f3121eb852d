/*
 * Runs the veinminer plugin in ExampleServer, a small in-memory world with one player. It checks
 * what start registers and writes to the config file, which blocks one break removes, where their
 * drops land, and how an existing config changes both. Each test gets its own data folder, because
 * the plugin reads and writes its config there.
 */
package dev.renvivel.veinminer;

import static org.junit.jupiter.api.Assertions.*;

import com.hypixel.hytale.math.vector.Vector3d;
import com.hypixel.hytale.math.vector.Vector3i;
import com.hypixel.hytale.server.core.modules.entity.item.ItemComponent;

import example.ExampleServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VeinminerTest {
    @TempDir
    Path dir;

    /**
     * Skips the player, which ExampleServer adds before any break, so every later entity is a drop
     * holding its ItemComponent first.
     */
    private static List<Vector3d> drops(ExampleServer server) {
        return server.store.entities.stream().skip(1).map(item -> ((ItemComponent) item.components()[0]).position()).toList();
    }

    @Test
    void startRegistersTheSystemAndWritesEveryOption() throws Exception {
        ExampleServer server = new ExampleServer(dir);
        assertInstanceOf(BreakBlockEventSystem.class, server.store.systems.get(0));
        String json = Files.readString(dir.resolve("UltimateVeinminer.json"));
        // matches needs the whole string, so this checks that the one-line JSON lists the four
        // keys in this order.
        assertTrue(json.matches(".*SpawnDropsOnPlayer.*MaxSize.*OreWhitelist.*CooldownMS.*"), json);
        server.plugin.shutdown();
        assertTrue(server.plugin.scheduler.isShutdown());
    }

    @Test
    void breakingAnOreBreaksTheRestOfItsVeinOnly() {
        ExampleServer server = new ExampleServer(dir.resolve("ore"));
        List<Vector3i> rest = List.of(new Vector3i(0, 0, 0), new Vector3i(2, 0, 0), new Vector3i(3, 0, 0), new Vector3i(4, 0, 0));
        // The target itself stays in the world; 0,1,1 touches the vein only at an edge and -1,0,0
        // is copper, so neither breaks.
        assertEquals(Set.copyOf(rest), server.breakBlock("1,0,0"));
        assertEquals(Set.copyOf(rest.stream().map(Vector3i::toVector3d).toList()), Set.copyOf(drops(server)));
        // A non-whitelisted block starts no vein.
        assertEquals(Set.of(), new ExampleServer(dir.resolve("rock")).breakBlock("0,-1,0"));
    }

    @Test
    void configIsReadAndMissingOptionsAreWrittenBack() throws Exception {
        Path file = dir.resolve("UltimateVeinminer.json");
        Files.writeString(file, "{\"MaxSize\":2,\"SpawnDropsOnPlayer\":true,\"CooldownMS\":60000}");
        ExampleServer server = new ExampleServer(dir);
        assertTrue(Files.readString(file).contains("\"OreWhitelist\":[\"Ore_Adamantite_\","));
        assertEquals(Set.of(new Vector3i(1, 0, 0), new Vector3i(2, 0, 0)), server.breakBlock("0,0,0"));
        Vector3d player = new Vector3d(0.5, 1, 3.5);
        assertEquals(List.of(player, player), drops(server));
        // Within the cooldown a second break breaks nothing.
        assertEquals(Set.of(), server.breakBlock("4,0,0"));
    }
}

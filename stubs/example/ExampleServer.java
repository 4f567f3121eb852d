// The game server's part: runs the plugin in a small world and breaks blocks.
package example;

import com.hypixel.hytale.component.Holder;
import com.hypixel.hytale.component.Ref;
import com.hypixel.hytale.component.Store;
import com.hypixel.hytale.math.vector.Vector3d;
import com.hypixel.hytale.math.vector.Vector3i;
import com.hypixel.hytale.server.core.asset.type.blocktype.config.BlockBreakingDropType;
import com.hypixel.hytale.server.core.asset.type.blocktype.config.BlockType;
import com.hypixel.hytale.server.core.entity.entities.Player;
import com.hypixel.hytale.server.core.event.events.ecs.BreakBlockEvent;
import com.hypixel.hytale.server.core.inventory.ItemStack;
import com.hypixel.hytale.server.core.modules.item.ItemModule;
import com.hypixel.hytale.server.core.plugin.JavaPluginInit;
import com.hypixel.hytale.server.core.universe.PlayerRef;
import com.hypixel.hytale.server.core.universe.world.World;
import com.hypixel.hytale.server.core.universe.world.storage.EntityStore;

import dev.renvivel.veinminer.Veinminer;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class ExampleServer {
    public final World world = new World(new HashMap<>(), new EntityStore(new Store<>()));
    public final Store<EntityStore> store = world.getEntityStore().getStore();
    public final Veinminer plugin;
    private final Holder<EntityStore> player = new Holder<>(new PlayerRef(),
            new Player(UUID.randomUUID(), world, new Player.Transform(new Vector3d(0.5, 1, 3.5))));

    public ExampleServer(Path dataFolder) {
        plugin = new Veinminer(new JavaPluginInit(dataFolder, store));
        plugin.setup();
        plugin.start();
        // An iron vein 0..4,0,0 on rock; iron touching it at an edge only; copper touching it by a face.
        for (int x = 0; x < 5; x++) {
            block(x, 0, 0, "Ore_Iron_Stone");
            block(x, -1, 0, "Rock_Stone");
        }
        block(0, 1, 1, "Ore_Iron_Stone");
        block(-1, 0, 0, "Ore_Copper_Stone");
        store.entities.add(player);
    }

    private void block(int x, int y, int z, String id) {
        world.blocks().put(new Vector3i(x, y, z), new BlockType(id, new BlockType.Gathering(new BlockBreakingDropType(id))));
        ItemModule.get().dropLists.put(id, List.of(new ItemStack(id, 1)));
    }

    /** Sends the player's break of "x,y,z"; returns what the plugin broke. */
    public Set<Vector3i> breakBlock(String xyz) {
        int[] p = Arrays.stream(xyz.split(",")).mapToInt(Integer::parseInt).toArray();
        Vector3i pos = new Vector3i(p[0], p[1], p[2]);
        Set<Vector3i> broken = new HashSet<>(world.blocks().keySet());
        int entities = store.entities.size();
        store.invoke(new Ref<>(player), new BreakBlockEvent(world.getBlockType(pos), pos));
        broken.removeAll(world.blocks().keySet());
        System.out.println("break " + pos + ": the plugin broke " + broken);
        store.entities.subList(entities, store.entities.size()).forEach(drop -> System.out.println("  drop " + drop.components()[0]));
        return broken;
    }

    public static void main(String[] args) {
        ExampleServer server = new ExampleServer(Path.of(args[0]));
        Arrays.stream(args).skip(1).forEach(server::breakBlock);
        server.plugin.shutdown();
    }
}

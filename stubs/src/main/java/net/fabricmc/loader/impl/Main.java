package net.fabricmc.loader.impl;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * The start command of the stand-in host: loads the mods as Fabric does (the mixins are applied
 * by {@link MixinAgent}, which must be given with -javaagent), runs "main" and then "client", or
 * "server" when the first argument is "server", and reports what each mod registered.
 */
public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws IllegalAccessException {
        EnvType side = args.length > 0 && args[0].equalsIgnoreCase("server") ? EnvType.SERVER : EnvType.CLIENT;
        FabricLoaderImpl loader = FabricLoaderImpl.INSTANCE;
        loader.launch(side);
        for (var mod : loader.getMods()) {
            String id = mod.get("id").getAsString();
            System.out.println("Loaded " + id + " " + mod.get("version").getAsString() + " on the " + side.name().toLowerCase() + " side");
            for (Field field : class_7923.class.getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) || !(field.get(null) instanceof class_2378<?> registry)) continue;
                var ids = registry.method_10235().stream().filter(key -> key.method_12836().equals(id)).map(class_2960::toString).sorted().toList();
                if (!ids.isEmpty()) {
                    System.out.println("  " + registry.method_30517().method_29177() + " (" + ids.size() + "): " + String.join(", ", ids));
                }
            }
            if (side == EnvType.CLIENT) System.out.println("  entity renderer factories: " + EntityRendererRegistry.entries().size());
        }
        System.out.println("  classes changed by mixins so far: " + String.join(", ", MixinAgent.CHANGED));
    }
}

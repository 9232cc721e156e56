package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.FabricLoaderImpl;

/** Stand-in for Fabric Loader's public FabricLoader API: folders, side and entrypoints. */
public interface FabricLoader {
    static FabricLoader getInstance() {
        return FabricLoaderImpl.INSTANCE;
    }

    /** The game folder: the system property fabric.gameDir, else ./run. */
    Path getGameDir();

    /** config/ in the game folder, created when missing. */
    Path getConfigDir();

    EnvType getEnvironmentType();

    /** The instances of every entrypoint declared under key by the loaded mods. */
    <T> List<T> getEntrypoints(String key, Class<T> type);
}

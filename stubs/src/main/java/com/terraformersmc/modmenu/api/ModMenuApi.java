package com.terraformersmc.modmenu.api;

/** Stand-in for Mod Menu's ModMenuApi: the `modmenu` entrypoint type. Not the library. */
public interface ModMenuApi {
    /** Default: no config screen (the factory gives null). */
    default ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> null;
    }
}

package net.fabricmc.loader.impl;

import org.spongepowered.asm.service.IMixinServiceBootstrap;

/** Stand-in for Fabric Loader's Mixin service bootstrap: names the service, nothing to prepare. */
public final class MixinServiceBootstrapStandIn implements IMixinServiceBootstrap {
    @Override
    public String getName() {
        return "Fabric stand-in";
    }

    @Override
    public String getServiceClassName() {
        return MixinServiceStandIn.class.getName();
    }

    @Override
    public void bootstrap() {
    }
}

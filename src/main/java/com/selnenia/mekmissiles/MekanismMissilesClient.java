package com.selnenia.mekmissiles;

import com.selnenia.mekmissiles.client.gui.MissileSiloScreen;
import com.selnenia.mekmissiles.client.renderer.MissileRenderer;
import com.selnenia.mekmissiles.client.renderer.MissileSiloRenderer;
import com.selnenia.mekmissiles.registry.ModBlockEntities;
import com.selnenia.mekmissiles.registry.ModEntities;
import com.selnenia.mekmissiles.registry.ModMenus;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@Mod(value = MekanismMissiles.MODID, dist = Dist.CLIENT)
public class MekanismMissilesClient {

    public MekanismMissilesClient(IEventBus modEventBus) {
        modEventBus.addListener(MekanismMissilesClient::registerScreens);
        modEventBus.addListener(MekanismMissilesClient::registerRenderers);
    }

    private static void registerScreens(RegisterMenuScreensEvent event) {
        event.register(ModMenus.MISSILE_SILO_MENU.get(), MissileSiloScreen::new);
    }

    private static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.MISSILE_ENTITY.get(), MissileRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.MISSILE_SILO.get(), MissileSiloRenderer::new);
    }
}
